/*
 * Drives one on-screen video player and its overlay controls. init finds the views inside a parent
 * layout, sets up the player, and wires the click, seek-bar, player and casting callbacks. Player
 * events update shared fields: the played position, the seek flags and the buffering count. Those
 * fields decide when the slow-loading tip, the resume seek and the clarity-change overlay appear.
 * A clarity switch swaps among up to three URLs and resumes at the saved position once the player
 * reports it is ready. Casting results and every timed UI change go through a Handler that holds
 * the controller weakly, and the alternate clarity URLs must be set before init for their menu
 * entries to show.
 */
package com.zenrelin.ahaschool.view.activity.component;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.hpplay.bean.CastDeviceInfo;
import com.hpplay.bean.MediaStateInfo;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnSeekCompleteListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.HttpDNSUtil;
import com.zenrelin.ahaschool.util.LogUtil;
import com.zenrelin.ahaschool.util.NetworkUtil;

import java.lang.ref.WeakReference;

public class VideoPlayerViewController {

    /**
     * Message codes handled by MyHandler.handleMessage; they are only compared with each other, so
     * any distinct values work. The hide-controller code is posted with a delay and removed again
     * to restart or cancel the auto-hide timer.
     */
    private static final int MESSAGE_HIDE_VIDEO_CONTROLLER = 52;
    private static final int MESSAGE_RELEASE_VIDEO_PLAYER = 53;
    private static final int MESSAGE_SHOW_VIDEO_LOAD_SLOW_TEXT = 54;
    private static final int MESSAGE_HIDE_VIDEO_LOAD_SLOW_TEXT = 55;
    private static final int MESSAGE_HIDE_NET_DIAGNOSIS_TEXT = 56;
    private static final int MESSAGE_VIDEO_TV_CONNECTED = 57;
    private static final int MESSAGE_VIDEO_TV_DISCONNECT = 58;
    private static final int MESSAGE_VIDEO_TV_PLAYING = 59;
    private static final int MESSAGE_VIDEO_TV_PAUSE = 60;

    /**
     * These labels are both the text shown on the clarity button and the keys matched in
     * progressVideoClarityText, setVideoClarity and progressVideoPath, so changing one changes
     * both uses.
     */
    private static final String VIDEO_CLARITY_STANDARD = "标清";
    private static final String VIDEO_CLARITY_HIGH = "高清";
    private static final String VIDEO_CLARITY_FLUENT = "流畅";

    /**
     * The ids order the levels fluent (0) < standard (1) < high (2). showVideoLoadSlow offers its
     * tip only while the current id is above videoMinClarityLevelId, that is, while a lower level
     * exists.
     */
    private static final int VIDEO_CLARITY_STANDARD_ID = 1;
    private static final int VIDEO_CLARITY_HIGH_ID = 2;
    private static final int VIDEO_CLARITY_FLUENT_ID = 0;

    private static final int VIDEO_CONTROL_VIEW_DISPLAY_TIME = 3000;//视频控制条显示时间。最后一次点击后3秒钟不做任何操作则隐藏
    /**
     * Milliseconds used by three timers: the delayed slow-load tip after buffering starts, the
     * auto-hide of that tip, and the auto-hide of the network diagnosis tip.
     */
    private static final int TIPS_DISPLAY_TIME = 5000;

    private BaseActivity activity;
    private PLVideoTextureView videoPlayerView;
    private RelativeLayout rlVideoRootContainer;
    private RelativeLayout rlVideoControlContainer;
    private FrameLayout flVideoStatusContainer;
    private RelativeLayout rlVideoProgressContainer;
    private ImageView ivVideoPlayIcon;
    private ImageView ivVideoFullscreen;
    private TextView tvVideoClarityText;
    private TextView tvVideoProgressTime;
    private SeekBar sbVideoProgressBar;

    private LinearLayout llVideoLoadSlowContainer;
    private LinearLayout llVideoDiagnosisContainer;
    private LinearLayout llClarityContainer;
    private FrameLayout flChangeClarityContainer;

    private LinearLayout llVideoReportAndTVContainer;
    private ImageView ivVideoTV;

    private TextView tvVideoClarityFluent;
    private TextView tvVideoClarityHigh;
    private TextView tvVideoClarityStandard;

    /**
     * True only while the user's finger is on the seek bar; setProgressText then leaves both the
     * time label and the bar alone, so playback ticks don't fight the drag.
     */
    private boolean isVideoSeekbarTrackingTouch = false;
    /**
     * Set when a drag starts and cleared by the seek-complete callback or a casting play update.
     * It therefore also covers the gap between releasing the bar and the seek finishing, and
     * buffering in that gap does not count toward the slow-load tip.
     */
    private boolean isSeeking = false;

    /**
     * Total length in milliseconds, read in onPrepared for non-live streams only; seek-bar
     * percentages are converted to positions against it.
     */
    private long videoDuration;
    private String videoUrl;
    private boolean isLive;
    private OnVideoListener onVideoListener;
    private OnNetDiagnosisListener onNetDiagnosisListener;
    private VideoTVController videoTVController;
    /**
     * Casting state, written only by MyHandler's TV messages. The play button and startVideo check
     * the connected flag, while seeking and the clarity overlay check the playing flag.
     */
    private boolean currentTVIsPlaying;
    private boolean currentTVISConnect;

