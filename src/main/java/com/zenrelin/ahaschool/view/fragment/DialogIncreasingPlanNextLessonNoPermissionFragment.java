/*
 * Shows a dialog for when the next increasing-plan lesson cannot be played, offering to back out
 * or to subscribe to membership. The think button closes the dialog and calls onExit. The
 * subscribe button reports its click event, closes the dialog and calls onSubscribeMembership.
 * After the buttons are wired, initView reports a show event for the subscribe button. Outside
 * taps do not close the dialog.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogIncreasingPlanNextLessonNoPermissionFragment extends BaseDialogFragment {

    private OnActionClickListener onActionClickListener;

    public static DialogIncreasingPlanNextLessonNoPermissionFragment getInstance() {
        return new DialogIncreasingPlanNextLessonNoPermissionFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_increasing_plan_next_lesson_no_permission;
    }

    @Override
    public void initView(View rootView) {
        // The dialog is dismissed before the listener check, so the tap closes it even when no
        // listener is set.
        rootView.findViewById(R.id.tv_increasing_plan_think).setOnClickListener(view -> {
            dismissAllowingStateLoss();
            if (onActionClickListener != null) {
                onActionClickListener.onExit();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The click event uses the same identifier string as the show event reported at the end of
        // initView.
        rootView.findViewById(R.id.tv_increasing_plan_subscribe).setOnClickListener(view -> {
            // 上报开通会员按钮点击事件
            EventAnalyticsUtil.onEventMembershipSubscribeButtonClick("BabyPlanTrial_openmemberbutton_01");

            // The click is reported before dismissal and the callback, so it is recorded even when
            // no listener is set.
            dismissAllowingStateLoss();
            if (onActionClickListener != null) {
                onActionClickListener.onSubscribeMembership();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });

        // 手动上报开通会员按钮展示事件
        EventAnalyticsUtil.onEventMembershipSubscribeButtonShow("BabyPlanTrial_openmemberbutton_01");
    }

    /**
     * Returning false keeps outside taps from closing the dialog, so neither callback runs from
     * such a tap.
     */
    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    public interface OnActionClickListener {
        void onExit();

        void onSubscribeMembership();
    }
}
