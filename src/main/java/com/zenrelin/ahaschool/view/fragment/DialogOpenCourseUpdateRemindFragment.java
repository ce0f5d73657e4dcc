/*
 * Shows a dialog asking the user to turn on course update reminders, with one of two titles chosen
 * by a boolean passed through the arguments. When the user confirms, the dialog closes. If system
 * notifications are already enabled, the registered listener is called at once. If not, the dialog
 * opens a follow-up dialog that sends the user to the system notification settings and calls the
 * same listener once notifications come back on. The listener is optional and is set by the caller
 * after getInstance.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.NotificationOnOffUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @describe 打开课程更新提醒弹窗
 */

public class DialogOpenCourseUpdateRemindFragment extends BaseDialogFragment {

    private static final String ARG_COURSE_UPDATE_REMIND = "argCourseUpdateRemind";

    /**
     * True selects the course-update title text and false selects the course-not-complete title;
     * it defaults to false when no arguments exist.
     */
    private boolean isCourseUpdateRemind;
    private OnOpenCourseUpdateRemindListener onOpenCourseUpdateRemindListener;

    public static DialogOpenCourseUpdateRemindFragment getInstance(boolean isCourseUpdateRemind) {
        DialogOpenCourseUpdateRemindFragment fragment = new DialogOpenCourseUpdateRemindFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_COURSE_UPDATE_REMIND, isCourseUpdateRemind);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_open_course_update_remind;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            isCourseUpdateRemind = arguments.getBoolean(ARG_COURSE_UPDATE_REMIND);
        }
    }

    @Override
    public void initView(View parentView) {
        parentView.findViewById(R.id.iv_dialog_close).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        parentView.findViewById(R.id.tv_course_update_remind).setOnClickListener(v -> {
            progressCourseUpdate();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        ((TextView) parentView.findViewById(R.id.tv_course_update_notification_title))
                .setText(isCourseUpdateRemind ?
                        getString(R.string.attend_class_course_update_tips) :
                        getString(R.string.attend_class_course_not_complete_tips));
    }

    /**
     * Both branches dismiss this dialog first. The enabled branch reports success at once, and the
     * other branch only reports it through the follow-up dialog.
     */
    private void progressCourseUpdate() {
        if (NotificationOnOffUtil.areNotificationsEnabled(App.getInstance().getApplicationContext())) {
            dismissAllowingStateLoss();
            if (onOpenCourseUpdateRemindListener != null) {
                onOpenCourseUpdateRemindListener.openUpdateRemind();
            }
        } else {
            dismissAllowingStateLoss();
            // After dismissal the fragment may already be detached, and with no activity the
            // follow-up dialog cannot be shown, so nothing more happens.
            if (getActivity() == null) {
                return;
            }
            // Passing false for dismiss keeps the follow-up dialog open while the user visits
            // settings, so its onResume check can see the change and fire the callback.
            DialogOpenSystemNotificationFragment dialogOpenSystemNotificationFragment = DialogOpenSystemNotificationFragment.getInstance(R.string.attend_class_open_notification_title, R.string.attend_class_open_notification_subtitle, false);
            // The callback reads this fragment's listener field when it fires, so it uses the
            // listener set on this dialog at that time.
            dialogOpenSystemNotificationFragment.setOnOpenSystemNotificationListener(() -> {
                if (onOpenCourseUpdateRemindListener != null) {
                    onOpenCourseUpdateRemindListener.openUpdateRemind();
                }
            });
            FragmentController.showDialogFragment(getActivity().getSupportFragmentManager(), dialogOpenSystemNotificationFragment);
        }
    }

    public void setOnOpenCourseUpdateRemindListener(OnOpenCourseUpdateRemindListener onOpenCourseUpdateRemindListener) {
        this.onOpenCourseUpdateRemindListener = onOpenCourseUpdateRemindListener;
    }

    public interface OnOpenCourseUpdateRemindListener {
        void openUpdateRemind();
    }
}