    /**
     * Built with the no-argument Handler constructor, so its messages run on the looper of the
     * thread that creates this controller. Casting callbacks send their UI work through it.
     */
    private MyHandler handler = new MyHandler(this);
    /**
     * Starts at standard. Together with its id it drives the menu highlight, the URL chosen by
     * progressVideoPath and the slow-load tip check.
     */
    private String currentVideoClarity = VIDEO_CLARITY_STANDARD;
    private int currentVideoClarityId = VIDEO_CLARITY_STANDARD_ID;
    /**
     * Lowest level the user could drop to: standard, unless init finds a non-empty fluent URL,
     * which lowers it to fluent (0).
     */
    private int videoMinClarityLevelId = VIDEO_CLARITY_STANDARD_ID;
    /**
     * Alternate URLs. High and fluent come from setters that must run before init for their menu
     * entries to appear. videoUrlStandard is copied from videoUrl by setVideoClarity when the user
     * leaves standard.
     */
    private String videoUrlHigh;
    private String videoUrlFluent;
    private String videoUrlStandard;
    /**
     * Clarity that was active before the last menu-initiated switch; the reload button on the
     * clarity-change error view switches back to it.
     */
    private String prevVideoClarity;
    /**
     * True from a menu clarity switch until the player reports buffering, ready or an error. An
     * error while it is true also shows the clarity-change error view.
     */
    private boolean isVideoClarityChanging = false;

    /**
     * Counts buffering starts not caused by seeking. The third one shows the slow-load tip at
     * once, and the count resets when the tip is shown or when a clarity change starts with its
     * overlay.
     */
    private int videoBufferingCount = 0;

    /**
     * When true, the next ready or buffer-end info event seeks to needSeekToPlayTime instead of
     * reporting onBufferingEnd; the seek-complete callback clears it.
     */
    private boolean hasSeekTo = false;
    /**
     * Position in milliseconds to resume at after a reload. It is set from currentPlayedTime on a
     * menu clarity switch or on error codes -1 to -3, or by the host through
     * setNeedSeekToPlayTime; zero or less means start from 0.
     */
    private long needSeekToPlayTime = 0;

    /**
     * Latest played position in milliseconds, updated by setProgressText from player ticks and
     * casting updates, except for live streams.
     */
    private long currentPlayedTime = 0;

    /**
     * When true and a listener is set, setVideoClarity asks the host for a fresh URL through
     * onGetLastestUrl and loads nothing itself.
     */
    private Boolean isNeedGetLastestPath = false;
    private OnGetLastestUrlListener onGetLastestUrlListener;

    public VideoPlayerViewController(BaseActivity activity){
        this.activity = activity;
    }

    /**
     * On-demand overload; passes false for isLive.
     */
    public void init(ViewGroup parent,String videoUrl){
        init(parent,videoUrl,false);
    }

