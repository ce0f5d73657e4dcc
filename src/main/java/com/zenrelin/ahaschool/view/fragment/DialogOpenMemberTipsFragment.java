/*
 * Shows a membership upsell dialog with an action button and a close icon, and reports an exposure
 * event carrying the button ID passed through the arguments. The action button dismisses the
 * dialog and then passes the click on to a listener set by the caller, if one is set.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @describe ability plan open member tips dialog fragment
 */

public class DialogOpenMemberTipsFragment extends BaseDialogFragment {

    private View.OnClickListener onBtnClickListener;
    private static final String ARG_BUTTON_ID = "argButtonId";
    /**
     * Passed through unchanged to the exposure analytics event; it is null when no arguments were
     * set.
     */
    private String subscribeButtonId;

    public static DialogOpenMemberTipsFragment getInstance(String buttonId) {
        DialogOpenMemberTipsFragment fragment = new DialogOpenMemberTipsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_BUTTON_ID, buttonId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_open_member_tips;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            subscribeButtonId = arguments.getString(ARG_BUTTON_ID);
        }
    }

    @Override
    public void initView(View parentView) {
        parentView.findViewById(R.id.tv_ability_plan_member_btn).setOnClickListener(v -> {
            // The dialog is dismissed before the caller's listener runs, so the listener receives
            // a view whose dialog is already closing.
            dismissAllowingStateLoss();
            if (onBtnClickListener != null) {
                onBtnClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        parentView.findViewById(R.id.iv_ability_plan_member_close).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Sent every time initView runs, so each time the view is built counts as one showing.
        EventAnalyticsUtil.onEventMembershipSubscribeButtonShow(subscribeButtonId);
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }

    public void setOnBtnClickListener(View.OnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }
}
