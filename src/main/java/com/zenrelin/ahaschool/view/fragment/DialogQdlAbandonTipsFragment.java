/*
 * Shows a tips dialog with a close icon and negative and positive buttons, each of which dismisses
 * it. The caller sets optional listeners for the two buttons before showing it. Each button runs
 * its listener, if one is set, and then dismisses.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogQdlAbandonTipsFragment extends BaseDialogFragment {

    /**
     * Optional; both are null until set, and a null listener simply skips straight to dismissal.
     */
    private View.OnClickListener onNegBtnClickListener;
    private View.OnClickListener onPosBtnClickListener;

    public DialogQdlAbandonTipsFragment(){}

    public static DialogQdlAbandonTipsFragment getInstance(){
        return new DialogQdlAbandonTipsFragment();
    }

    public void setOnNegBtnClickListener(View.OnClickListener onNegBtnClickListener) {
        this.onNegBtnClickListener = onNegBtnClickListener;
    }

    public void setOnPosBtnClickListener(View.OnClickListener onPosBtnClickListener) {
        this.onPosBtnClickListener = onPosBtnClickListener;
    }

    @Override
    public void initView(View contentView) {
        // The close icon dismisses without calling either listener, so the caller cannot tell it
        // apart from the dialog never being answered.
        contentView.findViewById(R.id.iv_qdl_abandon_tips_close).setOnClickListener(v -> {
            DialogQdlAbandonTipsFragment.this.dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Listener runs before dismissal so it acts while the fragment is still attached.
        contentView.findViewById(R.id.tv_qdl_abandon_tips_negative_button).setOnClickListener(v -> {
            if (onNegBtnClickListener != null) {
                onNegBtnClickListener.onClick(v);
            }
            DialogQdlAbandonTipsFragment.this.dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        contentView.findViewById(R.id.tv_qdl_abandon_tips_positive_button).setOnClickListener(v -> {
            if (onPosBtnClickListener != null) {
                onPosBtnClickListener.onClick(v);
            }
            DialogQdlAbandonTipsFragment.this.dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_qdl_abandon_tips;
    }
}
