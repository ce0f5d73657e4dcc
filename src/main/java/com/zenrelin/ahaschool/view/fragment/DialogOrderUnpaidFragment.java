/*
 * Shows a full-screen dialog about an unpaid order, with a close icon and cancel and continue
 * buttons. The close icon dismisses the dialog itself. Cancel and continue only forward to the
 * registered OnButtonClickListener, so the caller decides whether the dialog closes. Each click is
 * reported to both analytics trackers after its action.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.base.NewBaseAppDialogFragment;
import com.zenrelin.ahaschool.databinding.DialogOrderUnpaidBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogOrderUnpaidFragment extends NewBaseAppDialogFragment<DialogOrderUnpaidBinding> {

    public interface OnButtonClickListener {
        void onCancelClick();

        void onContinueClick();
    }

    /**
     * Optional and unset by default. When it is null, cancel and continue taps do nothing except
     * send the analytics reports, so set it through setOnButtonClickListener before the user can
     * tap.
     */
    private OnButtonClickListener onButtonClickListener;

    public static DialogOrderUnpaidFragment getInstance() {
        return new DialogOrderUnpaidFragment();
    }

    @Override
    protected DialogOrderUnpaidBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogOrderUnpaidBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        viewBinding.ivDialogClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Neither this handler nor the continue handler dismisses the dialog, so a listener that
        // wants the dialog closed must dismiss it itself.
        viewBinding.tvOrderUnpaidCancel.setOnClickListener(v -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.onCancelClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvOrderUnpaidContinue.setOnClickListener(v -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.onContinueClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected Integer getLayoutWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getLayoutHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    /**
     * Touches outside the dialog do not cancel it, so outside taps leave it open.
     */
    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.7f;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }
}
