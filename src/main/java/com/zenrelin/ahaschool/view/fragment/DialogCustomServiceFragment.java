/*
 * Shows a customer-service dialog built with view binding, whose only wired action closes it.
 * createViewBinding inflates DialogCustomServiceBinding for the NewBaseDialogFragment base.
 * initView finds text_view by id on the inflated view and dismisses the dialog when it is clicked.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.NewBaseDialogFragment;
import com.zenrelin.ahaschool.databinding.DialogCustomServiceBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogCustomServiceFragment extends NewBaseDialogFragment<DialogCustomServiceBinding> {

    /**
     * Takes no arguments, so a plain constructor call is enough.
     */
    public static DialogCustomServiceFragment getInstance() {
        return new DialogCustomServiceFragment();
    }

    @Override
    protected DialogCustomServiceBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false keeps the root unattached; inflate uses the container only for layout
        // parameters.
        return DialogCustomServiceBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.text_view).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
