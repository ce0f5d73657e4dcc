/*
 * Extends the base video player with an operation row (more, cast, audio-only, report), a
 * play-next icon, a membership purchase guide, a star list for ticks, and switching between video
 * and audio-only playback. The isAudioPlaying flag is the shared state: buildJZDataSource, the
 * loading view, the clarity label, the cast button and protect-time recording all read it.
 * playAudioOnly and backPlayVideo change the flag before calling changeUrl, so the rebuilt source
 * and the UI follow the new mode. Cast events, progress, ticks and clarity picks are forwarded to
 * a NewCourseVideoPlayerTvPlayManager created in init. Clicks on the extra views are passed to an
 * OnClickOperationListener set by the host.
 */
package com.zenrelin.ahaschool.view.widget.videoplayer;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jzvd.JZDataSource;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.TickBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.basic.view.common.FrameAnimation;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolTickSeekBar;
import com.zenrelin.ahaschool.basic.widget.videoplayer.NormalVideoPlayer;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.listener.OnSimpleAnimatorListener;
import com.zenrelin.ahaschool.util.AnimationUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.List;

public class NewCourseVideoPlayer extends NormalVideoPlayer {
    private ImageView ivOperationMore;
    private ImageView ivOperationTv;
    private ImageView ivOperationAudio;
    private TextView tvOperationReport;
    private LinearLayout llOperationContainer;
    private ImageView ivPlayNext;
    /**
     * Created in init with this player. Cast callbacks, progress, ticks, clarity picks and hiding
     * the more icon are forwarded to it.
     */
    private NewCourseVideoPlayerTvPlayManager tvPlayManager;
    private OnClickOperationListener onClickOperationListener;
    private ConstraintLayout clMembershipGuideContainer;
    private TextView tvLoading;
    /**
     * Belongs to the current audio-only view. removeAudioView releases it and sets it to null, so
     * each new audio view starts its own animation.
     */
    private FrameAnimation audioPlayFrameAnimation;
    /**
     * Frame resource ids read once by getAudioAnimateResources and cached for later audio views.
     */
    private int[] audioAnimateResId;
    /**
     * True while the data source is the audio URL instead of the video sources.
     */
    private boolean isAudioPlaying;
    /**
     * Hides the guide text after five seconds. It is cancelled before a new one starts, so
     * repeated guide calls restart the countdown instead of stacking timers.
     */
    private CountDownTimer membershipGuideTimer;
    private TextView tvMembershipGuideText;
    private TextView tvMembershipGuideBuy;
    /**
     * Stays null until the first setTicks, which is why every use checks it.
     */
    private CourseVideoPlayerStarListManager starListManager;

    public NewCourseVideoPlayer(Context context) {
        super(context);
    }

    public NewCourseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(final Context context) {
        super.init(context);
        tvLoading = findViewById(R.id.tv_course_video_player_loading);
        llOperationContainer = findViewById(R.id.ll_course_video_player_operation_container);
        ivOperationMore = findViewById(R.id.iv_course_video_player_operation_more);
        ivOperationMore.setOnClickListener(this);
        ivOperationTv = findViewById(R.id.iv_course_video_player_operation_tv);
        ivOperationTv.setOnClickListener(this);
        ivOperationAudio = findViewById(R.id.iv_course_video_player_operation_audio);
        ivOperationAudio.setOnClickListener(this);
        tvOperationReport = findViewById(R.id.tv_course_video_player_operation_report);
        tvOperationReport.setOnClickListener(this);
        tvPlayManager = new NewCourseVideoPlayerTvPlayManager(this);
        tvPlayManager.setTickDisplayMode("2");
        clMembershipGuideContainer = findViewById(R.id.cl_course_video_player_membership_guide_container);
        clMembershipGuideContainer.setOnClickListener(this);
        tvMembershipGuideText = findViewById(R.id.tv_membership_guide_text);
        tvMembershipGuideBuy = findViewById(R.id.tv_membership_guide_buy);
        ivPlayNext = findViewById(R.id.iv_video_player_play_next);
        ivPlayNext.setOnClickListener(this);
        ((AhaschoolTickSeekBar) progressBar).setTickDisplayMode("2");
        //课程课件开启倍速播放
        setSpeedEnable(true);
    }

