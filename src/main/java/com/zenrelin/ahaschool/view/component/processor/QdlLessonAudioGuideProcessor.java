/*
 * Runs a spoken question overlay before a lesson video. It plays the question audio, fills a
 * progress bar over the audio's length, then slides the character view down, starts the video and
 * zooms and fades the overlay away. bindData sets the bar's max to 0 as a flag, and the first
 * progress callback from AudioPlayerManager swaps that flag for the real duration and starts the
 * bar animation. Audio completion and the skip button both end through hideYayaAnimation, which
 * chains into enterVideoPlayAnimation, which then calls resetViewStatus so the next bind starts
 * from the initial look.
 */
package com.zenrelin.ahaschool.view.component.processor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.support.v4.media.MediaMetadataCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.QdlLessonDetailBean;
import com.zenrelin.ahaschool.basic.view.common.processor.NewBaseViewProcessor;
import com.zenrelin.ahaschool.databinding.IncludeQdlLessonAudioGuideBinding;
import com.zenrelin.ahaschool.listener.OnSimpleAnimatorListener;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.activity.QdlLessonPlayActivity;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioPlayerManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class QdlLessonAudioGuideProcessor extends NewBaseViewProcessor<IncludeQdlLessonAudioGuideBinding, QdlLessonDetailBean> implements AudioPlayerManager.PlaybackInfoListener {

    /**
     * Receives playback callbacks through this class, which is passed to it as the
     * PlaybackInfoListener.
     */
    private AudioPlayerManager audioPlayerManager;

    /**
     * Drives the progress bar instead of the real playback position; only one instance is kept.
     */
    private ValueAnimator progressValueAnimator;

    public QdlLessonAudioGuideProcessor(AhaschoolHost ahaschoolHost, ViewGroup parent) {
        super(ahaschoolHost, parent);
    }

    @Override
    protected IncludeQdlLessonAudioGuideBinding createViewBinding(ViewGroup parent) {
        return IncludeQdlLessonAudioGuideBinding.inflate(LayoutInflater.from(parent.getContext()));
    }

    @Override
    protected void initView() {
        audioPlayerManager = new AudioPlayerManager(ahaschoolHost.context, this, false);
        viewBinding.ivQdlLessonAudioGuideForward.setOnClickListener(v -> {
            // Assumes the host activity is a QdlLessonPlayActivity; any other activity fails on
            // this cast.
            EventAnalyticsUtil.onEventQdlAudioGuideSkipClick(data.course_id, data.course_title, !data.lock_status, data.lesson_id, data.title, ((QdlLessonPlayActivity) ahaschoolHost.activity).getPlaySourceId());
            if (audioPlayerManager.isPlaying()) {
                audioPlayerManager.stop();
            }
            // Fills the rest of the bar in 600 ms from wherever it stands. With max 8000 and
            // progress 3000, the remaining 5000 units pass in 600 ms; if no progress callback has
            // arrived yet, max is still 0 and the animation runs from 0 to 0.
            handleGuideProgress(viewBinding.progressBar.getProgress(), 600);
            hideYayaAnimation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void bindData() {
        setContentViewVisibility(View.VISIBLE);
        getContentView().bringToFront();
        viewBinding.tvQdlLessonAudioGuideQuestion.setText(data.title);
        playQuestionAudio();
        // A max of 0 tells onPlayProgressChange that the real duration is not known yet for this
        // bind.
        viewBinding.progressBar.setMax(0);
    }

    public void onVideoPrepared() {
        // The exit fade starts from the current alpha, so after this call it runs from 0.5 down to
        // 0.
        viewBinding.ivQdlLessonAudioGuideQuestionBg.setAlpha(0.5f);
    }

    @Override
    public void onPlaybackCompleted() {
        hideYayaAnimation();
    }

    @Override
    public void onPlayProgressChange(long position, long duration, long validPlayTime) {
        // Only the first callback after bindData acts; later ones are ignored because the
        // animator, not the reported position, moves the bar.
        if (viewBinding.progressBar.getMax() == 0) {
            viewBinding.progressBar.setMax((int) duration);
            // The animator is started on the UI thread because it updates the progress bar view.
            ahaschoolHost.activity.runOnUiThread(() -> handleGuideProgress(0, duration));
        }
    }

    private void hideYayaAnimation() {
        // Moves the character 1000 pixels down over 500 ms.
        ObjectAnimator visible2Gone = ObjectAnimator.ofFloat(viewBinding.lavQdlLessonAudioGuideYaya, "translationY", 0f, 1000).setDuration(500);
        visible2Gone.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Hides the bar after 500 ms, the same as the slide, while the text and skip
                // button disappear at once and the video starts as the slide begins.
                viewBinding.progressBar.postDelayed(() -> viewBinding.progressBar.setVisibility(View.GONE), 500);
                viewBinding.tvQdlLessonAudioGuideQuestion.setVisibility(View.GONE);
                ((QdlLessonPlayActivity) ahaschoolHost.activity).startVideo();
                viewBinding.ivQdlLessonAudioGuideForward.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                enterVideoPlayAnimation();
            }
        });
        visible2Gone.start();
    }

    private void enterVideoPlayAnimation() {
        // Fades the background from its current alpha to 0 while the container doubles in size on
        // both axes, all over one second.
        ObjectAnimator largerBg = ObjectAnimator.ofFloat(viewBinding.ivQdlLessonAudioGuideQuestionBg, View.ALPHA, viewBinding.ivQdlLessonAudioGuideQuestionBg.getAlpha(), 0);
        ObjectAnimator largerQuestion0X = ObjectAnimator.ofFloat(viewBinding.flQdlLessonAudioGuideBgContainer, View.SCALE_X, 1, 2);
        ObjectAnimator largerQuestion0Y = ObjectAnimator.ofFloat(viewBinding.flQdlLessonAudioGuideBgContainer, View.SCALE_Y, 1, 2);
        AnimatorSet enterPlayAnimatorSet = new AnimatorSet();
        enterPlayAnimatorSet.playTogether(largerBg, largerQuestion0X, largerQuestion0Y);
        enterPlayAnimatorSet.addListener((OnSimpleAnimatorListener) () -> {
            // Hides the overlay, restores every animated property and stops any audio still
            // playing.
            setContentViewVisibility(View.GONE);
            resetViewStatus();
            if (audioPlayerManager.isPlaying()) {
                audioPlayerManager.stop();
            }
        });
        enterPlayAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        enterPlayAnimatorSet.setDuration(1000);
        enterPlayAnimatorSet.start();
    }

    private void handleGuideProgress(int start, long duration) {
        // Cancelling first keeps a previous animator from writing to the bar at the same time.
        if (progressValueAnimator != null) {
            progressValueAnimator.cancel();
            progressValueAnimator = null;
        }
        // The end value is read from the bar's max at call time, so it must be set before this
        // runs.
        progressValueAnimator = ValueAnimator.ofInt(start, viewBinding.progressBar.getMax());
        progressValueAnimator.setDuration(duration);
        progressValueAnimator.setInterpolator(new LinearInterpolator());
        progressValueAnimator.addUpdateListener(valueAnimator -> viewBinding.progressBar.setProgress((Integer) valueAnimator.getAnimatedValue()));
        progressValueAnimator.start();
    }

    private void resetViewStatus() {
        // Undoes each property that hideYayaAnimation and enterVideoPlayAnimation change.
        viewBinding.ivQdlLessonAudioGuideForward.setVisibility(View.VISIBLE);
        viewBinding.ivQdlLessonAudioGuideQuestionBg.setAlpha(1.0f);
        viewBinding.flQdlLessonAudioGuideBgContainer.setScaleX(1);
        viewBinding.flQdlLessonAudioGuideBgContainer.setScaleY(1);
        viewBinding.lavQdlLessonAudioGuideYaya.setTranslationY(0);
        viewBinding.progressBar.setProgress(0);
        viewBinding.progressBar.setVisibility(View.VISIBLE);
        viewBinding.tvQdlLessonAudioGuideQuestion.setVisibility(View.VISIBLE);
    }

    private void playQuestionAudio() {
        // Passes the question's audio_url to the player as the media URI in MediaMetadataCompat.
        MediaMetadataCompat mediaMetadataCompat = new MediaMetadataCompat.Builder().putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, data.audio_url).build();
        audioPlayerManager.playFromMedia(mediaMetadataCompat);
    }

    @Override
    protected boolean isDataEmpty() {
        // The data is never treated as empty, so binding always shows the overlay.
        return false;
    }
}
