/*
 * Shows a tip dialog with confirm and cancel buttons whose labels come from the arguments, set
 * through getInstance and kept across recreation by the page-argument hooks. Callers attach click
 * behaviour through the two setters; each button runs its listener, if any, and then closes the
 * dialog, while the close icon only closes it.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;

public class DialogNonWifiPlayTipsFragment extends BaseDialogFragment {

    public static final String ARG_CONFIRM_TEXT = "argConfirmText";
    public static final String ARG_CANCEL_TEXT = "argCancelText";

    private String confirmText;
    private String cancelText;
    /**
     * The listeners live only in these fields and savePageArguments does not store them, so a
     * recreated dialog has none until the setters run again, and its buttons then only close it.
     */
    private View.OnClickListener onConfirmClickListener;
    private View.OnClickListener onCancelClickListener;

    public static DialogNonWifiPlayTipsFragment getInstance(String confirmText, String cancelText) {
        DialogNonWifiPlayTipsFragment dialogNonWifiPlayTipsFragment = new DialogNonWifiPlayTipsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CONFIRM_TEXT, confirmText);
        bundle.putString(ARG_CANCEL_TEXT, cancelText);
        dialogNonWifiPlayTipsFragment.setArguments(bundle);
        return dialogNonWifiPlayTipsFragment;
    }

    @Override
    protected void initPageArguments(Bundle bundle) {
        super.initPageArguments(bundle);
        if (bundle != null) {
            confirmText = bundle.getString(ARG_CONFIRM_TEXT);
            cancelText = bundle.getString(ARG_CANCEL_TEXT);
        }
    }

    @Override
    protected void savePageArguments(Bundle bundle) {
        super.savePageArguments(bundle);
        if (bundle != null) {
            bundle.putString(ARG_CONFIRM_TEXT, confirmText);
            bundle.putString(ARG_CANCEL_TEXT, cancelText);
        }
    }

    @Override
    public void initView(View contentView) {
        contentView.findViewById(R.id.iv_non_wifi_play_tips_close).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismissAllowingStateLoss();
        });

        TextView tvConfirm = contentView.findViewById(R.id.tv_non_wifi_play_tips_confirm);
        // A null label from the arguments leaves the button with empty text.
        tvConfirm.setText(confirmText);
        tvConfirm.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The listener runs before the dismiss, so it sees the dialog still showing.
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onClick(v);
            }
            dismissAllowingStateLoss();
        });

        TextView tvCancel = contentView.findViewById(R.id.tv_non_wifi_play_tips_cancel);
        tvCancel.setText(cancelText);
        tvCancel.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (onCancelClickListener != null) {
                onCancelClickListener.onClick(v);
            }
            dismissAllowingStateLoss();
        });
    }

    /**
     * May be called before or after the view is built, since the field is read at click time.
     */
    public void setOnCancelClickListener(View.OnClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    public void setOnConfirmClickListener(View.OnClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_non_wifi_play_tips;
    }
}
