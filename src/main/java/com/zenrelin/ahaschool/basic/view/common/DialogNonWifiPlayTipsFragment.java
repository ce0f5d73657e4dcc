/*
 * Dialog with a close icon and confirm and cancel buttons whose labels come from fragment
 * arguments. Create it through getInstance so the labels live in the argument bundle and survive
 * recreation; the click listeners are plain fields set after creation, so a recreated instance has
 * none and its buttons only dismiss. Each control dismisses the dialog and reports the click to
 * two analytics helpers.
 */
package com.zenrelin.ahaschool.basic.view.common;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 非wifi播放提示弹框
 */
public class DialogNonWifiPlayTipsFragment extends BaseDialogFragment{

    public static final String ARG_CONFIRM_TEXT = "argConfirmText";
    public static final String ARG_CANCEL_TEXT = "argCancelText";

    private String confirmText;
    private String cancelText;

    private View.OnClickListener onConfirmClickListener;
    private View.OnClickListener onCancelClickListener;

    /**
     * Null labels are stored as given, and the matching button then shows no text.
     */
    public static DialogNonWifiPlayTipsFragment getInstance(String confirmText, String cancelText) {
        DialogNonWifiPlayTipsFragment dialog = new DialogNonWifiPlayTipsFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_CONFIRM_TEXT, confirmText);
        arguments.putString(ARG_CANCEL_TEXT, cancelText);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    protected void initPageArguments(@Nullable Bundle arguments, @Nullable Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        // Without arguments both labels stay null.
        if (arguments != null) {
            confirmText = arguments.getString(ARG_CONFIRM_TEXT);
            cancelText = arguments.getString(ARG_CANCEL_TEXT);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_non_wifi_play_tips;
    }

    @Override
    public void initView(View contentView) {
        contentView.findViewById(R.id.iv_non_wifi_play_tips_close).setOnClickListener(v -> {
            // The close icon only dismisses and calls neither listener; dismissAllowingStateLoss
            // lets the dialog close even after the host's state has been saved, where a plain
            // dismiss would throw.
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        TextView confirmTextView = (TextView) contentView.findViewById(R.id.tv_non_wifi_play_tips_confirm);
        confirmTextView.setText(confirmText);
        confirmTextView.setOnClickListener(v -> {
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onClick(v);
            }
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        TextView cancelTextView = (TextView) contentView.findViewById(R.id.tv_non_wifi_play_tips_cancel);
        cancelTextView.setText(cancelText);
        // Mirrors the confirm button: the cancel listener, if set, runs first, then the dialog
        // closes and the click is tracked.
        cancelTextView.setOnClickListener(v -> {
            if (onCancelClickListener != null) {
                onCancelClickListener.onClick(v);
            }
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 横屏隐藏系统按钮模式下，Dialog dismiss时，不隐藏系统按钮
     * @return false则dismiss时，不隐藏系统按钮
     */
    @Override
    protected boolean isHideSystemUiWhenLandscapeDismiss() {
        return false;
    }

    /**
     * Listeners can be set or replaced any time before a click; leaving one null means that button
     * only dismisses.
     */
    public void setOnCancelClickListener(View.OnClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    public void setOnConfirmClickListener(View.OnClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }
}