    /**
     * Must run before any other method that uses the views, because every view field is assigned
     * here, and the parent must contain each id looked up. Set the high and fluent URLs beforehand
     * so the menu and minimum level reflect them.
     */
    public void init(ViewGroup parent,String videoUrl, Boolean isLive){
        this.isLive = isLive;
        this.videoUrl = videoUrl;
        videoPlayerView = parent.findViewById(R.id.PLVideoTextureView);
        rlVideoRootContainer = parent.findViewById(R.id.rl_video_view_root_container);
        rlVideoControlContainer = parent.findViewById(R.id.rl_video_view_control_container);
        flVideoStatusContainer = parent.findViewById(R.id.fl_video_view_status_container);
        rlVideoProgressContainer = parent.findViewById(R.id.rl_video_view_progress_container);

        ivVideoPlayIcon = parent.findViewById(R.id.iv_video_view_play);
        ivVideoFullscreen = parent.findViewById(R.id.iv_video_view_fullscreen);
        tvVideoClarityText = parent.findViewById(R.id.tv_video_view_clarity_text);
        llClarityContainer = parent.findViewById(R.id.ll_video_view_clarity_container);
        tvVideoClarityHigh = llClarityContainer.findViewById(R.id.tv_video_view_clarity_high);
        tvVideoClarityFluent = llClarityContainer.findViewById(R.id.tv_video_view_clarity_fluent);
        tvVideoClarityStandard = llClarityContainer.findViewById(R.id.tv_video_view_clarity_standard);
        flChangeClarityContainer = parent.findViewById(R.id.fl_video_view_change_clarity_container);
        llVideoLoadSlowContainer = parent.findViewById(R.id.ll_video_view_load_slow_container);
        llVideoDiagnosisContainer = parent.findViewById(R.id.ll_video_view_diagnosis_container);
        llVideoReportAndTVContainer = parent.findViewById(R.id.ll_video_view_report_and_tv_container);
        tvVideoProgressTime = parent.findViewById(R.id.tv_video_view_progress_time);
        // The total-time label is kept only as a local; the onPrepared callback captures it.
        TextView tvVideoTotalTime = parent.findViewById(R.id.tv_video_view_total_time);
        sbVideoProgressBar = parent.findViewById(R.id.sb_video_view_seek_bar);
        parent.findViewById(R.id.iv_video_view_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onVideoListener != null){
                    onVideoListener.onBackClick();
                }
            }
        });
        parent.findViewById(R.id.iv_video_view_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onVideoListener != null){
                    onVideoListener.onVideoReportClick();
                }
            }
        });
        ivVideoTV = parent.findViewById(R.id.iv_video_view_tv);
        // Starts hidden; setVideoTVVisibility never shows it for live streams.
        setVideoTVVisibility(View.GONE);
        ivVideoTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickVideoTV();
            }
        });
        // Live streams are flagged as live; on-demand streams clear that flag and also turn on the
        // video data callback option.
        AVOptions avOptions = new AVOptions();
        if(isLive){
            avOptions.setInteger("live-streaming", 1);
        }else{
            avOptions.setInteger("live-streaming", 0);
            avOptions.setInteger("video-data-callback", 1);
        }
        // The host's address is resolved through HttpDNSUtil and given to the player as its DNS
        // server for that domain, alongside a 15-second timeout and accurate seeking.
        String realIp = HttpDNSUtil.getIPByHost(activity.getApplicationContext(), "video.example");
        avOptions.setString("dns-server", realIp);
        avOptions.setStringArray("domain-list", new String[]{"video.example"});

        avOptions.setInteger("timeout", 15 * 1000);
        avOptions.setInteger("accurate-seek", 1);
        avOptions.setInteger("log-level",5);
        videoPlayerView.setAVOptions(avOptions);
        videoPlayerView.setDisplayAspectRatio(3);
        // Only the path is set; nothing here starts playback. That happens through startVideo,
        // resumeVideo, the play button or the continue button in isWifiPlay.
        videoPlayerView.setVideoPath(videoUrl);
        // Reads the duration only for on-demand streams and switches the play button to its pause
        // image, whose tag the click handler later reads as "playing".
        videoPlayerView.setOnPreparedListener(new PLOnPreparedListener() {
            @Override
            public void onPrepared(int i) {
                if(!isLive){
                    videoDuration = videoPlayerView.getDuration();
                    if (tvVideoTotalTime != null) {
                        tvVideoTotalTime.setText(progressVideoPlayTime(videoDuration));
                    }
                }
                if (ivVideoPlayIcon != null) {
                    ivVideoPlayIcon.setImageResource(R.drawable.video_pause_icon);
                    ivVideoPlayIcon.setTag(R.drawable.video_pause_icon);
                }
            }
        });
        videoPlayerView.setOnSeekCompleteListener(new PLOnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
                // Clearing both seek flags lets buffering count again and lets the next ready
                // event report onBufferingEnd normally.
                hasSeekTo = false;
                isSeeking = false;
                if(onVideoListener!=null){
                    onVideoListener.onSeekComplete();
                }
            }
        });
        videoPlayerView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                switch (what) {
                    // Code 701 is handled as a buffering start: it clears the status view,
                    // re-enables root taps, ends any clarity change and schedules the slow-load
                    // tip for 5 s later.
                    case 701:
                        showVideoStatusView(-1);
                        rlVideoRootContainer.setEnabled(true);
                        flChangeClarityContainer.setVisibility(View.GONE);
                        isVideoClarityChanging = false;
                        showLoadSlowView(TIPS_DISPLAY_TIME);
                        // Buffering caused by a seek is not counted. Example: on the third stall
                        // during normal playback the tip shows at once, without waiting the 5 s.
                        if(!hasSeekTo && ! isSeeking()){
                            videoBufferingCount++;
                            if(videoBufferingCount>=3){
                                showLoadSlowView();
                            }
                        }
                        if(onVideoListener!=null){
                            onVideoListener.onBufferingStart();
                        }
                        break;
                    // Codes 702 and 3 share one branch. It cancels the pending slow-load tip so a
                    // short stall never shows it, and it ends any clarity change.
                    case 702:
                    case 3:
                        rlVideoRootContainer.setEnabled(true);
                        flChangeClarityContainer.setVisibility(View.GONE);
                        handler.removeMessages(MESSAGE_SHOW_VIDEO_LOAD_SLOW_TEXT);
                        isVideoClarityChanging = false;
                        // After a reload with hasSeekTo set, the first such event jumps to the
                        // saved position and withholds onBufferingEnd; onSeekComplete then clears
                        // hasSeekTo.
                        if(!isLive && hasSeekTo){
                            seekToNeedSeekToPlayTime();
                        }else{
                            if(onVideoListener!=null){
                                onVideoListener.onBufferingEnd();
                            }
                        }
                        break;
                    // The extra value is passed to setProgressText as the current position in
                    // milliseconds.
                    case 10004:
                        setProgressText(extra);
                        break;
                }
            }
        });
        videoPlayerView.setOnErrorListener(new PLOnErrorListener() {
            @Override
            public boolean onError(int errorCode) {
                // Codes -1, -2 and -3 fall through to one branch that saves the position for a
                // later resume and makes this return true; any other code returns false.
                boolean isNeedReconnect = false;
                rlVideoRootContainer.setEnabled(true);
                flChangeClarityContainer.setVisibility(View.GONE);
                switch (errorCode) {
                    case -3:
                        //断开的时候缓存位置，以播放失败处理
                    case -2:
                    case -1:
                        needSeekToPlayTime = currentPlayedTime;
                        isNeedReconnect = true;
                        if(onVideoListener!=null){
                            LogUtil.log("播放失败"+errorCode);
                            onVideoListener.onPlayError();
                        }
                        break;
                }
                // A failure during a menu clarity switch shows an error view. Its reload button
                // switches back to prevVideoClarity with showClarityTip false, so that retry
                // neither overwrites prevVideoClarity nor re-saves the position.
                if(isVideoClarityChanging){
                    isVideoClarityChanging = false;
                    View errorView = showVideoStatusView(R.layout.view_video_status_change_clarity_error);
                    errorView.findViewById(R.id.tv_video_status_change_clarity_error_reload).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setVideoClarity(prevVideoClarity,false);
                        }
                    });
                }

                if(onVideoListener!=null){
                    onVideoListener.onError();
                }
                return isNeedReconnect;
            }
        });
        videoPlayerView.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                if(onVideoListener!=null){
                    LogUtil.log("播放完成");
                    onVideoListener.onCompletion();
                }
                // Resetting to the play image makes the button's next tap take the resumeVideo
                // branch.
                ivVideoPlayIcon.setImageResource(R.drawable.video_play_icon);
                ivVideoPlayIcon.setTag(R.drawable.video_play_icon);
            }
        });
        ivVideoPlayIcon.setImageResource(R.drawable.video_play_icon);
        ivVideoPlayIcon.setTag(R.drawable.video_play_icon);
        // The button's tag, not its image, holds the state: a pause-image tag means playing, so a
        // tap pauses, and a play-image tag means paused, so a tap resumes. With a connected cast
        // device the tap toggles the device instead and posts the matching message so MyHandler
        // updates the icon and flags.
        ivVideoPlayIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(videoTVController!=null && currentTVISConnect){//TV播放模式
                    if(currentTVIsPlaying){
                        videoTVController.pausePlay();
                        handler.sendEmptyMessage(MESSAGE_VIDEO_TV_PAUSE);
                    }else{
                        videoTVController.resumePlay();
                        handler.sendEmptyMessage(MESSAGE_VIDEO_TV_PLAYING);
                    }
                }else{//正常播放模式
                    if(ivVideoPlayIcon.getTag()!=null){
                        if(((int)ivVideoPlayIcon.getTag() == R.drawable.video_pause_icon)){
                            pauseVideo();
                        }else if((int)ivVideoPlayIcon.getTag() == R.drawable.video_play_icon){
                            resumeVideo();
                        }
                    }
                }
            }
        });
        if(!isLive){
            sbVideoProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        // Progress is read as a percentage of videoDuration. Example: for a 600000
                        // ms video, progress 25 gives 150000 ms, shown as "02:30" while dragging.
                        long playTime = (long) (videoDuration * (progress / 100f));
                        if (tvVideoProgressTime != null) {
                            tvVideoProgressTime.setText(progressVideoPlayTime(playTime));
                        }
                    }
                }
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    isVideoSeekbarTrackingTouch = true;
                    // Cancelling the pending hide keeps the controls visible during the drag; the
                    // hide is posted again on release.
                    isSeeking = true;
                    //拖动时保持控制条显示
                    handler.removeMessages(MESSAGE_HIDE_VIDEO_CONTROLLER);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    int progress = seekBar.getProgress();
                    // While casting, the raw progress value goes to the cast controller; locally
                    // it is converted to milliseconds the same way as during the drag. isSeeking
                    // stays true until the seek completes.
                    if(videoTVController!=null && currentTVIsPlaying){
                        videoTVController.seekTo(progress);
                    }else{
                        if (videoPlayerView != null) {
                            long currentPosition = (long) (videoDuration * (progress / 100f));
                            videoPlayerView.seekTo(currentPosition);
                        }
                    }
                    isVideoSeekbarTrackingTouch = false;
                    handler.sendEmptyMessageDelayed(MESSAGE_HIDE_VIDEO_CONTROLLER, VIDEO_CONTROL_VIEW_DISPLAY_TIME);
                }
            });
            // Live streams get no progress row.
            setVideoControlViewVisibility(View.VISIBLE);
        }else {
            setVideoControlViewVisibility(View.GONE);
        }
        // A tap first closes an open clarity menu. Otherwise it toggles the control bar, starting
        // the 3-second auto-hide when showing it and cancelling it when hiding it.
        rlVideoRootContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(llClarityContainer!=null && llClarityContainer.getVisibility() == View.VISIBLE){//处于选中清晰状态
                    llClarityContainer.setVisibility(View.GONE);
                    return;
                }
                if(rlVideoControlContainer!=null){
                    if(rlVideoControlContainer.getVisibility() == View.VISIBLE){
                        rlVideoControlContainer.setVisibility(View.GONE);
                        handler.removeMessages(MESSAGE_HIDE_VIDEO_CONTROLLER);
                    }else{
                        rlVideoControlContainer.setVisibility(View.VISIBLE);
                        handler.sendEmptyMessageDelayed(MESSAGE_HIDE_VIDEO_CONTROLLER, VIDEO_CONTROL_VIEW_DISPLAY_TIME);
                    }
                }
            }
        });
        ivVideoFullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onVideoListener!=null){
                    onVideoListener.onFullScreenClick();
                }
            }
        });
        llVideoDiagnosisContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onNetDiagnosisListener != null){
                    onNetDiagnosisListener.onClick();
                }
            }
        });
        // Menu entries reflect the alternate URLs as they are at this moment. A fluent URL also
        // lowers videoMinClarityLevelId, so the slow-load tip can appear while at standard.
        if(!TextUtils.isEmpty(videoUrlHigh)){
            tvVideoClarityHigh.setVisibility(View.VISIBLE);
        }else{
            tvVideoClarityHigh.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(videoUrlFluent)){
            tvVideoClarityFluent.setVisibility(View.VISIBLE);
            videoMinClarityLevelId = VIDEO_CLARITY_FLUENT_ID;
        }else{
            tvVideoClarityFluent.setVisibility(View.GONE);
        }
        tvVideoClarityText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(llClarityContainer!=null){
                    llClarityContainer.setVisibility(View.VISIBLE);
                }
            }
        });
        tvVideoClarityFluent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVideoClarity(VIDEO_CLARITY_FLUENT,true);
            }
        });
        tvVideoClarityHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVideoClarity(VIDEO_CLARITY_HIGH,true);
            }
        });
        tvVideoClarityStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVideoClarity(VIDEO_CLARITY_STANDARD,true);
            }
        });
        flChangeClarityContainer.findViewById(R.id.fl_video_view_change_clarity_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flChangeClarityContainer.setVisibility(View.GONE);
            }
        });
        // Paints the initial clarity label and highlight, then schedules the first auto-hide of
        // the controls.
        progressVideoClarityText();
        handler.sendEmptyMessageDelayed(MESSAGE_HIDE_VIDEO_CONTROLLER, VIDEO_CONTROL_VIEW_DISPLAY_TIME);
        // Casting callbacks only post messages, and MyHandler applies the state and view changes.
        // Connect errors and a busy device are handled exactly like a disconnect.
        videoTVController = new VideoTVController(activity);
        videoTVController.setOnVideoTVControllerListener(new VideoTVController.OnVideoTVControllerListener() {
            @Override
            public void onConnected(CastDeviceInfo castDeviceInfo) {
                if (handler != null) {
                    handler.sendMessage(handler.obtainMessage(MESSAGE_VIDEO_TV_CONNECTED, castDeviceInfo));
                }
            }

            @Override
            public void onDisConnect() {
                if (handler != null) {
                    handler.sendEmptyMessage(MESSAGE_VIDEO_TV_DISCONNECT);
                }
            }

            @Override
            public void onConnecting() {

            }

            @Override
            public void onConnectError() {
                if (handler != null) {
                    handler.sendEmptyMessage(MESSAGE_VIDEO_TV_DISCONNECT);
                }
            }

            @Override
            public void onConnectionBusy() {
                if (handler != null) {
                    handler.sendEmptyMessage(MESSAGE_VIDEO_TV_DISCONNECT);
                }
            }

            @Override
            public void onPlaying(MediaStateInfo mediaStateInfo) {
                if (handler != null) {
                    handler.sendMessage(handler.obtainMessage(MESSAGE_VIDEO_TV_PLAYING, mediaStateInfo));
                }
            }

            @Override
            public void onPause() {
                if(handler != null){
                    handler.sendEmptyMessage(MESSAGE_VIDEO_TV_PAUSE);
                }
            }

            @Override
            public void onStop() {
                // A cast stop counts as completion only near the end of the bar. Example: with max
                // 100, progress 95 or more calls onCompletion; earlier stops are ignored.
                if(sbVideoProgressBar!=null && sbVideoProgressBar.getProgress() >= sbVideoProgressBar.getMax() - 5 && onVideoListener != null){
                    onVideoListener.onCompletion();
                }

            }

        });
    }

    private void hideVideoLoadSlow(){
        // Runs only while the tip is visible; fillAfter holds the slide-out animation's last
        // frame.
        if(llVideoLoadSlowContainer!=null && llVideoLoadSlowContainer.getVisibility() == View.VISIBLE){
            Animation outAnimation = AnimationUtils.loadAnimation(activity,R.anim.anim_translate_right_out);
            outAnimation.setFillAfter(true);
            llVideoLoadSlowContainer.startAnimation(outAnimation);
        }
    }

    private void showVideoLoadSlow(){
        // The listener is told on every call, even when the tip itself is not shown.
        if(onVideoListener != null){
            onVideoListener.onShowVideoLoadSlow();
        }
        // The tip shows only when hidden and a lower clarity exists. At standard with a fluent
        // URL, 1 > 0 passes; without one, 1 > 1 fails. Showing it resets the buffering count and
        // schedules its hide after 5 s.
        if(llVideoLoadSlowContainer!=null && llVideoLoadSlowContainer.getVisibility() == View.GONE && currentVideoClarityId>videoMinClarityLevelId){
            videoBufferingCount = 0;
            Animation inAnimation = AnimationUtils.loadAnimation(activity,R.anim.anim_translate_left_in);
            inAnimation.setFillAfter(true);
            llVideoLoadSlowContainer.startAnimation(inAnimation);
            llVideoLoadSlowContainer.setVisibility(View.VISIBLE);
            handler.sendEmptyMessageDelayed(MESSAGE_HIDE_VIDEO_LOAD_SLOW_TEXT,TIPS_DISPLAY_TIME);
        }

    }

    public void showNetDiagnosisView(){
        // Slides the diagnosis tip in only when it is GONE, so repeat calls don't restart it, then
        // schedules its hide after TIPS_DISPLAY_TIME.
        if(llVideoDiagnosisContainer != null && llVideoDiagnosisContainer.getVisibility() == View.GONE){
            Animation inAnimation = AnimationUtils.loadAnimation(activity,R.anim.anim_translate_right_in);
            inAnimation.setFillAfter(true);
            llVideoDiagnosisContainer.startAnimation(inAnimation);
            llVideoDiagnosisContainer.setVisibility(View.VISIBLE);
            handler.sendEmptyMessageDelayed(MESSAGE_HIDE_NET_DIAGNOSIS_TEXT,TIPS_DISPLAY_TIME);
        }
    }

    public void hideNetDiagnosisView(){
        // Visibility is set to GONE right away, so a second call does nothing; the end listener
        // then clears the held animation frame and sets GONE again.
        if(llVideoDiagnosisContainer != null && llVideoDiagnosisContainer.getVisibility() == View.VISIBLE){
            Animation outAnimation = AnimationUtils.loadAnimation(activity,R.anim.anim_translate_left_out);
            outAnimation.setFillAfter(true);
            outAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if(llVideoDiagnosisContainer != null){
                        llVideoDiagnosisContainer.clearAnimation();
                        llVideoDiagnosisContainer.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            llVideoDiagnosisContainer.startAnimation(outAnimation);
            llVideoDiagnosisContainer.setVisibility(View.GONE);
        }
    }

    private void progressVideoClarityText() {
        // All three entries are reset to white before the current one is highlighted; a label
        // matching no case leaves none highlighted.
        tvVideoClarityHigh.setTextColor(activity.getResources().getColor(R.color.color_ffffff_white));
        tvVideoClarityFluent.setTextColor(activity.getResources().getColor(R.color.color_ffffff_white));
        tvVideoClarityStandard.setTextColor(activity.getResources().getColor(R.color.color_ffffff_white));
        tvVideoClarityText.setText(currentVideoClarity);
        switch (currentVideoClarity){
            case VIDEO_CLARITY_FLUENT:
                tvVideoClarityFluent.setTextColor(activity.getResources().getColor(R.color.color_main_blue));
                break;
            case VIDEO_CLARITY_HIGH:
                tvVideoClarityHigh.setTextColor(activity.getResources().getColor(R.color.color_main_blue));
                break;
            case VIDEO_CLARITY_STANDARD:
                tvVideoClarityStandard.setTextColor(activity.getResources().getColor(R.color.color_main_blue));
                break;
        }
    }

    /**
     * showClarityTip is true for menu taps and false for the error-view retry. A matching clarity
     * only closes the menu.
     */
    private void setVideoClarity(String clarity, boolean showClarityTip){
        llClarityContainer.setVisibility(View.GONE);
        if(TextUtils.equals(currentVideoClarity,clarity)){
            return;
        }
        // The standard URL is kept before another clarity's URL replaces videoUrl.
        if(TextUtils.equals(currentVideoClarity,VIDEO_CLARITY_STANDARD)){
            videoUrlStandard = videoUrl;
        }
        if(showClarityTip){
            // Menu switches resume where playback was; the retry path keeps the position saved
            // earlier.
            needSeekToPlayTime = currentPlayedTime;
            isVideoClarityChanging = true;
            prevVideoClarity = currentVideoClarity;
        }
        currentVideoClarity = clarity;
        switch (currentVideoClarity){
            case VIDEO_CLARITY_FLUENT:
                currentVideoClarityId = VIDEO_CLARITY_FLUENT_ID;
                break;
            case VIDEO_CLARITY_HIGH:
                currentVideoClarityId = VIDEO_CLARITY_HIGH_ID;
                break;
            case VIDEO_CLARITY_STANDARD:
                currentVideoClarityId = VIDEO_CLARITY_STANDARD_ID;
                break;
        }
        progressVideoClarityText();
        // While casting, the overlay is skipped but the URL is still reloaded below, and
        // startVideo sends it to the cast device. The overlay disables root taps until the next
        // buffering, ready or error event re-enables them.
        if (showClarityTip && !currentTVIsPlaying) {
            rlVideoControlContainer.setVisibility(View.GONE);
            rlVideoRootContainer.setEnabled(false);
            flChangeClarityContainer.setVisibility(View.VISIBLE);
            ((TextView) flChangeClarityContainer.findViewById(R.id.tv_video_view_change_clarity_text)).setText(activity.getString(R.string.video_change_clarity_des, currentVideoClarity));
            videoBufferingCount = 0;
        }
        // With the host-refresh mode on, nothing is loaded here and the host is expected to supply
        // and start the new URL.
        if(isNeedGetLastestPath && onGetLastestUrlListener != null){
            onGetLastestUrlListener.onGetLastestUrl();
        }else{
            setVideoUrl(progressVideoPath());
            startVideo();
            // hasSeekTo makes the next ready event seek to needSeekToPlayTime; live streams
            // restart without seeking.
            setHasSeekTo(!isLive);
        }
    }

    /**
     * Replaces whatever status view is shown. -1 only clears it and returns null, as does a
     * missing container; otherwise the inflated view is returned so callers can bind its buttons.
     */
    public View showVideoStatusView(int statusLayout){
        if(flVideoStatusContainer != null){
            flVideoStatusContainer.removeAllViews();
            if(statusLayout != -1){
                View statusView = LayoutInflater.from(activity).inflate(statusLayout,flVideoStatusContainer,false);
                flVideoStatusContainer.addView(statusView);
                return statusView;
            }
        }
        return null;
    }

    public void pauseVideo(){
        // Acts only while playing, updating the button tag so the next tap resumes.
        if(videoPlayerView != null && videoPlayerView.isPlaying()){
            if (ivVideoPlayIcon != null) {
                ivVideoPlayIcon.setImageResource(R.drawable.video_play_icon);
                ivVideoPlayIcon.setTag(R.drawable.video_play_icon);
            }
            videoPlayerView.pause();
        }
    }

    public void resumeVideo(){
        // Acts only while not playing, marking the button as playing before starting.
        if(videoPlayerView != null && !videoPlayerView.isPlaying()){
            if(ivVideoPlayIcon!=null){
                ivVideoPlayIcon.setImageResource(R.drawable.video_pause_icon);
                ivVideoPlayIcon.setTag(R.drawable.video_pause_icon);
            }
            videoPlayerView.start();
        }
    }

    /**
     * When a cast device is connected, sends the current URL to the cast controller's current
     * device; otherwise starts local playback of the path already set.
     */
    public void startVideo(){
        if(currentTVISConnect){
            if(videoTVController!=null){
                videoTVController.setVideoUrl(getVideoUrl());
                videoTVController.startVideoOnTV(videoTVController.getCurrentCastDeviceInfo());
            }
        }else if(videoPlayerView!=null){
            videoPlayerView.start();
        }
    }

    public void startVideo(String url){
        // An empty URL or a released player makes this do nothing, and in that case videoUrl is
        // left unchanged.
        if(!TextUtils.isEmpty(url) && videoPlayerView != null){
            videoUrl = url;
            videoPlayerView.setVideoPath(url);
            videoPlayerView.start();
        }
    }

    public void stopVideo(){
        // pauseVideo runs first so the button shows the play image before playback stops.
        if(videoPlayerView != null){
            pauseVideo();
            videoPlayerView.stopPlayback();
        }
    }

    public void releaseVideoPlayer() {
        // Afterwards, methods that check videoPlayerView for null do nothing.
        stopVideo();
        videoPlayerView = null;
    }

    public void disconnectToTVDevice(){
        if(videoTVController!=null){
            videoTVController.disconnectToDevice();
        }
    }

    private void seekToNeedSeekToPlayTime(){
        // A saved position of zero or less seeks to the start.
        if(videoPlayerView != null){
            if(needSeekToPlayTime > 0){
                videoPlayerView.seekTo(needSeekToPlayTime);
            }else{
                videoPlayerView.seekTo(0);
            }
        }
    }

    public String formatVideoContinuePlayTime() {
        // Values are truncated at each division. Example: 45000 ms gives 45 seconds; 300000 ms
        // gives 5 minutes; exactly 60 minutes stays in minutes; 5400000 ms is 90 minutes, giving 1
        // hour 30 minutes.
        long time = needSeekToPlayTime/1000;
        if(time < 60){
            return time + "秒钟";
        }else{
            time = time/60;
            if(time <= 60){
                return time + "分钟";
            }else{
                return time/60 + "小时" + time%60 +"分钟";
            }
        }
    }

    public void setHasSeekTo(boolean hasSeekTo) {
        this.hasSeekTo = hasSeekTo;
    }

    public void setVideoControlViewVisibility(int visibility){
        if(rlVideoProgressContainer!=null){
            rlVideoProgressContainer.setVisibility(visibility);
        }
    }

    /**
     * 视频播放时间换算
     *
     * @param playTime 毫秒
     * @return 返回 00:00格式
     */
    private String progressVideoPlayTime(long playTime) {
        // Minutes are not wrapped into hours. Example: 125000 ms is 125 s, giving "02:05"; 3725000
        // ms gives "62:05".
        playTime = playTime / 1000;
        long minute = playTime / 60;
        long second = playTime % 60;
        StringBuilder timeBuilder = new StringBuilder();
        timeBuilder.append(minute < 10 ? "0" + minute : minute).append(":").append(second < 10 ? "0" + second : second);
        return timeBuilder.toString();
    }

    public void showLoadSlowView(long delay){
        // Queues a delayed show; only the ready/buffer-end info case removes pending ones.
        handler.sendEmptyMessageDelayed(MESSAGE_SHOW_VIDEO_LOAD_SLOW_TEXT,delay);
    }

    public void showLoadSlowView(){
        handler.sendEmptyMessage(MESSAGE_SHOW_VIDEO_LOAD_SLOW_TEXT);
    }

    public void setOnVideoListener(OnVideoListener onVideoListener) {
        this.onVideoListener = onVideoListener;
    }

    /**
     * Pass true with a listener to make clarity changes hand URL loading to that listener.
     */
    public void setIsNeedGetLastestPath(Boolean isNeedGetLastestPath, OnGetLastestUrlListener onGetLastestUrlListener){
        this.isNeedGetLastestPath = isNeedGetLastestPath;
        this.onGetLastestUrlListener = onGetLastestUrlListener;
    }

    public boolean isSeeking() {
        return isSeeking;
    }

    public boolean isPlaying() {
        // Reflects the local player only; casting state is not considered.
        return videoPlayerView != null && videoPlayerView.isPlaying();
    }

    public void setVideoUrlFluent(String videoUrlFluent) {
        this.videoUrlFluent = videoUrlFluent;
    }

    public void setVideoUrlHigh(String videoUrlHigh) {
        this.videoUrlHigh = videoUrlHigh;
    }

    /**
     * Milliseconds; zero or less resumes from the start once hasSeekTo triggers a seek.
     */
    public void setNeedSeekToPlayTime(long needSeekToPlayTime) {
        this.needSeekToPlayTime = needSeekToPlayTime;
    }

    public String progressVideoPath() {
        // Standard prefers the saved standard URL because videoUrl may hold a high or fluent URL
        // after a switch. High or fluent return null when unset, and setVideoUrl then stores null
        // and leaves the player untouched.
        if(TextUtils.equals(currentVideoClarity,VIDEO_CLARITY_HIGH)){
            return videoUrlHigh;
        }else if(TextUtils.equals(currentVideoClarity,VIDEO_CLARITY_FLUENT)){
            return videoUrlFluent;
        }
        return videoUrlStandard != null ? videoUrlStandard : videoUrl;
    }

    public void setVideoFullScreenIconVisibility(int visibility){
        if(ivVideoFullscreen!=null){
            ivVideoFullscreen.setVisibility(visibility);
        }
    }

    public void setVideoFullScreenIcon(boolean isFullScreen){
        if(ivVideoFullscreen!=null){
            if(isFullScreen){
                ivVideoFullscreen.setImageResource(R.drawable.video_quit_fullscreen_icon);
            }else{
                ivVideoFullscreen.setImageResource(R.drawable.video_start_fullscreen_icon);
            }
        }
    }

    public void setVideoClarityTextVisibility(int visibility) {
        if(tvVideoClarityText!=null){
            tvVideoClarityText.setVisibility(visibility);
        }
    }

    public void setVideoReportAndTVVisibility(int visibility) {
        if(llVideoReportAndTVContainer!=null){
            llVideoReportAndTVContainer.setVisibility(visibility);
        }
    }

    public void setVideoTVVisibility(int visibility) {
        if(ivVideoTV!=null){
            // Live streams never show the cast button, whatever is passed.
            if(visibility == View.VISIBLE && !isLive){
                ivVideoTV.setVisibility(View.VISIBLE);
            }else {
                ivVideoTV.setVisibility(View.GONE);
            }
        }
    }

    public boolean isWifiPlay(){
        // Returns true when there is no URL or NetworkUtil reports no mobile network. Otherwise it
        // shows the not-Wi-Fi view and returns false.
        if(TextUtils.isEmpty(videoUrl)){
            return true;
        }
        if(NetworkUtil.isMobileNetAvailable(activity)){
            View hintView = showVideoStatusView(R.layout.view_video_status_not_wifi);
            hintView.findViewById(R.id.tv_video_status_not_wifi_hint_continue).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Live streams and fresh starts show the init view; on-demand playback with a
                    // pending resume shows the continue-time view with the formatted saved
                    // position.
                    if(isLive){
                        showVideoStatusView(R.layout.view_video_status_init);
                    }else{
                        if(hasSeekTo){
                            View statusView = showVideoStatusView(R.layout.view_video_status_continue_play_time);
                            TextView tvTipsContent = statusView.findViewById(R.id.tv_video_status_continue_play_time);
                            tvTipsContent.setText(activity.getString(R.string.video_continue_play_time_text,formatVideoContinuePlayTime()));
                        }else{
                            showVideoStatusView(R.layout.view_video_status_init);
                        }

                    }
                    // Reloads the stored URL before starting; with hasSeekTo set, the next ready
                    // event seeks to the saved position.
                    setVideoUrl(videoUrl);
                    videoPlayerView.start();
                }
            });
            return false;
        }
        return true;
    }

    private void setProgressText(long time) {
        // Takes milliseconds. Example: with duration 600000, time 150000 gives 0.25, so the bar is
        // set to 25. The label skips updates during a drag, and the bar also skips them during a
        // seek.
        if (isLive) {
            return;
        }
        if (tvVideoProgressTime != null && !isVideoSeekbarTrackingTouch) {
            tvVideoProgressTime.setText(progressVideoPlayTime(time));
        }
        if (sbVideoProgressBar != null && !isVideoSeekbarTrackingTouch && !isSeeking) {
            float currentPlayProgress = time / (float) videoDuration;
            sbVideoProgressBar.setProgress((int) (currentPlayProgress * 100));
        }
        // Recorded on every on-demand call; clarity switches and errors copy this into
        // needSeekToPlayTime.
        currentPlayedTime = time;
    }

    /**
     * Each call site checks for a null listener first, so setting one is optional.
     */
    public interface OnVideoListener{
        void onBackClick();
        void onFullScreenClick();
        void onBufferingStart();
        void onBufferingEnd();
        void onError();
        void onCompletion();
        void onShowVideoLoadSlow();
        void onPlayError();
        void onSeekComplete();
        void onVideoReportClick();
    }

    public void onClickVideoTV() {
        // The analytics event fires only while the activity isn't finishing. The cast controller
        // then gets the current URL and starts searching; results come back through the listener
        // set in init.
        if (activity != null && !activity.isFinishing()) {
            EventAnalyticsUtil.onEventTouPing();
        }
        if(videoTVController!=null){
            videoTVController.setVideoUrl(getVideoUrl());
            videoTVController.searchTVDevices();
        }
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        // The field is updated even for empty values; the player path changes only for a non-empty
        // URL while the player exists.
        this.videoUrl = videoUrl;
        if(TextUtils.isEmpty(videoUrl) || videoPlayerView == null){
            return;
        }
        videoPlayerView.setVideoPath(videoUrl);
    }

    public long getCurrentPlayedTime() {
        return currentPlayedTime;
    }

    public RelativeLayout getVideoRootContainer() {
        return rlVideoRootContainer;
    }

    public void setOnNetDiagnosisListener(OnNetDiagnosisListener onNetDiagnosisListener) {
        this.onNetDiagnosisListener = onNetDiagnosisListener;
    }

    public interface OnNetDiagnosisListener{
        void onClick();
    }

    public interface OnGetLastestUrlListener {
        void onGetLastestUrl();
    }

    /**
     * Static and holding the controller through a WeakReference, so queued delayed messages don't
     * keep it alive; messages arriving after it is collected are dropped.
     */
    static class MyHandler extends Handler {
        WeakReference<VideoPlayerViewController> weakReference;
        MyHandler(VideoPlayerViewController viewController) {
            weakReference = new WeakReference<>(viewController);
        }
        @Override
        public void handleMessage(Message msg) {
            if (weakReference == null || weakReference.get() == null) {
                return;
            }
            VideoPlayerViewController viewController = weakReference.get();
            switch (msg.what) {
                case MESSAGE_HIDE_VIDEO_CONTROLLER:
                    // End of each auto-hide timer: hides the whole control bar.
                    viewController.rlVideoControlContainer.setVisibility(View.GONE);
                    break;
                case MESSAGE_RELEASE_VIDEO_PLAYER:
                    if(viewController.videoPlayerView!=null ){
                        viewController.stopVideo();
                    }
                    break;
                case MESSAGE_SHOW_VIDEO_LOAD_SLOW_TEXT:
                    viewController.showVideoLoadSlow();
                    break;
                case MESSAGE_HIDE_VIDEO_LOAD_SLOW_TEXT:
                    viewController.hideVideoLoadSlow();
                    break;
                case MESSAGE_HIDE_NET_DIAGNOSIS_TEXT:
                    viewController.hideNetDiagnosisView();
                    break;
                case MESSAGE_VIDEO_TV_CONNECTED:
                    // On connect the device is marked connected and playing, local playback
                    // pauses, the report/cast row hides, and the casting status view shows a
                    // disconnect button and the device name.
                    viewController.currentTVIsPlaying = true;
                    viewController.currentTVISConnect = true;
                    if(viewController.videoPlayerView!=null){
                        viewController.videoPlayerView.pause();
                    }
                    viewController.setVideoReportAndTVVisibility(View.GONE);
                    View statusView = viewController.showVideoStatusView(R.layout.view_video_status_tv);
                    statusView.findViewById(R.id.tv_video_status_tv_disconnect).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewController.videoTVController.disconnectToDevice();
                        }
                    });
                    CastDeviceInfo castDeviceInfo = (CastDeviceInfo) msg.obj;
                    if(castDeviceInfo!=null){
                        ((TextView)statusView.findViewById(R.id.tv_video_status_tv_name)).setText(castDeviceInfo.getHpplayLinkName());
                    }
                    break;
                case MESSAGE_VIDEO_TV_DISCONNECT:
                    // Also reached on connect errors and busy devices. Both flags are cleared, the
                    // row and an empty status area are restored, and the button shows play while
                    // the local player stays paused.
                    viewController.currentTVIsPlaying = false;
                    viewController.currentTVISConnect = false;
                    viewController.setVideoReportAndTVVisibility(View.VISIBLE);
                    viewController.showVideoStatusView(-1);
                    viewController.ivVideoPlayIcon.setImageResource(R.drawable.video_play_icon);
                    viewController.ivVideoPlayIcon.setTag(R.drawable.video_play_icon);
                    break;
                case MESSAGE_VIDEO_TV_PLAYING:
                    // Clearing isSeeking lets bar updates resume after a cast seek. The position
                    // is multiplied by 1000 to match setProgressText's millisecond input, which
                    // also updates currentPlayedTime.
                    viewController.currentTVIsPlaying = true;
                    viewController.currentTVISConnect = true;
                    viewController.isSeeking = false;
                    if(viewController.videoPlayerView!=null){
                        viewController.videoPlayerView.pause();
                    }
                    viewController.ivVideoPlayIcon.setImageResource(R.drawable.video_pause_icon);
                    viewController.ivVideoPlayIcon.setTag(R.drawable.video_pause_icon);
                    MediaStateInfo mediaStateInfo = (MediaStateInfo) msg.obj;
                    if(mediaStateInfo!=null){
                        viewController.setProgressText(mediaStateInfo.getPosition() * 1000L);
                    }
                    break;
                case MESSAGE_VIDEO_TV_PAUSE:
                    // The connected flag stays true, so the play button's next tap resumes on the
                    // device.
                    viewController.ivVideoPlayIcon.setImageResource(R.drawable.video_play_icon);
                    viewController.ivVideoPlayIcon.setTag(R.drawable.video_play_icon);
                    viewController.currentTVIsPlaying = false;
                    viewController.currentTVISConnect = true;
                    break;
                default:
                    break;
            }
        }
    }
}
