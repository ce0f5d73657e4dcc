/*
 * Shows a completion dialog with a close button and an action button. The action button passes its
 * click on to an optional View.OnClickListener and then dismisses; the close button only
 * dismisses.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogCourseLessonPlanFinishFragment extends BaseDialogFragment {

    public static DialogCourseLessonPlanFinishFragment getInstance() {
        return new DialogCourseLessonPlanFinishFragment();
    }

    private View.OnClickListener onButtonClickListener;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_course_lesson_plan_finish;
    }

    public void setOnButtonClickListener(View.OnClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.iv_course_lesson_plan_finish_close).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        View tvCourseLessonPlanFinishButton = view.findViewById(R.id.tv_course_lesson_plan_finish_button);
        tvCourseLessonPlanFinishButton.setOnClickListener(v -> {
            // The caller's listener receives the button view itself and runs before the dismiss
            // call; without a listener the button only closes the dialog.
            if (onButtonClickListener != null) {
                onButtonClickListener.onClick(v);
            }
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