    @Override
    protected JZDataSource buildJZDataSource() {
        if (TextUtils.equals(mediaBean.media_type, "3")) {
            //如果是音频课
            setAudioPlaying(true);
            return new JZDataSource(mediaBean.getAudioUrl());
        } else if (isAudioPlaying && !TextUtils.isEmpty(mediaBean.getAudioUrl())) {//如果正在播放音频
            return new JZDataSource(mediaBean.getAudioUrl());
        } else {
            setAudioPlaying(false);
            return super.buildJZDataSource();
        }
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        handleClarityTextVisible();
        // For media_type "1" the time texts and progress bar are hidden. Every other type shows
        // them.
        if (TextUtils.equals(mediaBean.media_type, "1")) {
            currentTimeTextView.setVisibility(INVISIBLE);
            progressBar.setVisibility(INVISIBLE);
            totalTimeTextView.setVisibility(INVISIBLE);
        } else {
            currentTimeTextView.setVisibility(VISIBLE);
            progressBar.setVisibility(VISIBLE);
            totalTimeTextView.setVisibility(VISIBLE);
        }
        // The cast and audio buttons depend on media_type and the audio flag, so they are
        // refreshed for each new source.
        progressTvButton();
        progressAudioButton();
    }

    @Override
    public void changeUrl(JZDataSource jzDataSource, long seekToInMs) {
        super.changeUrl(jzDataSource, seekToInMs);
        // Chooses between the spinner and the resume-time text after the switch. In audio mode the
        // buffering view is hidden.
        handleLoadingProgressView();
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own ids first. Only the extra views are matched below, and
        // every click is then reported to the analytics helper.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_course_video_player_operation_more:
                onOperationMoreClick();
                break;
            case R.id.iv_course_video_player_operation_tv:
                if (onClickOperationListener != null) {
                    onClickOperationListener.onClickTv();
                }
                break;
            case R.id.iv_course_video_player_operation_audio:
                // The audio button toggles between audio-only and video.
                progressAudioPlay();
                break;
            case R.id.tv_course_video_player_operation_report:
                if (onClickOperationListener != null) {
                    onClickOperationListener.onClickReport();
                }
                break;
            case R.id.cl_course_video_player_membership_guide_container:
                if (onClickOperationListener != null) {
                    onClickOperationListener.onBuyMembership(this);
                }
                break;
            case R.id.iv_video_player_play_next:
                if (onClickOperationListener != null) {
                    onClickOperationListener.onClickPlayNext();
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void progressControlContainerShow() {
        super.progressControlContainerShow();
        // The fullscreen container and the operation row appear with the base controls. The star
        // list follows the controls, and any open clarity list is closed.
        vgFullscreenControlViewContainer.setVisibility(VISIBLE);
        llOperationContainer.setVisibility(VISIBLE);
        if (starListManager != null) {
            starListManager.handleStarListVisible();
        }
        //隐藏清晰度列表
        hideClarityOptionsView();
        handleClarityTextVisible();
    }

    @Override
    protected void hideAllControlView() {
        super.hideAllControlView();
        // Hides the row and the star list together with the controls. The star-list animation end
        // does the same when the controls are already hidden.
        llOperationContainer.setVisibility(GONE);
        if (starListManager != null) {
            starListManager.handleStarListInvisible();
        }
    }

    @Override
    protected void onBackClick() {
        if (onBackClickListener != null) {
            onBackClickListener.onBackClick();
        }
    }

    @Override
    protected void showBufferingView() {
        handleLoadingProgressView();
    }

    @Override
    protected void hideBufferingView() {
        // The resume-time text must also be hidden, since the base class does not know about it.
        super.hideBufferingView();
        tvLoading.setVisibility(GONE);
    }

    @Override
    public void changeUiToPreparing() {
        // The audio view is shown here only when the flag is already set when preparing starts,
        // for example media_type "3", where buildJZDataSource set it.
        super.changeUiToPreparing();
        handleLoadingProgressView();
        if (isAudioPlaying) {
            showAudioOnlyView();
        }
        progressAudioButton();
    }

    public void setOnClickOperationListener(OnClickOperationListener onClickOperationListener) {
        this.onClickOperationListener = onClickOperationListener;
    }

    public void setOnTvOperationListener(NewCourseVideoPlayerTvPlayManager.OnTvOperationListener onTvOperationListener) {
        tvPlayManager.setOnTvOperationListener(onTvOperationListener);
    }

    @Override
    public void clearFloatScreen() {
    }

    /**
     * Speed is set before the cast manager starts. If the local player is in the playing state, it is paused
     * so local and cast playback do not run together.
     */
    public void onTvStart(final String deviceName) {
        //投屏时设置播放速度
        setVideoSpeed(VIDEO_SPEEDS[3]);
        tvPlayManager.onTvStart(deviceName);
        if (state == STATE_PLAYING) {
            VideoController.pause(getContext());
        }
    }

    /**
     * Each cast callback goes straight to the cast manager.
     */
    public void onTvPlay() {
        tvPlayManager.onTvPlay();
    }

    public void onTvStop() {
        tvPlayManager.onTvStop();
    }

    public void onTvPause() {
        tvPlayManager.onTvPause();
    }

    public void onTvPosition(long position) {
        tvPlayManager.onTvPosition(position);
    }

    /**
     * Public entry for the same action as the more icon. onClickMore has an empty default body.
     */
    public void onOperationMoreClick() {
        if (onClickOperationListener != null) {
            onClickOperationListener.onClickMore();
        }
    }

    @Override
    protected void onClickClarityItem(final int clarityIndex) {
        // The clarity is applied locally first, then the cast manager is told about the new index.
        super.onClickClarityItem(clarityIndex);
        tvPlayManager.onClickClarityItem(clarityIndex);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_new_course_video_player;
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // Progress is forwarded so the cast manager can follow the playback position.
        tvPlayManager.onProgress(progress, position, duration);
    }

    @Override
    public void onLoading() {
        // Loading UI is skipped in audio mode because the audio view covers the video area.
        if (isAudioPlaying) {
            return;
        }
        super.onLoading();
    }

    @Override
    protected boolean isStartProtectMode() {
        return true;
    }

    @Override
    protected ViewGroup getClarityOptionsContainer() {
        return findViewById(R.id.fl_course_video_player_clarity_options_container);
    }

    /**
     * 播放音频
     */
    public void playAudioOnly() {
        // Without this check a second call would reload the audio URL and rebuild the audio view.
        if (isAudioPlaying) {
            //如果已经是播放音频，不做处理
            return;
        }
        // If there is no media or no audio URL, the flag stays unchanged and only a toast is
        // shown.
        if (mediaBean != null && !TextUtils.isEmpty(mediaBean.getAudioUrl())) {
            if (onClickOperationListener != null) {
                onClickOperationListener.onStartAudioPlay();
            }
            setAudioPlaying(true);
            handleClarityTextVisible();
            // Casting is not offered in audio mode, matching progressTvButton.
            ivOperationTv.setVisibility(GONE);
            // Clearing isClarityChanging makes the switch load as a normal load, not as a clarity
            // change.
            isClarityChanging = false;
            // The flag and UI are updated before changeUrl. changeUrl calls no preparing callback
            // (changeUiToPreparing shows the audio view only when a lesson starts in audio mode),
            // so the audio view is shown here.
            changeUrl(new JZDataSource(mediaBean.getAudioUrl()), getCurrentPositionWhenPlaying());
            // The current position is passed to changeUrl so audio resumes where the video was.
            showAudioOnlyView();
        } else {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.video_audio_url_empty_tips);
        }
    }

    /**
     * 返回播放视频
     */
    public void backPlayVideo() {
        // The flag is cleared before buildJZDataSource is called, so the video branch is taken.
        // progressAudioPlay never calls this for media_type "3", where buildJZDataSource would
        // turn the flag back on.
        if (!isAudioPlaying) {
            //未播放音频，不做处理
            return;
        }
        if (onClickOperationListener != null) {
            onClickOperationListener.onQuitAudioPlay();
        }
        setAudioPlaying(false);
        handleClarityTextVisible();
        // The audio view and its animation are removed, and the cast and audio buttons are
        // refreshed before the video source is loaded at the current position.
        removeAudioView();
        progressTvButton();
        progressAudioButton();
        isClarityChanging = false;
        changeUrl(buildJZDataSource(), getCurrentPositionWhenPlaying());
    }

    public boolean isAudioPlaying() {
        return isAudioPlaying;
    }

    private void setAudioPlaying(final boolean isAudioPlaying) {
        this.isAudioPlaying = isAudioPlaying;
    }


    @Override
    protected void onTickActivation(final TickBean tickBean) {
        super.onTickActivation(tickBean);
        if (starListManager != null) {
            starListManager.gettingStar(true);
        }
    }

    @Override
    protected void updateStartImageOnComplete() {
        super.updateStartImageOnComplete();
        ivPlay.setImageResource(R.drawable.new_course_video_play_icon);
    }

    @Override
    protected void updateStartImageOnOther() {
        super.updateStartImageOnOther();
        ivPlay.setImageResource(R.drawable.new_course_video_play_icon);
    }

    @Override
    protected void updateStartImageOnPlaying() {
        super.updateStartImageOnPlaying();
        ivPlay.setImageResource(R.drawable.new_course_video_pause_icon);
    }

    public void showMembershipBuyGuideView(final boolean isMemberCourse) {
        // If either view is missing, the guide is hidden (when its container exists) and no image
        // or timer is set up.
        if (clMembershipGuideContainer == null || tvMembershipGuideBuy == null) {
            if (clMembershipGuideContainer != null) {
                clMembershipGuideContainer.setVisibility(GONE);
            }
            return;
        }
        final ImageView img = findViewById(R.id.iv_course_video_player_membership_guide_img);
        // The image URL is read from shared preferences under a fixed key and loaded into the
        // guide image.
        final String imgUrl = SharedPreferenceManager.getString(getContext(), "courseVideoPlayerMemberGuideImg");
        PictureLoadManager.loadPicture(new AhaschoolHost(getApplicationContext()), imgUrl, "5", img);
        //购买按钮文案
        tvMembershipGuideBuy.setText(isMemberCourse ? App.getInstance().getString(R.string.course_video_play_membership_buy) : App.getInstance().getString(R.string.course_video_play_course_buy));
        //显示会员购买引导
        clMembershipGuideContainer.setVisibility(VISIBLE);
        // The timer runs only while the guide text is visible. After it fires, the text stays
        // GONE, so later calls show the container without the text and start no timer.
        if (tvMembershipGuideText == null || tvMembershipGuideText.getVisibility() == GONE) {
            return;
        }
        releaseMembershipBuyGuideTimer();
        // Runs for 5000 ms with ticks every 1000 ms. onTick does nothing, and only onFinish has an
        // effect.
        membershipGuideTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                tvMembershipGuideText.setVisibility(GONE);
            }
        }.start();

    }

    public void hideMemberGuideAllViews() {
        // Unlike showMembershipBuyGuideView, this does not null-check the container.
        clMembershipGuideContainer.setVisibility(GONE);
    }

    public void showMemberGuideAllViews() {
        clMembershipGuideContainer.setVisibility(VISIBLE);
    }

    public void hideOperationMoreIcon() {
        // The cast manager hides its own copy of the icon too, so both stay in step.
        ivOperationMore.setVisibility(GONE);
        if (tvPlayManager != null) {
            tvPlayManager.hideOperationMoreIcon();
        }
    }

    public void hidePlayNextIcon() {
        ivPlayNext.setVisibility(GONE);
    }

    public TextView getTvOperationReport() {
        return tvOperationReport;
    }

    /**
     * 处理loading文本
     */
    private void handleLoadingProgressView() {
        // In audio mode hiding buffering is enough, and nothing else is shown.
        if (isAudioPlaying) {
            //播放语音时，隐藏loading
            hideBufferingView();
            return;
        }
        // The resume text is used only on the first buffering and not during a clarity change. Any
        // other buffering shows the spinner.
        if (isInitBuffer && !isClarityChanging) {
            // last_play_time is treated as seconds. For example 125 becomes 125000 ms, is shown as
            // "2分钟", and the thumbnail and spinner are hidden.
            long lastPlayTime = mediaBean.last_play_time * 1000;
            if (lastPlayTime > 0) {
                thumbImageView.setVisibility(INVISIBLE);
                tvLoading.setText(getContext().getString(R.string.video_continue_play_time_text, formatVideoContinuePlayTime(lastPlayTime)));
                loadingProgressBar.setVisibility(GONE);
                tvLoading.setVisibility(VISIBLE);
            } else {
                loadingProgressBar.setVisibility(VISIBLE);
                tvLoading.setVisibility(GONE);
            }
        } else {
            loadingProgressBar.setVisibility(VISIBLE);
            tvLoading.setVisibility(GONE);
        }
    }

    public void progressAudioPlay() {
        // An empty audio URL stops both directions with a toast.
        if (TextUtils.isEmpty(mediaBean.getAudioUrl())) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.video_audio_url_empty_tips);
            return;
        }
        if (isAudioPlaying) {
            //正在播放音频，直接点击返回播放视频
            if (TextUtils.equals(mediaBean.media_type, "3")) {
                CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.video_url_empty_tips);
            } else {
                backPlayVideo();
            }
        } else {
            playAudioOnly();
        }
    }

    private void progressTvButton() {
        // The cast button shows only when media_type is not "1", audio mode is off and
        // Build.isAutoSystemChannel() is false.
        if (!TextUtils.equals(mediaBean.media_type, "1") && !isAudioPlaying && !Build.isAutoSystemChannel()) {
            ivOperationTv.setVisibility(VISIBLE);
        } else {
            ivOperationTv.setVisibility(GONE);
        }
    }

    private String formatVideoContinuePlayTime(long time) {
        // Rounds up to whole seconds, so 59001 ms gives 60 s, which is "1分钟". Under 60 s the
        // seconds are shown. Minutes are floored, so 119 s is "1分钟". Up to 60 minutes only minutes
        // are shown, so 3600 s is "60分钟". Past that, 3660 s gives 61 minutes and "1小时1分钟".
        long totalSeconds = (long) Math.ceil(time / 1000.0);
        if (totalSeconds < 60) {
            return totalSeconds + "秒钟";
        }
        long minutes = totalSeconds / 60L;
        if (minutes <= 60) {
            return minutes + "分钟";
        }
        long hours = minutes / 60L;
        return hours + "小时" + minutes % 60 + "分钟";
    }

    private void progressAudioButton() {
        // Without media or an audio URL the button is hidden. Otherwise its selected state follows
        // the audio flag.
        if (mediaBean == null || TextUtils.isEmpty(mediaBean.getAudioUrl())) {
            ivOperationAudio.setVisibility(GONE);
        } else {
            ivOperationAudio.setVisibility(VISIBLE);
            ivOperationAudio.setSelected(isAudioPlaying);
        }
    }

    private void showAudioOnlyView() {
        Logger.info("videoPlayer.showAudioOnlyView");
        // Any earlier audio view and animation are removed first, so the container holds at most
        // one audio view.
        removeAudioView();
        // The view is inflated with attachToRoot false and added to the texture container at the
        // end, once its views are set up.
        final View audioOnlyView = LayoutInflater.from(getContext()).inflate(R.layout.include_video_player_audio_only, textureViewContainer, false);
        // removeAudioView has just set the field to null, so a new animation starts for this view.
        if (audioPlayFrameAnimation == null) {
            audioPlayFrameAnimation = AnimationUtil.startFrameAnimation(audioOnlyView.findViewById(R.id.iv_video_player_audio_only_icon), getAudioAnimateResources(), 2000, true);
        }
        // media_type "3" has no video, so the way back to it is hidden, as in CourseVideoPlayer.
        final View tvResumeVideo = audioOnlyView.findViewById(R.id.tv_video_player_audio_only_resume_video);
        tvResumeVideo.setVisibility(TextUtils.equals(mediaBean.media_type, "3") ? GONE : VISIBLE);
        // Tapping resume returns to video by the same path as the audio button.
        tvResumeVideo.setOnClickListener(v -> backPlayVideo());
        textureViewContainer.addView(audioOnlyView);
    }

    private void removeAudioView() {
        // The lookup uses the root id of the audio-only layout, which is how the view added in
        // showAudioOnlyView is found.
        final View audioOnlyView = textureViewContainer.findViewById(R.id.cl_video_player_audio_only_container);
        if (audioPlayFrameAnimation != null) {
            audioPlayFrameAnimation.release();
            audioPlayFrameAnimation = null;
        }
        if (audioOnlyView != null) {
            textureViewContainer.removeView(audioOnlyView);
        }
    }

    private void initStarList(final List<TickBean> ticks) {
        // The first call creates the manager. Later calls release its previous state before the
        // new ticks are set.
        if (starListManager == null) {
            starListManager = new CourseVideoPlayerStarListManager(this, new OnSimpleAnimatorListener() {
                @Override
                public void onAnimationStart(final Animator animation) {
                    if (onTickActivationListener != null) {
                        onTickActivationListener.onTickActiveAnimStart();
                    }
                }

                @Override
                public void onAnimationEnd() {
                    // If the controls were hidden while the animation ran, the star list is hidden
                    // when it ends.
                    if (!isControlViewVisibility()) {
                        //如果是隐藏播放控制bar，隐藏星星列表
                        starListManager.handleStarListInvisible();
                    }
                    if (onTickActivationListener != null) {
                        onTickActivationListener.onTickActiveAnimEnd();
                    }
                }
            });
        } else {
            starListManager.release();
        }
        starListManager.setTicks(ticks);
    }

    private void releaseMembershipBuyGuideTimer() {
        if (membershipGuideTimer != null) {
            membershipGuideTimer.cancel();
            membershipGuideTimer = null;
        }
    }

    private int[] getAudioAnimateResources() {
        // The resource array is read once, and missing entries become -1.
        if (audioAnimateResId != null) {
            return audioAnimateResId;
        }
        TypedArray typedArray = getContext().getResources().obtainTypedArray(R.array.video_player_audio_play);
        audioAnimateResId = new int[typedArray.length()];
        for (int i = 0; i < audioAnimateResId.length; i++) {
            audioAnimateResId[i] = typedArray.getResourceId(i, -1);
        }
        // The TypedArray is recycled once the ids are copied.
        typedArray.recycle();
        return audioAnimateResId;
    }

    @Override
    public void setTicks(final List<TickBean> ticks) {
        // Ticks go to the base seek bar, the cast manager and the star list.
        super.setTicks(ticks);
        tvPlayManager.setTicks(ticks);
        initStarList(ticks);
    }

    private void handleClarityTextVisible() {
        // The label is hidden in audio mode or when the source has at most one URL. With two or
        // more URLs it shows the current key.
        if (isAudioPlaying || jzDataSource.urlsMap.size() <= 1) {
            clarity.setVisibility(GONE);
        } else {
            clarity.setText(jzDataSource.getCurrentKey().toString());
            clarity.setVisibility(VISIBLE);
        }
    }

    @Override
    protected boolean isRecordProtectTime() {
        // Protect time is recorded only when the cast manager exists, casting is not running and
        // audio mode is off.
        return tvPlayManager != null && !tvPlayManager.isTvPlaying() && !isAudioPlaying();
    }

    /**
     * Serializable callbacks for the extra views and for the audio switch. onClickMore and
     * onBuyMembership have empty defaults, and the other five methods must be implemented.
     */
    public interface OnClickOperationListener extends Serializable {
        void onClickTv();

        void onClickReport();

        default void onClickMore() {
        }

        void onClickPlayNext();

        default void onBuyMembership(final View view) {
        }

        void onStartAudioPlay();

        void onQuitAudioPlay();
    }

}
