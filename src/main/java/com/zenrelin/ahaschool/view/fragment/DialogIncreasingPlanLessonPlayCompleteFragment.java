/*
 * Shows the end-of-lesson dialog for the increasing plan in one of two modes chosen by type: going
 * on to the next lesson, or going to homework. initView looks up the views, starts a three-second
 * countdown and logs a show event. initData then sets the mode's button texts and wires the
 * buttons, so it relies on the views that initView found. If the user does nothing, the countdown
 * presses the right button itself, so the mode's forward action runs on its own. Each button path
 * and onDestroy cancel the timer through releaseCountDownTimer.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogIncreasingPlanLessonPlayCompleteFragment extends BaseDialogFragment {

    private static final String ARG_HANDLE_TYPE = "argHandleType";
    private static final String ARG_COURSE_ID = "argCourseId";
    private static final String ARG_LESSON_ID = "argLessonId";

    public static final int TYPE_PLAY_NEXT_LESSON = 1;
    public static final int TYPE_DO_HOMEWORK = 2;

    /**
     * Read from arguments with getInt, so a missing key gives 0.
     */
    private int type;
    private String courseId;
    private String lessonId;

    private TextView tvIncreasingPlanLeftButton;
    private TextView tvIncreasingPlanRightButton;
    private TextView tvIncreasingPlanNext;
    private TextView tvCountDownSecond;

    private OnActionClickListener onActionClickListener;

    /**
     * Holds the running countdown. releaseCountDownTimer cancels it and sets it back to null.
     */
    private CountDownTimer countDownTimer;

    public static DialogIncreasingPlanLessonPlayCompleteFragment getInstance(int type, String courseId, String lessonId) {
        DialogIncreasingPlanLessonPlayCompleteFragment dialogIncreasingPlanCheckShareFragment = new DialogIncreasingPlanLessonPlayCompleteFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_HANDLE_TYPE, type);
        bundle.putString(ARG_COURSE_ID, courseId);
        bundle.putString(ARG_LESSON_ID, lessonId);
        dialogIncreasingPlanCheckShareFragment.setArguments(bundle);
        return dialogIncreasingPlanCheckShareFragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            type = arguments.getInt(ARG_HANDLE_TYPE);
            courseId = arguments.getString(ARG_COURSE_ID);
            lessonId = arguments.getString(ARG_LESSON_ID);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_increasing_plan_lesson_play_complete;
    }

    @Override
    public void initView(View rootView) {
        tvIncreasingPlanLeftButton = rootView.findViewById(R.id.tv_increasing_plan_complete_left_button);
        tvIncreasingPlanRightButton = rootView.findViewById(R.id.tv_increasing_plan_complete_right_button);
        tvIncreasingPlanNext = rootView.findViewById(R.id.tv_increasing_plan_next_action_tip);
        tvCountDownSecond = rootView.findViewById(R.id.tv_increasing_plan_count_down_second);

        // initCountDownTimer first releases any earlier timer, so building the view again does not
        // leave two countdowns running.
        initCountDownTimer();

        // 练习完成弹框显示的事件上报
        EventAnalyticsUtil.onEventIncreasingPlanLessonCompleteDialogShow(courseId, lessonId);

    }

    @Override
    protected void initData() {
        // Only type 1 selects next-lesson mode. Type 2, or the 0 read when the argument is absent,
        // gets the replay and homework labels and callbacks.
        if (type == TYPE_PLAY_NEXT_LESSON) {
            tvIncreasingPlanLeftButton.setText(R.string.back);
            tvIncreasingPlanRightButton.setText(R.string.increasing_plan_video_play_next_lesson);
            tvIncreasingPlanNext.setText(R.string.increasing_plan_play_next);
        } else {
            tvIncreasingPlanLeftButton.setText(R.string.increasing_plan_video_replay);
            tvIncreasingPlanRightButton.setText(R.string.increasing_plan_video_do_homework);
            tvIncreasingPlanNext.setText(R.string.increasing_plan_do_homework);
        }

        tvIncreasingPlanLeftButton.setOnClickListener(view -> {
            // Without a listener, a left tap does nothing but analytics. The dialog stays open and
            // the countdown keeps running, so it will still press the right button when it reaches
            // zero.
            if (onActionClickListener != null) {
                // The timer is cancelled before the dialog closes, so onFinish cannot press the
                // right button after the user chose the left one.
                releaseCountDownTimer();
                dismissAllowingStateLoss();
                if (type == TYPE_PLAY_NEXT_LESSON) {
                    onActionClickListener.onIncreasingPlanExit();
                } else {
                    onActionClickListener.onIncreasingPlanReplay();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });

        tvIncreasingPlanRightButton.setOnClickListener(view -> {
            // The same null-listener rule applies to the automatic press from onFinish, so a
            // timeout with no listener only records analytics.
            if (onActionClickListener != null) {

                // 点击埋点
                EventAnalyticsUtil.onEventIncreasingPlanLessonCompleteDialogNextClick(courseId, lessonId);

                // On the automatic press the timer has already finished, and this call only clears
                // the field.
                releaseCountDownTimer();
                dismissAllowingStateLoss();
                if (type == TYPE_PLAY_NEXT_LESSON) {
                    onActionClickListener.onIncreasingPlanPlayNextLesson();
                } else {
                    onActionClickListener.onIncreasingPlanDoHomeWork();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.7F;
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }

    /**
     * Covers a dialog destroyed without any button press. Cancelling the timer then keeps onFinish
     * from pressing a button on a destroyed dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseCountDownTimer();
    }

    private void initCountDownTimer() {
        releaseCountDownTimer();
        // A total of 3000 ms with a tick every 1000 ms drives the seconds shown in
        // tvCountDownSecond.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks arrive slightly before whole seconds, so rounding is used. For example,
                // 2987 ms becomes 2.987 and rounds to 3, where plain integer division would show
                // 2.
                int seconds = Math.round(millisUntilFinished / 1000f);
                tvCountDownSecond.setText(String.valueOf(seconds));
            }

            @Override
            public void onFinish() {
                // performClick sends the timeout through the same handler as a real tap, so it
                // logs the next-click event and the analytics too.
                tvIncreasingPlanRightButton.performClick();
            }
        };
        countDownTimer.start();
    }

    /**
     * Clearing the field after cancel makes later calls do nothing, so the several release points
     * can overlap.
     */
    private void releaseCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    /**
     * Every method has an empty default, so a caller can override only the callbacks for the mode
     * it uses.
     */
    public interface OnActionClickListener {
        default void onIncreasingPlanExit() {
            // 退出
        }

        default void onIncreasingPlanReplay() {
            // 重新播放
        }

        default void onIncreasingPlanPlayNextLesson() {
            // 播放下一课
        }

        default void onIncreasingPlanDoHomeWork() {
            // 做作业
        }

    }
}
