/*
 * Presents a two-choice dialog for leaving or resuming increasing-plan playback. Each button first
 * dismisses the dialog, then calls the matching method of the optional listener, then reports the
 * click to both analytics trackers.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogExitIncreasingPlanPlayFragment extends BaseDialogFragment {

    private OnActionClickListener onActionClickListener;

    public static DialogExitIncreasingPlanPlayFragment getInstance() {
        return new DialogExitIncreasingPlanPlayFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_exit_increasing_plan_play;
    }

    @Override
    public void initView(View rootView) {
        // Dismissing before the listener check means the tap still closes the dialog when no
        // listener was set.
        rootView.findViewById(R.id.tv_exit_increasing_plan_exit).setOnClickListener(view -> {
            dismissAllowingStateLoss();
            if (onActionClickListener != null) {
                onActionClickListener.onExit();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The resume button follows the same order as exit: dismiss, then onResume if a listener
        // exists, then analytics.
        rootView.findViewById(R.id.tv_exit_increasing_plan_resume).setOnClickListener(view -> {
            dismissAllowingStateLoss();
            if (onActionClickListener != null) {
                onActionClickListener.onResume();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Returning false keeps the dialog open when the user taps outside it, so a tap there neither
     * closes it nor triggers either callback.
     */
    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public Float getBackgroundTransparent() {
        // Passed to the base class as the background transparency, 0.6 here, against 0.7 and 0.8
        // in the sibling dialogs.
        return 0.6F;
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    public interface OnActionClickListener {
        void onExit();

        void onResume();
    }
}
