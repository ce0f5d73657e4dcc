/*
 * Shows a prompt after a lesson video finishes, offering to go on to the next part or to the
 * practice part, and chooses on its own after a short countdown. Arguments set in getInstance are
 * read back in initPageArguments; initView logs a show event, starts the timer and wires both
 * buttons. A tap or the timer's end dismisses the dialog and notifies the registered
 * OnActionClickListener, with the timer choosing the practice callback. The timer is also
 * cancelled in onDestroy.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.base.NewBaseAppDialogFragment;
import com.zenrelin.ahaschool.databinding.DialogLessionPlayCompletePblBinding;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogLessionPlayCompletePblFragment extends NewBaseAppDialogFragment<DialogLessionPlayCompletePblBinding> {
    public static final String ARG_COURSE_ID = "argCourseId";
    public static final String ARG_COURSE_NAME = "argCourseName";
    public static final String ARG_IS_PLAY_FINAL_VIDEO = "argIsPlayFinalVideo";
    private CountDownTimer countDownTimer;
    private String courseId, courseName;
    private OnActionClickListener mOnActionClickListener;
    private boolean isPlayFinalVideo;
    /**
     * Host callbacks; each is called after the dialog has been dismissed, and only if a listener
     * was set.
     */
    public interface OnActionClickListener {
        //学习下一环节
        void onLearnNextLink(boolean isTimeUp);
        //练习巩固环节
        void onLearnPblLink();
    }

    public static DialogLessionPlayCompletePblFragment getInstance(String courseId, String courseName, boolean isPlayFinalVideo) {
        DialogLessionPlayCompletePblFragment dialogFragment = new DialogLessionPlayCompletePblFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DialogLessionPlayCompletePblFragment.ARG_COURSE_ID, courseId);
        bundle.putString(DialogLessionPlayCompletePblFragment.ARG_COURSE_NAME, courseName);
        bundle.putBoolean(DialogLessionPlayCompletePblFragment.ARG_IS_PLAY_FINAL_VIDEO, isPlayFinalVideo);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedState) {
        super.initPageArguments(arguments, savedState);
        if (arguments != null) {
            courseId = arguments.getString(DialogLessionPlayCompletePblFragment.ARG_COURSE_ID);
            courseName = arguments.getString(DialogLessionPlayCompletePblFragment.ARG_COURSE_NAME);
            isPlayFinalVideo = arguments.getBoolean(DialogLessionPlayCompletePblFragment.ARG_IS_PLAY_FINAL_VIDEO);
        }
    }

    /**
     * Must be set before a tap or the timer's end to receive the action; with no listener the
     * action is dropped.
     */
    public void setOnActionClickListener(OnActionClickListener mOnActionClickListener) {
        this.mOnActionClickListener = mOnActionClickListener;
    }

    @Override
    protected DialogLessionPlayCompletePblBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogLessionPlayCompletePblBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View view) {
        EventAnalyticsUtil.onEventAttendClassPblPlayFinishDialogShow(courseId, courseName);
        initCountDownTimer();
        // Cancelling first keeps the timer from later firing onFinish and calling onLearnPblLink
        // as well. This button always passes true to onLearnNextLink.
        viewBinding.tvPblCourseLinkLearnNext.setOnClickListener(v -> {
            releaseCountDownTimer();
            dismissAllowingStateLoss();
            if (mOnActionClickListener != null) {
                mOnActionClickListener.onLearnNextLink(true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // When the final video has played, the next-part button is hidden, leaving the practice
        // button and the timer as the actions wired here.
        viewBinding.tvPblCourseLinkLearnNext.setVisibility(isPlayFinalVideo ? View.GONE : View.VISIBLE);
        viewBinding.tvPblCourseLinkLearnPlay.setOnClickListener(v -> {
            releaseCountDownTimer();
            dismissAllowingStateLoss();
            if (mOnActionClickListener != null) {
                mOnActionClickListener.onLearnPblLink();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        // Outside taps do not close the dialog, so the timer keeps running to its automatic
        // choice.
        return false;
    }

    private void initCountDownTimer() {
        // Any earlier timer is cancelled first, so repeated calls do not leave two timers running.
        releaseCountDownTimer();
        // Three seconds with one-second ticks; onFinish takes the practice path, the same as
        // tapping the practice button.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Float division before rounding shows the nearest whole second, e.g. 2990 ms left
                // gives 2.99 and displays 3.
                int timeLeft = Math.round(millisUntilFinished / 1000f);
                viewBinding.tvPblCourseCountDownSecond.setText(String.valueOf(timeLeft));
            }

            @Override
            public void onFinish() {
                dismissAllowingStateLoss();
                if (mOnActionClickListener != null) {
                    mOnActionClickListener.onLearnPblLink();
                }
            }
        };
        countDownTimer.start();
    }
    private void releaseCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        releaseCountDownTimer();
        super.onDestroy();
    }

    /**
     * Only changes the flag that initView reads to hide the next-part button; a button already
     * laid out is not updated.
     */
    public void setIsPlayFinalVideo(boolean isPlayFinalVideo) {
        this.isPlayFinalVideo = isPlayFinalVideo;
    }

}
