/*
 * Shows a dialog confirming that course update reminders are on for a named course, with close,
 * confirm and cancel-reminder buttons. The course name travels from getInstance through the
 * arguments to initPageArguments and into the text set in initView. Only the cancel button reports
 * back, through a listener the caller sets with setOnCancelCourseUpdateRemindListener; close and
 * confirm only dismiss.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogCourseUpdateRemindOpenedFragment extends BaseDialogFragment {
    private static final String ARG_COURSE_NAME = "argCourseName";

    private String courseName;
    /**
     * Set by the caller after construction and kept only in this field, not in the arguments;
     * while it is null, the cancel click only dismisses.
     */
    private OnCancelCourseUpdateRemindListener onCancelCourseUpdateRemindListener;

    public static DialogCourseUpdateRemindOpenedFragment getInstance(String courseName) {
        DialogCourseUpdateRemindOpenedFragment fragment = new DialogCourseUpdateRemindOpenedFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_COURSE_NAME, courseName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle argument, Bundle savedInstanceState) {
        super.initPageArguments(argument, savedInstanceState);
        if (argument != null) {
            courseName = argument.getString(ARG_COURSE_NAME);
        }
    }

    /**
     * Formats the course name into its string resource before wiring the three buttons.
     */
    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_open_notification_course_name)).setText(getString(R.string.attend_class_course_update_notification_course_name, courseName));
        view.findViewById(R.id.iv_dialog_close).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.tv_open_notification_sure).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.tv_cancel_notification).setOnClickListener(v -> {
            // Dismisses first, so the listener runs while the dialog is already being dismissed.
            dismissAllowingStateLoss();
            if (onCancelCourseUpdateRemindListener != null) {
                onCancelCourseUpdateRemindListener.cancelCourseUpdateRemind();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnCancelCourseUpdateRemindListener(OnCancelCourseUpdateRemindListener onCancelCourseUpdateRemindListener) {
        this.onCancelCourseUpdateRemindListener = onCancelCourseUpdateRemindListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_course_update_remind_opened;
    }

    /**
     * Callback for the cancel button, implemented by whoever shows the dialog.
     */
    public interface OnCancelCourseUpdateRemindListener {
        void cancelCourseUpdateRemind();
    }
}
