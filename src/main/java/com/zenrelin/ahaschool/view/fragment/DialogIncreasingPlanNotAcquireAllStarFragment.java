/*
 * Shows a dialog for a finished increasing-plan lesson in which not every star was earned,
 * offering to replay or to acknowledge and leave. Each button closes the dialog first, then calls
 * onReplay or onExit on the listener if one is set, then reports the click to both analytics
 * trackers. Outside taps do not close the dialog.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogIncreasingPlanNotAcquireAllStarFragment extends BaseDialogFragment {

    private OnActionClickListener onActionClickListener;

    public static DialogIncreasingPlanNotAcquireAllStarFragment getInstance() {
        return new DialogIncreasingPlanNotAcquireAllStarFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_increasing_plan_not_acquire_all_star;
    }

    @Override
    public void initView(View rootView) {
        // Dismissal comes before the callback, so a missing listener still leaves the user a way
        // out of the dialog.
        rootView.findViewById(R.id.tv_increasing_plan_complete_replay).setOnClickListener(view -> {
            dismissAllowingStateLoss();
            if (onActionClickListener != null) {
                onActionClickListener.onReplay();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The know button's tap maps to onExit, so the caller decides what leaving means.
        rootView.findViewById(R.id.tv_increasing_plan_complete_know).setOnClickListener(view -> {
            dismissAllowingStateLoss();
            if (onActionClickListener != null) {
                onActionClickListener.onExit();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Returning false stops outside taps from closing the dialog, so neither onReplay nor onExit
     * runs from such a tap.
     */
    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    public interface OnActionClickListener {
        void onReplay();

        void onExit();
    }
}
