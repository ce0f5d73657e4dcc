/*
 * Shows the end-of-lesson result dialog with course and lesson titles, earned stars, and buttons
 * to play on, do homework or view the report, plus a ten-second countdown that plays on by itself.
 * Setup follows sound loading: initView builds the views and loads two samples, and only once the
 * background sample has loaded does the scale-in animation run. That animation plays the
 * background sound, then starts the countdown and, half a second later, the star animation with
 * its own sound. The injected presenter checks the report mark and may reveal a new-report marker.
 * Action buttons and the countdown dismiss the dialog before calling the optional listener.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.animation.Animator;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpDialogFragment;
import com.zenrelin.ahaschool.listener.OnSimpleAnimatorListener;
import com.zenrelin.ahaschool.presenter.LessonReportMakPresenter;
import com.zenrelin.ahaschool.presenter.contract.LessonReportMarkContract;
import com.zenrelin.ahaschool.util.AnimationUtil;
import com.zenrelin.ahaschool.util.SoundManager;
import com.zenrelin.ahaschool.view.widget.LessonCompleteStarView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogLessonPlayCompleteFragment extends BaseMvpDialogFragment<LessonReportMakPresenter> implements LessonReportMarkContract.View {
    private static final String ARG_COURSE_NAME = "argCourseName";
    private static final String ARG_LESSON_NAME = "argLessonName";
    private static final String ARG_LESSON_ID = "argLessonId";
    private static final String ARG_NEXT_LESSON_NAME = "argNextLessonName";
    private static final String ARG_LESSON_NO = "argLessonNo";
    private static final String ARG_VIDEO_CIRCULATE_MODE = "argVideoCirculateMode";
    private static final String ARG_TOTAL_STAR = "argTotalStar";
    private static final String ARG_GET_STAR = "argGetStar";
    private static final String ARG_HAS_HOMEWORK = "argHasHomework";

    private SoundManager soundManager;
    private int soundBgId, soundStarId;

    private String courseName, lessName, lessonId, nextLessonName, lessonNo, videoCirculateMode;
    private boolean hasHomework;
    private int getStar, totalStar;
    private OnActionClickListener onActionClickListener;
    private TextView tvCountDown;
    private CountDownTimer countDownTimer;
    private LessonCompleteStarView starView;

    /**
     * The getStare parameter is stored under the get-star key; a count above zero is what enables
     * the report path when there is no homework.
     */
    public static DialogLessonPlayCompleteFragment getInstance(String courseName, String lessName, String lessonId, String nextLessonName, String lessonNo, String videoCirculateMode, boolean hasHomework, int getStare, int totalStar) {
        DialogLessonPlayCompleteFragment dialogFragment = new DialogLessonPlayCompleteFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DialogLessonPlayCompleteFragment.ARG_COURSE_NAME, courseName);
        bundle.putString(DialogLessonPlayCompleteFragment.ARG_LESSON_NAME, lessName);
        bundle.putString(DialogLessonPlayCompleteFragment.ARG_LESSON_ID, lessonId);
        bundle.putString(DialogLessonPlayCompleteFragment.ARG_NEXT_LESSON_NAME, nextLessonName);
        bundle.putString(DialogLessonPlayCompleteFragment.ARG_LESSON_NO, lessonNo);
        bundle.putString(DialogLessonPlayCompleteFragment.ARG_VIDEO_CIRCULATE_MODE, videoCirculateMode);
        bundle.putBoolean(DialogLessonPlayCompleteFragment.ARG_HAS_HOMEWORK, hasHomework);
        bundle.putInt(DialogLessonPlayCompleteFragment.ARG_GET_STAR, getStare);
        bundle.putInt(DialogLessonPlayCompleteFragment.ARG_TOTAL_STAR, totalStar);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedState) {
        super.initPageArguments(arguments, savedState);
        if (arguments != null) {
            courseName = arguments.getString(DialogLessonPlayCompleteFragment.ARG_COURSE_NAME);
            lessName = arguments.getString(DialogLessonPlayCompleteFragment.ARG_LESSON_NAME);
            lessonId = arguments.getString(DialogLessonPlayCompleteFragment.ARG_LESSON_ID);
            nextLessonName = arguments.getString(DialogLessonPlayCompleteFragment.ARG_NEXT_LESSON_NAME);
            lessonNo = arguments.getString(DialogLessonPlayCompleteFragment.ARG_LESSON_NO);
            videoCirculateMode = arguments.getString(DialogLessonPlayCompleteFragment.ARG_VIDEO_CIRCULATE_MODE);
            hasHomework = arguments.getBoolean(DialogLessonPlayCompleteFragment.ARG_HAS_HOMEWORK);
            getStar = arguments.getInt(DialogLessonPlayCompleteFragment.ARG_GET_STAR);
            totalStar = arguments.getInt(DialogLessonPlayCompleteFragment.ARG_TOTAL_STAR);
        }
    }

    @Override
    public void initView(View view) {
        // Sound loading starts first because its load callback is what later starts the enter
        // animation.
        initSoundManager();
        ((TextView) view.findViewById(R.id.tv_lesson_play_complete_course_name)).setText(getString(R.string.dialog_lesson_complete_course_name, courseName));
        ((TextView) view.findViewById(R.id.tv_lesson_play_complete_course_no)).setText(getString(R.string.dialog_lesson_complete_lesson_no, lessonNo));
        ((TextView) view.findViewById(R.id.tv_lesson_play_complete_lesson)).setText(lessName);

        FrameLayout reportBtnContainer = (FrameLayout) view.findViewById(R.id.fl_lesson_play_complete_report_btn_container);
        FrameLayout homeworkBtn = (FrameLayout) view.findViewById(R.id.fl_lesson_play_complete_btn_homework);
        FrameLayout playBtn = (FrameLayout) view.findViewById(R.id.fl_lesson_play_complete_btn_play);
        TextView tvPlayBtn = (TextView) view.findViewById(R.id.tv_lesson_play_complete_btn_play);
        tvCountDown = (TextView) view.findViewById(R.id.tv_lesson_play_complete_count_down);
        //循环播放模式
        if (TextUtils.equals(videoCirculateMode, "2")) {
            ((TextView) view.findViewById(R.id.tv_lesson_play_complete_count_down_lesson)).setText(getString(R.string.dialog_lesson_complete_btn_play_count_down_now));
            // Mode "2" hides this symbol and uses the play-now texts; any other value, null
            // included, takes the else branch that names the next lesson.
            view.findViewById(R.id.tv_lesson_play_complete_count_down_lesson_symbol).setVisibility(View.GONE);
            tvPlayBtn.setText(R.string.dialog_lesson_complete_btn_play_now);
        } else {
            ((TextView) view.findViewById(R.id.tv_lesson_play_complete_count_down_lesson)).setText(getString(R.string.dialog_lesson_complete_btn_play_count_down_next, nextLessonName));
        }
        // Homework takes priority: with homework only the homework button is made visible, and the
        // report button appears only without homework and with at least one star, e.g. hasHomework
        // false and getStar 2. Both click listeners are set whatever the visibility.
        if (hasHomework) {
            homeworkBtn.setVisibility(View.VISIBLE);
        } else if (getStar > 0) {
            reportBtnContainer.setVisibility(View.VISIBLE);
        }
        reportBtnContainer.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (onActionClickListener != null) {
                onActionClickListener.onLookReport();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        homeworkBtn.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (onActionClickListener != null) {
                onActionClickListener.doHomework();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // A tap passes false to onPlayLesson, while the countdown's end passes true, so the
        // listener receives which of the two triggered it.
        playBtn.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (onActionClickListener != null) {
                onActionClickListener.onPlayLesson(false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Star counts are set now, but the stars animate only after the enter animation ends; the
        // animator listener plays the star sound at rate 1.
        starView = (LessonCompleteStarView) getView().findViewById(R.id.view_lesson_play_complete_star);
        starView.setStarCount(getStar, totalStar);
        starView.setStarAnimatorListener(() -> playSound(soundStarId, 1));

        // Close dismisses without calling the listener, so no lesson, homework or report action
        // follows.
        view.findViewById(R.id.iv_lesson_play_complete_close).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Uses the same condition that shows the report button, so the presenter check is skipped
        // when that button stays hidden.
        if (getStar > 0 && !hasHomework) {
            presenter.checkLessonReportMark(lessonId);
        }
    }

    @Override
    protected Integer getLayoutHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getLayoutWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        // Outside taps do not dismiss the dialog; the buttons, the countdown and a configuration
        // change do.
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_lesson_play_complete;
    }

    @Override
    protected void initInject() {
        getDialogFragmentComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        // The countdown is cancelled before super, so a pending onFinish cannot dismiss or call
        // onPlayLesson during teardown; the sound pool is released last.
        releaseCountDown();
        super.onDestroy();
        releaseSoundPool();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Any configuration change, such as rotation, closes the dialog instead of rebuilding it.
        super.onConfigurationChanged(newConfig);
        dismissAllowingStateLoss();
    }

    @Override
    public void checkLessonReportMarkResult(boolean isNew) {
        // Only a true result changes anything, and the marker is skipped when there is no view.
        if (isNew && getView() != null) {
            getView().findViewById(R.id.iv_lesson_play_complete_report_new).setVisibility(View.VISIBLE);
        }
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    private void startAnimation() {
        // Returns when there is no view, e.g. the dialog was closed before the background sample
        // finished loading.
        if (getView() == null) {
            return;
        }
        // An 800 ms scale-in; the view is made visible as it begins, with the background sound at
        // rate 1.5, and its end starts the countdown.
        AnimationUtil.startScaleEnterAnimation(getView(), 800, new OnSimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                getView().setVisibility(View.VISIBLE);
                playSound(soundBgId, 1.5f);
            }

            @Override
            public void onAnimationEnd() {
                startCountDown();
                // The star animation is posted 500 ms after the enter animation ends, by which
                // point the countdown is already running.
                if (getView() != null && starView != null) {
                    getView().postDelayed(() -> starView.startAnimation(), 500);
                }
            }
        });
    }

    private void initSoundManager() {
        // The load callback fires for every loaded sample, so the enter animation is started only
        // when the background sample has loaded.
        soundManager = new SoundManager(getContext(), (soundPool, sampleId, status) -> {
            if (sampleId == soundBgId) {
                startAnimation();
            }
        });
        // Both sample ids are kept in fields so the load callback and playSound can refer to them
        // later.
        soundBgId = soundManager.load(R.raw.lesson_complete_dialog_bgm);
        soundStarId = soundManager.load(R.raw.lesson_complete_star);
    }

    /**
     * Does nothing if the sound manager has not been created yet.
     */
    public void playSound(int soundId, float rate) {
        if (soundManager != null) {
            soundManager.play(soundId, rate);
        }
    }
    private void releaseSoundPool() {
        // Any exception from release is swallowed so it does not escape onDestroy.
        try {
            if (soundManager != null) {
                soundManager.release();
            }
        } catch (Exception e) {
            // release failures are ignored
        }
    }

    private void startCountDown() {
        releaseCountDown();
        // Ten seconds with one-second ticks; at the end the dialog dismisses itself and calls
        // onPlayLesson(true).
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // millisUntilFinished / 1000 is long division, so the fraction is dropped before
                // rounding, e.g. 9990 ms left shows 9.
                int timeLeft = Math.round(millisUntilFinished / 1000);
                tvCountDown.setText("" + timeLeft);
            }

            @Override
            public void onFinish() {
                dismissAllowingStateLoss();
                if (onActionClickListener != null) {
                    onActionClickListener.onPlayLesson(true);
                }
            }
        };
        countDownTimer.start();
    }
    /**
     * Cancels and clears the timer; a second call finds null and does nothing.
     */
    private void releaseCountDown(){
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }



    /**
     * Host callbacks, each called after the dialog has been dismissed.
     */
    public interface OnActionClickListener {
        //播放下一节课程
        void onPlayLesson(boolean isTimeUp);
        //做作业
        void doHomework();
        //查看报告
        void onLookReport();
    }

}
