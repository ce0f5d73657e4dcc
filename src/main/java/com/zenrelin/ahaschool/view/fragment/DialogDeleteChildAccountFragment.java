/*
 * Shows a confirmation dialog for deleting a child account, built with view binding on
 * NewBaseAppDialogFragment. Close and cancel only dismiss. Confirm dismisses and then hands the
 * click to the View.OnClickListener the caller set with setOnDeleteChildAccountListener, so the
 * deletion itself runs outside this class.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.base.NewBaseAppDialogFragment;
import com.zenrelin.ahaschool.databinding.DialogDeleteChildAccountBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogDeleteChildAccountFragment extends NewBaseAppDialogFragment<DialogDeleteChildAccountBinding> {
    /**
     * Set after construction and not kept in the arguments; while it is null, confirm only
     * dismisses.
     */
    private View.OnClickListener onDeleteChildAccountListener;
    public static DialogDeleteChildAccountFragment getInstance() {
        return new DialogDeleteChildAccountFragment();
    }

    @Override
    protected DialogDeleteChildAccountBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogDeleteChildAccountBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        // viewBinding is the binding returned by createViewBinding, reached through the base
        // class.
        viewBinding.ivClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvDeleteChildAccountCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvDeleteChildAccountSure.setOnClickListener(v -> {
            // Dismisses first; the listener then receives the confirm button view as its argument.
            dismissAllowingStateLoss();
            if (onDeleteChildAccountListener != null) {
                onDeleteChildAccountListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnDeleteChildAccountListener(View.OnClickListener onDeleteChildAccountListener) {
        this.onDeleteChildAccountListener = onDeleteChildAccountListener;
    }
}
