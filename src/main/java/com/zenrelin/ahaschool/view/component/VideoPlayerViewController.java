/*
 * Drives the on-screen controls of a PLVideoTextureView from a supplied layout: it loads the
 * stream with fixed player options, turns player events into the play icon, the progress label and
 * seek bar, and timed tips for slow loading and stalls, and switches clarity by reloading a
 * different URL and seeking back to the saved position. The constructor creates the handler, the
 * URL and listener setters are meant to run next, and init() must run before any view method
 * because it fills every view field. Shared flags such as hasSeekTo, isSeeking, needSeekToPlayTime
 * and currentVideoClarity link the player callbacks, the seek bar and setVideoClarity. When TV
 * casting is enabled, TVDeviceController callbacks are posted as messages and handled in
 * MyHandler, which also runs the delayed hides.
 */
package com.zenrelin.ahaschool.view.component;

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

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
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
import com.zenrelin.ahaschool.third.cling.entity.ClingDevice;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.HttpDNSUtil;
import com.zenrelin.ahaschool.util.LogUtil;

import java.lang.ref.WeakReference;

public class VideoPlayerViewController {
    /**
     * Codes for messages to MyHandler. The delayed ones drive the timed hiding of the control bar
     * and the tips. The TV ones carry casting callbacks over to the handler's thread.
     */
    private final static int MESSAGE_HIDE_VIDEO_CONTROLLER = 52;
    private final static int MESSAGE_RELEASE_VIDEO_PLAYER = 53;
    private final static int MESSAGE_SHOW_VIDEO_LOAD_SLOW_TEXT = 54;
    private final static int MESSAGE_HIDE_VIDEO_LOAD_SLOW_TEXT = 55;
    private final static int MESSAGE_HIDE_NET_DIAGNOSIS_TEXT = 56;
    private final static int MESSAGE_VIDEO_TV_CONNECTED = 57;
    private final static int MESSAGE_VIDEO_TV_DISCONNECT = 58;
    private final static int MESSAGE_VIDEO_TV_PLAY = 59;
    private final static int MESSAGE_VIDEO_TV_PAUSE = 60;
    private final static int MESSAGE_VIDEO_TV_POSITION = 61;
    private final static int MESSAGE_VIDEO_TV_STOP = 62;

    /**
     * Each clarity label is both the text shown on screen and the key used by switch and
     * TextUtils.equals. The IDs rank the levels (fluent 0 < standard 1 < high 2), so
     * showVideoLoadSlow can tell whether a lower level exists.
     */
    private final static String VIDEO_CLARITY_FLUENT = "流畅";
    private final static int VIDEO_CLARITY_FLUENT_ID = 0;
    private final static String VIDEO_CLARITY_STANDARD = "标清";
    private final static int VIDEO_CLARITY_STANDARD_ID = 1;
    private final static String VIDEO_CLARITY_HIGH = "高清";
    private final static int VIDEO_CLARITY_HIGH_ID = 2;
    /**
     * Both values are milliseconds for sendEmptyMessageDelayed. The control bar hides 3000 ms
     * after it is shown or after a drag ends, and the slow-load and diagnosis tips hide after 5000
     * ms.
     */
    private final static int VIDEO_CONTROL_VIEW_DISPLAY_TIME = 3000;
    private final static int TIPS_DISPLAY_TIME = 5000;
    private PLVideoTextureView videoPlayerView;
    private RelativeLayout rlVideoRootContainer;
    private ImageView ivVideoPlayIcon;
    private RelativeLayout rlVideoControlContainer;
    private FrameLayout flVideoStatusContainer;
    private RelativeLayout rlVideoProgressContainer;
    private ImageView ivVideoFullscreen;
    private TextView tvVideoClarityText;
    private LinearLayout llClarityContainer;
    private TextView tvVideoClarityHigh;
    private TextView tvVideoClarityFluent;
    private TextView tvVideoClarityStandard;
    private FrameLayout flChangeClarityContainer;
    private LinearLayout llVideoLoadSlowContainer;
    private LinearLayout llVideoDiagnosisContainer;
    private LinearLayout llVideoReportAndTVContainer;
    private TextView tvVideoProgressTime;
    private SeekBar sbVideoProgressBar;
    private ImageView ivVideoTV;
    private OnVideoListener onVideoListener;
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch. While it is set,
     * setProgressText leaves both the time label and the seek bar to the user's drag.
     */
    private boolean isVideoSeekbarTrackingTouch = false;
    /**
     * Set when a drag starts and cleared by the seek-complete callback of either the local player
     * or the TV controller. Until then, progress reports cannot pull the bar back, and stalls are
     * not counted toward the slow-load tip.
     */
    private boolean isSeeking = false;
    private MyHandler handler;
    private String videoUrlFluent;
    private String videoUrlHigh;
    private String videoUrl;
    /**
     * Duration in milliseconds, read in onPrepared for on-demand streams. Every seek-bar
     * percentage is converted to a time with it, and it is passed to the TV controller together
     * with the URL.
     */
    private long videoDuration;
    private TVDeviceController mTVDeviceController;
    private boolean currentTVIsPlaying;//判断当前的TV是不是在播放视频
    private boolean currentTVISConnect;//是否和TV连接
    private String currentVideoClarity = VIDEO_CLARITY_STANDARD;//判断当前的视频的清晰度
    private int currentVideoClarityId = VIDEO_CLARITY_STANDARD_ID;//判断当前的视频的清晰度级别 (0: 流畅; 1: 标清; 2: 高清);
    private int videoMinClarityLevelId = VIDEO_CLARITY_STANDARD_ID;//判断当前的视频的最低清晰度 (0: 流畅; 1: 标清; 2: 高清);
    private OnNetDiagnosisListener onNetDiagnosisListener;
    /**
     * Set when the user picks a new clarity. Cleared by buffering start, buffering end, rendering
     * start or an error; in the error case it selects the clarity-error view.
     */
    private boolean isVideoClarityChanging = false;
    /**
     * Stalls counted in onInfo since the last reset. It is reset by setVideoUrl, by a user clarity
     * change and when the slow-load tip is actually shown.
     */
    private int videoBufferingCount = 0;
    /**
     * Marks that the next buffering-end or rendering-start event must seek to needSeekToPlayTime.
     * Either seek-complete callback clears it.
     */
    private boolean hasSeekTo = false;
    /**
     * Resume position in ms. It is filled from currentPlayedTime on a clarity change or a consumed
     * player error, or set through setNeedSeekToPlayTime.
     */
    private long needSeekToPlayTime = 0;
    /**
     * Last position in ms, taken from the player's progress info or from TV position messages. It
     * is only updated for non-live playback.
     */
    private long currentPlayedTime = 0;
    private boolean isLive;
    private boolean isComplete;
    private BaseActivity activity;
    /**
     * The clarity in effect before the last user switch. The reload button on the clarity-error
     * view goes back to it.
     */
    private String prevVideoClarity;
    /**
     * When true, setVideoClarity hands the URL step to onGetLastestUrlListener instead of loading
     * progressVideoPath itself.
     */
    private Boolean isNeedGetLastestPath = false;
    private OnGetLastestUrlListener onGetLastestUrlListener;

    /**
     * The no-argument Handler inside MyHandler binds to the constructing thread's Looper, so
     * delayed UI messages and TV callbacks run on that thread.
     */
    public VideoPlayerViewController(BaseActivity activity) {
        this.handler = new MyHandler(this);
        this.activity = activity;
    }

    /**
     * On-demand form: the same as the four-argument init with isLive false.
     */
    public void init(ViewGroup rootView, String videoUrl, boolean isTVEnabled) {
        init(rootView, videoUrl, false, isTVEnabled);
    }

    /**
     * Binds every view from rootView, configures the player and gives it videoUrl, then installs
     * all click, seek-bar and player listeners. Call setVideoUrlFluent and setVideoUrlHigh before
     * this, because their clarity options are shown or hidden here. With isTVEnabled, a
     * TVDeviceController is created and its callbacks are forwarded as handler messages.
     */
    public void init(ViewGroup rootView, final String videoUrl, boolean isLive, boolean isTVEnabled) {
        this.isLive = isLive;
        this.videoUrl = videoUrl;
        videoPlayerView = rootView.findViewById(R.id.PLVideoTextureView);
        rlVideoRootContainer = rootView.findViewById(R.id.rl_video_view_root_container);
        rlVideoControlContainer = rootView.findViewById(R.id.rl_video_view_control_container);
        flVideoStatusContainer = rootView.findViewById(R.id.fl_video_view_status_container);
        rlVideoProgressContainer = rootView.findViewById(R.id.rl_video_view_progress_container);
        ivVideoPlayIcon = rootView.findViewById(R.id.iv_video_view_play);
        ivVideoFullscreen = rootView.findViewById(R.id.iv_video_view_fullscreen);
        tvVideoClarityText = rootView.findViewById(R.id.tv_video_view_clarity_text);
        llClarityContainer = rootView.findViewById(R.id.ll_video_view_clarity_container);
        tvVideoClarityHigh = llClarityContainer.findViewById(R.id.tv_video_view_clarity_high);
        tvVideoClarityFluent = llClarityContainer.findViewById(R.id.tv_video_view_clarity_fluent);
        tvVideoClarityStandard = llClarityContainer.findViewById(R.id.tv_video_view_clarity_standard);
        flChangeClarityContainer = rootView.findViewById(R.id.fl_video_view_change_clarity_container);
        llVideoLoadSlowContainer = rootView.findViewById(R.id.ll_video_view_load_slow_container);
        llVideoDiagnosisContainer = rootView.findViewById(R.id.ll_video_view_diagnosis_container);
        llVideoReportAndTVContainer = rootView.findViewById(R.id.ll_video_view_report_and_tv_container);
        tvVideoProgressTime = rootView.findViewById(R.id.tv_video_view_progress_time);
        // Kept as a local variable because only the prepared callback writes to it, once the
        // duration is known.
        final TextView tvVideoTotalTime = rootView.findViewById(R.id.tv_video_view_total_time);
        sbVideoProgressBar = rootView.findViewById(R.id.sb_video_view_seek_bar);
        // The back, report, fullscreen and diagnosis clicks only forward to the caller's listeners
        // and do nothing while no listener is set.
        rootView.findViewById(R.id.iv_video_view_back).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onVideoListener != null) {
                    onVideoListener.onBackClick();
                }
            }
        });
        rootView.findViewById(R.id.iv_video_view_report).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onVideoListener != null) {
                    onVideoListener.onVideoReportClick();
                }
            }
        });
        // The TV button starts hidden, and setVideoTVVisibility keeps it hidden for live streams
        // whatever is requested later.
        ivVideoTV = rootView.findViewById(R.id.iv_video_view_tv);
        setVideoTVVisibility(View.GONE);
        ivVideoTV.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onClickVideoTV();
            }
        });
        //播放器配置项
        AVOptions options = new AVOptions();
        // Live streams get only the live-streaming flag. On-demand streams also turn on the
        // video-data callback.
        if (isLive) {
            //如果直播的时候，传1
            options.setInteger("live-streaming", 1);
        } else {
            options.setInteger("live-streaming", 0);
            options.setInteger("video-data-callback", 1);
        }
        // The host is resolved to an IP through HttpDNSUtil, and that IP is passed as the player's
        // dns-server. The same host is the only entry in domain-list.
        String host = "video.host.example";
        String ip = HttpDNSUtil.getIPByHost(activity.getApplicationContext(), host);
        options.setString("dns-server", ip);
        String[] domainLists = {host};
        options.setStringArray("domain-list", domainLists);
        // The remaining options are fixed: a timeout of 15 * 1000, accurate seeking turned on, and
        // log level 5.
        options.setInteger("timeout", 15 * 1000);
        options.setInteger("accurate-seek", 1);
        options.setInteger("log-level", 5);
        videoPlayerView.setAVOptions(options);
        videoPlayerView.setDisplayAspectRatio(3);
        // Options and aspect ratio are applied before setVideoPath hands the stream to the player.
        // The player itself toggles the buffer indicator view.
        videoPlayerView.setBufferingIndicator(rootView.findViewById(R.id.tv_video_status_buffer));
        videoPlayerView.setVideoPath(this.videoUrl);
        videoPlayerView.setOnPreparedListener(new PLOnPreparedListener() {
            @Override
            public void onPrepared(int i) {
                // The duration is only read for on-demand streams; for live ones videoDuration and
                // the total label are left as they are. For example, 125000 ms is shown as
                // "02:05". The icon and its tag switch to pause, and the play button reads that
                // tag as the current state.
                if (!isLive) {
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
                // Clearing both flags lets progress reports move the seek bar again and lets later
                // stalls count toward the slow-load tip.
                hasSeekTo = false;
                isSeeking = false;
                if (onVideoListener != null) {
                    onVideoListener.onSeekComplete();
                }
            }
        });
        videoPlayerView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int i, int currentPlayedTime) {
                switch (i) {
                    // A stall removes any clarity-switch overlay and re-enables taps on the root.
                    // Unless a seek is under way, it is counted: the first and second stalls
                    // schedule the tip 5000 ms later, and the third shows it at once. A
                    // buffering-end event that arrives before the delay cancels the pending tip.
                    case PLOnInfoListener.MEDIA_INFO_BUFFERING_START:
                        showVideoStatusView(-1);
                        rlVideoRootContainer.setEnabled(true);
                        flChangeClarityContainer.setVisibility(View.GONE);
                        isVideoClarityChanging = false;
                        if (!hasSeekTo && !isSeeking()) {
                            videoBufferingCount++;
                            if (videoBufferingCount >= 3) {
                                showLoadSlowView();
                            } else {
                                showLoadSlowView(5000);
                            }
                        }
                        if (onVideoListener != null) {
                            onVideoListener.onBufferingStart();
                        }
                        break;
                    case PLOnInfoListener.MEDIA_INFO_BUFFERING_END:
                    case PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START:
                        // Both events end a clarity switch or a stall: the overlay is removed and
                        // any pending slow-load tip is cancelled. If a resume seek is pending on a
                        // non-live stream, the player jumps to needSeekToPlayTime and
                        // onBufferingEnd is not sent for this event.
                        rlVideoRootContainer.setEnabled(true);
                        flChangeClarityContainer.setVisibility(View.GONE);
                        handler.removeMessages(MESSAGE_SHOW_VIDEO_LOAD_SLOW_TEXT);
                        isVideoClarityChanging = false;
                        showVideoStatusView(-1);
                        if (!isLive && hasSeekTo) {
                            seekToNeedSeekToPlayTime();
                        } else {
                            if (onVideoListener != null) {
                                onVideoListener.onBufferingEnd();
                            }
                        }
                        break;
                    // For this info code the second argument carries the played position.
                    // setProgressText stores it and updates the label and the bar.
                    case 10004:
                        //当前的播放进度
                        setProgressText(currentPlayedTime);
                        break;
                }
            }
        });
        videoPlayerView.setOnErrorListener(new PLOnErrorListener() {
            @Override
            public boolean onError(int i) {
                // Tells the player whether the error was handled; only codes -1, -2 and -3 are
                // consumed.
                boolean consume = true;
                rlVideoRootContainer.setEnabled(true);
                flChangeClarityContainer.setVisibility(View.GONE);
                switch (i) {
                    case -3:
                    case -2:
                    case -1:
                        // The last reported position becomes the resume point for a later restart.
                        // After completion, the resume point is left unchanged and onPlayError is
                        // not sent.
                        if (!isComplete) {
                            needSeekToPlayTime = currentPlayedTime;
                        }
                        if (!isComplete && onVideoListener != null) {
                            onVideoListener.onPlayError();
                        }
                        break;
                    default:
                        consume = false;
                        break;
                }
                //如果改变的时候错误，显示错误，并且更改视频的路径
                if (isVideoClarityChanging) {
                    // A failure during a clarity switch shows the clarity-error view. Its reload
                    // button calls setVideoClarity with changeClarity false, which skips the
                    // same-clarity return and keeps prevVideoClarity and the resume point. It
                    // still sets hasSeekTo on non-live streams, so playback resumes at
                    // needSeekToPlayTime.
                    isVideoClarityChanging = false;
                    showVideoStatusView(R.layout.view_video_status_change_clarity_error)
                            .findViewById(R.id.tv_video_status_change_clarity_error_reload).setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            setVideoClarity(prevVideoClarity, false);
                        }
                    });
                }
                return consume;
            }
        });
        videoPlayerView.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                // isComplete stays true until startVideo() clears it. While it is set, errors
                // neither move the resume point nor reach onPlayError.
                isComplete = true;
                if (onVideoListener != null) {
                    onVideoListener.onCompletion();
                }
                ivVideoPlayIcon.setImageResource(R.drawable.video_play_icon);
                ivVideoPlayIcon.setTag(R.drawable.video_play_icon);
            }
        });
        // Icon and tag start at play. The tag holds a drawable id and is the play/pause state read
        // by the click handler below.
        ivVideoPlayIcon.setImageResource(R.drawable.video_play_icon);
        ivVideoPlayIcon.setTag(R.drawable.video_play_icon);
        ivVideoPlayIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // While a TV is connected, the button pauses or starts the TV according to
                // currentTVIsPlaying. Otherwise a pause tag pauses the local player and a play tag
                // resumes it.
                if (mTVDeviceController != null && currentTVISConnect) {
                    if (currentTVIsPlaying) {
                        mTVDeviceController.pausePlayInTV();
                    } else {
                        mTVDeviceController.startPlayInTV();
                    }
                } else if (ivVideoPlayIcon.getTag() != null) {
                    if ((int) ivVideoPlayIcon.getTag() == R.drawable.video_pause_icon) {
                        pauseVideo();
                    } else if ((int) ivVideoPlayIcon.getTag() == R.drawable.video_play_icon) {
                        resumeVideo();
                    }
                }
            }
        });

        //拖动进度条
        if (!isLive) {
            // The seek bar's progress is treated as a percentage of videoDuration both while
            // dragging and on release.
            sbVideoProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        // During a drag only the label follows. For example, 200000 ms at progress
                        // 25 gives 50000 ms, shown as "00:50"; the player does not move until
                        // release.
                        long seekProgress = (long) (videoDuration * (progress / 100.0f));
                        if (tvVideoProgressTime != null) {
                            tvVideoProgressTime.setText(progressVideoPlayTime(seekProgress));
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // The pending auto-hide is cancelled so the control bar stays up during the
                    // drag; onStopTrackingTouch schedules it again.
                    isVideoSeekbarTrackingTouch = true;
                    isSeeking = true;
                    handler.removeMessages(MESSAGE_HIDE_VIDEO_CONTROLLER);
                }

                @Override
                @Instrumented
                public void onStopTrackingTouch(SeekBar seekBar) {
                    VdsAgent.onStopTrackingTouch(this, seekBar);
                    int progress = seekBar.getProgress();
                    // While the TV plays, the raw percentage goes to the TV controller. Otherwise
                    // it is converted with videoDuration into ms for a local seek. isSeeking stays
                    // set until a seek-complete callback clears it.
                    if (mTVDeviceController != null && currentTVIsPlaying) {
                        mTVDeviceController.seek(progress);
                    } else {
                        if (videoPlayerView != null) {
                            long seekProgress = (long) (videoDuration * (progress / 100.0f));
                            videoPlayerView.seekTo(seekProgress);
                        }
                    }
                    isVideoSeekbarTrackingTouch = false;
                    handler.sendEmptyMessageDelayed(MESSAGE_HIDE_VIDEO_CONTROLLER, VIDEO_CONTROL_VIEW_DISPLAY_TIME);
                }
            });
            // Live streams get no seek-bar listener, and their progress row is hidden.
            setVideoControlViewVisibility(View.VISIBLE);
        } else {
            setVideoControlViewVisibility(View.GONE);
        }
        rlVideoRootContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A tap first closes an open clarity list and does nothing else. Otherwise it
                // toggles the control bar, and showing the bar schedules the auto-hide after
                // VIDEO_CONTROL_VIEW_DISPLAY_TIME.
                if (llClarityContainer != null && llClarityContainer.getVisibility() == View.VISIBLE) {
                    llClarityContainer.setVisibility(View.GONE);
                    return;
                }
                if (rlVideoControlContainer != null) {
                    if (rlVideoControlContainer.getVisibility() == View.VISIBLE) {
                        rlVideoControlContainer.setVisibility(View.GONE);
                        handler.removeMessages(MESSAGE_HIDE_VIDEO_CONTROLLER);
                    } else {
                        rlVideoControlContainer.setVisibility(View.VISIBLE);
                        handler.sendEmptyMessageDelayed(MESSAGE_HIDE_VIDEO_CONTROLLER, VIDEO_CONTROL_VIEW_DISPLAY_TIME);
                    }
                }
            }
        });

        ivVideoFullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onVideoListener != null) {
                    onVideoListener.onFullScreenClick();
                }
            }
        });
        llVideoDiagnosisContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onNetDiagnosisListener != null) {
                    onNetDiagnosisListener.onClick();
                }
            }
        });

        //如果高清的网址不空，显示高清选项
        if (!TextUtils.isEmpty(videoUrlHigh)) {
            // Only the high and fluent options that have a URL are shown; the standard option's
            // visibility is not changed here.
            tvVideoClarityHigh.setVisibility(View.VISIBLE);
        } else {
            tvVideoClarityHigh.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(videoUrlFluent)) {
            tvVideoClarityFluent.setVisibility(View.VISIBLE);
            // With a fluent URL the lowest level drops to fluent. This lets the slow-load tip
            // appear while standard is playing; without one, standard is already the lowest level.
            videoMinClarityLevelId = VIDEO_CLARITY_FLUENT_ID;
        } else {
            tvVideoClarityFluent.setVisibility(View.GONE);
        }
        // The clarity options call setVideoClarity with changeClarity true. Picking the current
        // option only closes the list.
        tvVideoClarityText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showClarityListView();
            }
        });
        tvVideoClarityFluent.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                setVideoClarity(VIDEO_CLARITY_FLUENT, true);
            }
        });
        tvVideoClarityHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                setVideoClarity(VIDEO_CLARITY_HIGH, true);
            }
        });
        tvVideoClarityStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                setVideoClarity(VIDEO_CLARITY_STANDARD, true);
            }
        });

        flChangeClarityContainer.findViewById(R.id.fl_video_view_change_clarity_close).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                flChangeClarityContainer.setVisibility(View.GONE);
            }
        });
        // Highlights the default standard clarity in the list and the label, then schedules the
        // first auto-hide of the control bar.
        progressVideoClarityText();
        handler.sendEmptyMessageDelayed(MESSAGE_HIDE_VIDEO_CONTROLLER, VIDEO_CONTROL_VIEW_DISPLAY_TIME);
        if (isTVEnabled) {
            // Every TV callback except onSeekComplete only posts a message, so view changes happen
            // in MyHandler on the handler's thread. onConnectError also shows a toast and is then
            // handled like a disconnect. onSeekComplete just clears the two seek flags directly.
            mTVDeviceController = new TVDeviceController(activity);
            // 投屏状态回调
            mTVDeviceController.setOnVideoTVControllerListener(new TVDeviceController.OnVideoTVControllerListener() {
                @Override
                public void onConnected(ClingDevice clingDevice) {
                    if (handler != null) {
                        handler.sendMessage(handler.obtainMessage(MESSAGE_VIDEO_TV_CONNECTED, clingDevice));
                    }
                }

                @Override
                public void onPlay() {
                    if (handler != null) {
                        handler.sendEmptyMessage(MESSAGE_VIDEO_TV_PLAY);
                    }
                }

                @Override
                public void onPause() {
                    if (handler != null) {
                        handler.sendEmptyMessage(MESSAGE_VIDEO_TV_PAUSE);
                    }
                }

                @Override
                public void onDisConnect() {
                    LogUtil.log("onDisConnect");
                    if (handler != null) {
                        handler.sendMessage(handler.obtainMessage(MESSAGE_VIDEO_TV_DISCONNECT));
                    }
                }

                @Override
                public void onConnectError() {
                    CommonUtil.showToast("投屏失败");
                    if (handler != null) {
                        handler.sendEmptyMessage(MESSAGE_VIDEO_TV_DISCONNECT);
                    }
                }

                @Override
                public void onPosition(long position) {
                    if (handler != null) {
                        handler.sendMessage(handler.obtainMessage(MESSAGE_VIDEO_TV_POSITION, position));
                    }
                }

                @Override
                public void onStop(boolean complete) {
                    LogUtil.log("onStop");
                    if (handler != null) {
                        handler.sendMessage(handler.obtainMessage(MESSAGE_VIDEO_TV_STOP, complete));
                    }
                }

                @Override
                public void onSeekComplete() {
                    hasSeekTo = false;
                    isSeeking = false;
                }
            });
        }
    }

    /**
     * Slides the slow-load tip out and hides it when the animation ends. It does nothing unless
     * the tip is visible, and it runs from the delayed hide message.
     */
    private void hideVideoLoadSlow() {
        if (llVideoLoadSlowContainer != null && llVideoLoadSlowContainer.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.anim_translate_right_out);
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (llVideoLoadSlowContainer != null) {
                        llVideoLoadSlowContainer.clearAnimation();
                        llVideoLoadSlowContainer.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            llVideoLoadSlowContainer.startAnimation(animation);
        }
    }

    /**
     * The listener hears about every slow-load event, but the tip appears only if it is hidden and
     * a lower clarity exists. For example, on standard (1) with a fluent URL (0) it shows; with no
     * fluent URL the minimum stays 1 and it does not. Showing the tip resets the stall count and
     * schedules its hide after 5000 ms.
     */
    private void showVideoLoadSlow() {
        if (onVideoListener != null) {
            onVideoListener.onShowVideoLoadSlow();
        }
        if (llVideoLoadSlowContainer != null && llVideoLoadSlowContainer.getVisibility() == View.GONE && currentVideoClarityId > videoMinClarityLevelId) {
            videoBufferingCount = 0;
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.anim_translate_left_in);
            animation.setFillAfter(true);
            llVideoLoadSlowContainer.startAnimation(animation);
            llVideoLoadSlowContainer.setVisibility(View.VISIBLE);
            handler.sendEmptyMessageDelayed(MESSAGE_HIDE_VIDEO_LOAD_SLOW_TEXT, TIPS_DISPLAY_TIME);
        }
    }

    /**
     * Slides the diagnosis tip in only if it is hidden, and schedules its hide after
     * TIPS_DISPLAY_TIME. Taps on the tip reach OnNetDiagnosisListener.
     */
    public void showNetDiagnosisView() {
        if (llVideoDiagnosisContainer != null && llVideoDiagnosisContainer.getVisibility() == View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.anim_translate_right_in);
            animation.setFillAfter(true);
            llVideoDiagnosisContainer.startAnimation(animation);
            llVideoDiagnosisContainer.setVisibility(View.VISIBLE);
            handler.sendEmptyMessageDelayed(MESSAGE_HIDE_NET_DIAGNOSIS_TEXT, TIPS_DISPLAY_TIME);
        }
    }

    /**
     * Acts only while the diagnosis tip is visible. It starts the slide-out animation, and the
     * animation listener hides the view again when the animation ends.
     */
    public void hideNetDiagnosisView() {
        if (llVideoDiagnosisContainer != null && llVideoDiagnosisContainer.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.anim_translate_left_out);
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (llVideoDiagnosisContainer != null) {
                        llVideoDiagnosisContainer.clearAnimation();
                        llVideoDiagnosisContainer.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            llVideoDiagnosisContainer.startAnimation(animation);
            llVideoDiagnosisContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Resets all three options to white, then colours only the current one blue and writes its
     * label into the clarity text. A label outside the three constants leaves all three white.
     */
    private void progressVideoClarityText() {
        tvVideoClarityHigh.setTextColor(activity.getResources().getColor(R.color.color_ffffff_white));
        tvVideoClarityFluent.setTextColor(activity.getResources().getColor(R.color.color_ffffff_white));
        tvVideoClarityStandard.setTextColor(activity.getResources().getColor(R.color.color_ffffff_white));
        tvVideoClarityText.setText(currentVideoClarity);
        switch (currentVideoClarity) {
            case VIDEO_CLARITY_HIGH:
                tvVideoClarityHigh.setTextColor(activity.getResources().getColor(R.color.color_main_blue));
                break;
            case VIDEO_CLARITY_STANDARD:
                tvVideoClarityStandard.setTextColor(activity.getResources().getColor(R.color.color_main_blue));
                break;
            case VIDEO_CLARITY_FLUENT:
                tvVideoClarityFluent.setTextColor(activity.getResources().getColor(R.color.color_main_blue));
                break;
        }
    }

    /**
     * Opened from the clarity label or from the TV status view. It is closed by picking an option
     * or by tapping the root container.
     */
    private void showClarityListView() {
        if (llClarityContainer != null) {
            llClarityContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The icon and tag switch to play before the player pauses, so the tag matches the state that
     * the play button reads.
     */
    public void pauseVideo() {
        if (videoPlayerView != null) {
            if (ivVideoPlayIcon != null) {
                ivVideoPlayIcon.setImageResource(R.drawable.video_play_icon);
                ivVideoPlayIcon.setTag(R.drawable.video_play_icon);
            }
            videoPlayerView.pause();
        }
    }

    /**
     * Mirrors pauseVideo: the tag becomes pause and then the local player starts.
     */
    public void resumeVideo() {
        if (videoPlayerView != null) {
            if (ivVideoPlayIcon != null) {
                ivVideoPlayIcon.setImageResource(R.drawable.video_pause_icon);
                ivVideoPlayIcon.setTag(R.drawable.video_pause_icon);
            }
            videoPlayerView.start();
        }
    }

    /**
     * Clears the completion flag. Then it either casts the current clarity's URL with
     * videoDuration to the connected TV, or starts the local player.
     */
    public void startVideo() {
        isComplete = false;
        if (currentTVISConnect) {
            if (mTVDeviceController != null) {
                mTVDeviceController.setVideoUrl(progressVideoPath(), videoDuration);
                mTVDeviceController.startPlayInTV(true);
            }
        } else if (videoPlayerView != null) {
            videoPlayerView.start();
        }
    }

    /**
     * Empty URLs are ignored. The URL is stored as videoUrl whatever the current clarity, unlike
     * setVideoUrl.
     */
    public void startVideo(String videoUrl) {
        if (!TextUtils.isEmpty(videoUrl)) {
            if (videoPlayerView != null) {
                this.videoUrl = videoUrl;
                videoPlayerView.setVideoPath(videoUrl);
                videoPlayerView.start();
            }
        }
    }

    /**
     * Only pauses, so the loaded stream stays in place for resumeVideo.
     */
    public void stopVideo() {
        if (videoPlayerView != null) {
            pauseVideo();
        }
    }

    /**
     * After this the player field is null, so every later player call in this class does nothing.
     * The TV controller is released as well.
     */
    public void releaseVideoPlayer() {
        if (videoPlayerView != null) {
            videoPlayerView.stopPlayback();
        }
        videoPlayerView = null;
        if (mTVDeviceController != null) {
            mTVDeviceController.release();
        }
    }

    /**
     * Ignored for live streams. While the user drags, neither the label nor the bar moves. While a
     * seek is under way, the bar stays still but the label updates. For example, 50000 ms of
     * 200000 ms gives progress 25.
     */
    private void setProgressText(long currentPlayedTime) {
        if (!isLive) {
            if (tvVideoProgressTime != null && !isVideoSeekbarTrackingTouch) {
                tvVideoProgressTime.setText(progressVideoPlayTime(currentPlayedTime));
            }
            if (sbVideoProgressBar != null && !isVideoSeekbarTrackingTouch && !isSeeking) {
                sbVideoProgressBar.setProgress((int) (((float) currentPlayedTime / videoDuration) * 100));
            }
            this.currentPlayedTime = currentPlayedTime;
        }
    }

    /**
     * Jumps to the saved resume point; zero or negative values start from 0.
     */
    private void seekToNeedSeekToPlayTime() {
        if (videoPlayerView != null) {
            if (needSeekToPlayTime > 0) {
                videoPlayerView.seekTo(needSeekToPlayTime);
            } else {
                videoPlayerView.seekTo(0);
            }
        }
    }

    /**
     * Rounds the resume point down to whole units. 45000 ms gives seconds ("45秒钟"), 3600000 ms is
     * 60 minutes and still shown in minutes, and 3660000 ms gives 1 hour and 1 minute.
     */
    public String formatVideoContinuePlayTime() {
        long needSeekToPlayTimeSecond = this.needSeekToPlayTime / 1000;
        if (needSeekToPlayTimeSecond < 60) {
            return needSeekToPlayTimeSecond + "秒钟";
        }
        long needSeekToPlayTimeMinute = needSeekToPlayTimeSecond / 60;
        if (needSeekToPlayTimeMinute <= 60) {
            return needSeekToPlayTimeMinute + "分钟";
        }
        long needSeekToPlayTimeHour = needSeekToPlayTimeMinute / 60;
        return needSeekToPlayTimeHour + "小时" + needSeekToPlayTimeMinute % 60 + "分钟";
    }

    /**
     * Formats ms as two-digit minutes and seconds with no hour part: 125000 ms gives "02:05", and
     * 3725000 ms gives "62:05".
     */
    private String progressVideoPlayTime(long currentTime) {
        currentTime /= 1000;
        long minute = currentTime / 60;
        long second = currentTime % 60;
        return (minute < 10 ? ("0" + minute) : (minute + "")) + ":" + (second < 10 ? ("0" + second) : (second + ""));
    }

    /**
     * Replaces any pending show request, so only the newest delay counts.
     */
    public void showLoadSlowView(long delay) {
        handler.removeMessages(MESSAGE_SHOW_VIDEO_LOAD_SLOW_TEXT);
        handler.sendEmptyMessageDelayed(MESSAGE_SHOW_VIDEO_LOAD_SLOW_TEXT, delay);
    }

    /**
     * Like the delayed form, but posts at once after dropping any pending request.
     */
    public void showLoadSlowView() {
        handler.removeMessages(MESSAGE_SHOW_VIDEO_LOAD_SLOW_TEXT);
        handler.sendEmptyMessage(MESSAGE_SHOW_VIDEO_LOAD_SLOW_TEXT);
    }

    /**
     * Clears the status area. With -1 it stays empty and null is returned. Any other layout id is
     * inflated into the area and returned so the caller can wire its buttons.
     */
    public View showVideoStatusView(int layoutId) {
        View view = null;
        if (flVideoStatusContainer != null) {
            flVideoStatusContainer.removeAllViews();
            if (layoutId != -1) {
                view = LayoutInflater.from(activity).inflate(layoutId, flVideoStatusContainer, false);
                flVideoStatusContainer.addView(view);
            }
        }
        return view;
    }

    public void setOnVideoListener(OnVideoListener onVideoListener) {
        this.onVideoListener = onVideoListener;
    }

    /**
     * While the flag is true and a listener is set, setVideoClarity leaves loading the new stream
     * to that listener.
     */
    public void setIsNeedGetLastestPath(Boolean isNeedGetLastestPath, OnGetLastestUrlListener onGetLastestUrlListener) {
        this.isNeedGetLastestPath = isNeedGetLastestPath;
        this.onGetLastestUrlListener = onGetLastestUrlListener;
    }

    public void setVideoControlViewVisibility(int visibility) {
        if (rlVideoProgressContainer != null) {
            rlVideoProgressContainer.setVisibility(visibility);
        }
    }

    /**
     * Also checked in onInfo, so stalls during a user seek are not counted as slow loading.
     */
    public boolean isSeeking() {
        return isSeeking;
    }

    /**
     * True when either the local player or the TV controller reports that it is playing.
     */
    public boolean isPlaying() {
        if ((videoPlayerView != null && videoPlayerView.isPlaying()) || (mTVDeviceController != null && mTVDeviceController.isPlaying())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Takes effect in the list only if called before init. progressVideoPath returns this URL
     * while fluent is chosen.
     */
    public void setVideoUrlFluent(String videoUrlFluent) {
        this.videoUrlFluent = videoUrlFluent;
    }

    public void setVideoUrlHigh(String videoUrlHigh) {
        this.videoUrlHigh = videoUrlHigh;
    }

    /**
     * Sets the resume point. It is used only once hasSeekTo is set and a rendering or
     * buffering-end event follows.
     */
    public void setNeedSeekToPlayTime(long needSeekToPlayTime) {
        this.needSeekToPlayTime = needSeekToPlayTime;
    }

    /**
     * 根据当前视频的清晰度获取相应清晰度的路径
     */
    public String progressVideoPath() {
        // Any clarity other than high or fluent maps to videoUrl, which setVideoUrl only updates
        // while standard is chosen.
        String currentVideoPath;
        if (TextUtils.equals(currentVideoClarity, VIDEO_CLARITY_HIGH)) {
            currentVideoPath = videoUrlHigh;
        } else if (TextUtils.equals(currentVideoClarity, VIDEO_CLARITY_FLUENT)) {
            currentVideoPath = videoUrlFluent;
        } else {
            currentVideoPath = videoUrl;
        }
        return currentVideoPath;
    }

    /**
     * With changeClarity true (a user pick), choosing the same clarity returns early; otherwise
     * the current position becomes the resume point and the old clarity becomes prevVideoClarity.
     * Then the id and the list colours are updated, and unless a TV is connected the switching
     * overlay is shown with root taps disabled. Finally the listener fetches the URL, or the new
     * path is loaded and started and marked for a resume seek.
     */
    private void setVideoClarity(String videoClarity, boolean changeClarity) {
        llClarityContainer.setVisibility(View.GONE);
        if (changeClarity && TextUtils.equals(currentVideoClarity, videoClarity)) {
            return;
        }
        if (changeClarity) {
            needSeekToPlayTime = currentPlayedTime;
            isVideoClarityChanging = true;
            prevVideoClarity = currentVideoClarity;
        }
        currentVideoClarity = videoClarity;
        // Updates the rank used by showVideoLoadSlow. An unknown label keeps the previous id.
        switch (currentVideoClarity) {
            case VIDEO_CLARITY_HIGH:
                currentVideoClarityId = VIDEO_CLARITY_HIGH_ID;
                break;
            case VIDEO_CLARITY_FLUENT:
                currentVideoClarityId = VIDEO_CLARITY_FLUENT_ID;
                break;
            case VIDEO_CLARITY_STANDARD:
                currentVideoClarityId = VIDEO_CLARITY_STANDARD_ID;
                break;
        }
        progressVideoClarityText();
        if (changeClarity && !currentTVISConnect) {//TV模式下，无须显示变清晰的状态
            rlVideoControlContainer.setVisibility(View.GONE);
            rlVideoRootContainer.setEnabled(false);//清晰度切换时，无法点击
            flChangeClarityContainer.setVisibility(View.VISIBLE);
            ((TextView) flChangeClarityContainer.findViewById(R.id.tv_video_view_change_clarity_text))
                    .setText(activity.getString(R.string.video_change_clarity_des, currentVideoClarity));
            videoBufferingCount = 0;//重置，开启下个视频的监听
        }
        if (isNeedGetLastestPath && onGetLastestUrlListener != null) {
            onGetLastestUrlListener.onGetLastestUrl();//需要获取最新的网址时，交给回调处理
        } else {
            // setVideoUrl must run before startVideo so the local player, or the TV, gets the new
            // path. hasSeekTo then makes the next rendering event jump back to needSeekToPlayTime
            // on non-live streams.
            setVideoUrl(progressVideoPath());
            startVideo();
            setHasSeekTo(!isLive);
        }
    }

    public void setVideoFullScreenIconVisibility(int visibility) {
        if (ivVideoFullscreen != null) {
            ivVideoFullscreen.setVisibility(visibility);
        }
    }

    /**
     * 设置全屏/退出全屏图标
     */
    public void setVideoFullScreenIcon(boolean isFullScreen) {
        if (ivVideoFullscreen != null) {
            if (isFullScreen) {
                ivVideoFullscreen.setImageResource(R.drawable.video_quit_fullscreen_icon);
            } else {
                ivVideoFullscreen.setImageResource(R.drawable.video_start_fullscreen_icon);
            }
        }
    }

    public void setVideoClarityTextVisibility(int visibility) {
        if (tvVideoClarityText != null) {
            tvVideoClarityText.setVisibility(visibility);
        }
    }

    public void setVideoReportAndTVVisibility(int visibility) {
        if (llVideoReportAndTVContainer != null) {
            llVideoReportAndTVContainer.setVisibility(visibility);
        }
    }

    /**
     * Live streams never show the TV button, whatever visibility is requested.
     */
    public void setVideoTVVisibility(int visibility) {
        if (ivVideoTV != null) {
            if (visibility == View.VISIBLE && !isLive) {
                ivVideoTV.setVisibility(View.VISIBLE);
            } else {
                ivVideoTV.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 视频投屏
     */
    public void onClickVideoTV() {
        // The analytics event is only sent while the activity is not finishing. The TV controller
        // gets the current clarity's URL and the duration before it searches for devices.
        if (activity != null && !activity.isFinishing()) {
            EventAnalyticsUtil.onEventTouPing();
        }
        if (mTVDeviceController != null) {
            mTVDeviceController.setVideoUrl(progressVideoPath(), videoDuration);
            mTVDeviceController.searchTVDevices();
        }
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * The stall counter is reset so slow-load tracking starts fresh for the new stream. The URL is
     * stored as the standard one only while standard clarity is chosen; empty URLs are not passed
     * to the player.
     */
    public void setVideoUrl(String videoUrl) {
        if (TextUtils.equals(currentVideoClarity, VIDEO_CLARITY_STANDARD)) {
            this.videoUrl = videoUrl;
        }
        videoBufferingCount = 0;//重置，开启下个视频的监听
        if (!TextUtils.isEmpty(videoUrl)) {
            if (videoPlayerView != null) {
                this.videoPlayerView.setVideoPath(videoUrl);
            }
        }
    }

    public long getCurrentPlayedTime() {
        return currentPlayedTime;
    }

    public RelativeLayout getVideoRootContainer() {
        return rlVideoRootContainer;
    }

    /**
     * True makes the next buffering-end or rendering-start event on a non-live stream seek to
     * needSeekToPlayTime.
     */
    public void setHasSeekTo(boolean hasSeekTo) {
        this.hasSeekTo = hasSeekTo;
    }

    public void setOnNetDiagnosisListener(OnNetDiagnosisListener onNetDiagnosisListener) {
        this.onNetDiagnosisListener = onNetDiagnosisListener;
    }

    /**
     * Does nothing if TV support was not enabled in init.
     */
    public void disconnectToTVDevice() {
        if (mTVDeviceController != null) {
            mTVDeviceController.stopPlayInTV();
        }
    }

    /**
     * The weak reference keeps queued delayed messages from holding the controller. Messages that
     * arrive after it has been collected are dropped.
     */
    static class MyHandler extends Handler {
        WeakReference<VideoPlayerViewController> weakReference;

        MyHandler(VideoPlayerViewController videoPlayerViewController) {
            weakReference = new WeakReference<>(videoPlayerViewController);
        }

        @Override
        public void handleMessage(Message msg) {
            if (weakReference == null || weakReference.get() == null) {
                return;
            }
            VideoPlayerViewController videoPlayerViewController = weakReference.get();
            switch (msg.what) {
                case MESSAGE_HIDE_VIDEO_CONTROLLER:
                    // Fired VIDEO_CONTROL_VIEW_DISPLAY_TIME after the bar is shown or a drag ends,
                    // unless a tap or a new drag removed the message first.
                    videoPlayerViewController.rlVideoControlContainer.setVisibility(View.GONE);
                    break;
                case MESSAGE_RELEASE_VIDEO_PLAYER:
                    if (videoPlayerViewController.videoPlayerView != null) {
                        videoPlayerViewController.releaseVideoPlayer();
                    }
                    break;
                case MESSAGE_SHOW_VIDEO_LOAD_SLOW_TEXT:
                    videoPlayerViewController.showVideoLoadSlow();
                    break;
                case MESSAGE_HIDE_VIDEO_LOAD_SLOW_TEXT:
                    videoPlayerViewController.hideVideoLoadSlow();
                    break;
                case MESSAGE_HIDE_NET_DIAGNOSIS_TEXT:
                    videoPlayerViewController.hideNetDiagnosisView();
                    break;
                // Connect and play share one branch: local playback pauses, the report/TV row
                // hides, and the status area shows the TV view with disconnect and clarity
                // buttons. Only connect messages carry a ClingDevice, and its friendly name fills
                // the device label when the name is present.
                case MESSAGE_VIDEO_TV_CONNECTED:
                case MESSAGE_VIDEO_TV_PLAY:
                    videoPlayerViewController.currentTVIsPlaying = true;
                    videoPlayerViewController.currentTVISConnect = true;
                    if (videoPlayerViewController.videoPlayerView != null) {
                        videoPlayerViewController.videoPlayerView.pause();
                    }
                    videoPlayerViewController.setVideoReportAndTVVisibility(View.GONE);
                    videoPlayerViewController.ivVideoPlayIcon.setImageResource(R.drawable.video_pause_icon);
                    videoPlayerViewController.ivVideoPlayIcon.setTag(R.drawable.video_pause_icon);
                    View tvStatusView = videoPlayerViewController.showVideoStatusView(R.layout.view_video_status_tv);
                    tvStatusView.findViewById(R.id.tv_video_status_tv_disconnect).setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            if (videoPlayerViewController.mTVDeviceController != null) {
                                videoPlayerViewController.mTVDeviceController.stopPlayInTV();
                            }
                        }
                    });
                    TextView tvClarity = tvStatusView.findViewById(R.id.tv_video_status_tv_clarity);
                    tvClarity.setText(videoPlayerViewController.currentVideoClarity);
                    tvClarity.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            videoPlayerViewController.showClarityListView();
                        }
                    });
                    if (msg.obj != null
                            && ((ClingDevice) msg.obj).getDevice() != null
                            && ((ClingDevice) msg.obj).getDevice().getDetails() != null) {
                        ((TextView) tvStatusView.findViewById(R.id.tv_video_status_tv_name)).setText(((ClingDevice) msg.obj).getDevice().getDetails().getFriendlyName());
                    }
                    break;
                case MESSAGE_VIDEO_TV_DISCONNECT:
                    // Clears the TV view and both TV flags, brings back the report/TV row and sets
                    // the icon to play. Local playback is not restarted here.
                    videoPlayerViewController.showVideoStatusView(-1);
                    videoPlayerViewController.currentTVIsPlaying = false;
                    videoPlayerViewController.currentTVISConnect = false;
                    videoPlayerViewController.setVideoReportAndTVVisibility(View.VISIBLE);
                    videoPlayerViewController.ivVideoPlayIcon.setImageResource(R.drawable.video_play_icon);
                    videoPlayerViewController.ivVideoPlayIcon.setTag(R.drawable.video_play_icon);
                    break;
                case MESSAGE_VIDEO_TV_PAUSE:
                    videoPlayerViewController.ivVideoPlayIcon.setImageResource(R.drawable.video_play_icon);
                    videoPlayerViewController.ivVideoPlayIcon.setTag(R.drawable.video_play_icon);
                    videoPlayerViewController.currentTVIsPlaying = false;
                    // The connection stays marked, so the play button keeps controlling the TV.
                    videoPlayerViewController.currentTVISConnect = true;
                    break;
                case MESSAGE_VIDEO_TV_POSITION:
                    if (msg.obj != null) {
                        // Reuses setProgressText, so TV positions move the same label and bar and
                        // update currentPlayedTime.
                        videoPlayerViewController.setProgressText((Long) msg.obj);
                    }
                    break;
                case MESSAGE_VIDEO_TV_STOP:
                    // Only a stop flagged as complete is passed to the listener as completion.
                    if (msg.obj != null && (Boolean) msg.obj && videoPlayerViewController.onVideoListener != null) {
                        videoPlayerViewController.onVideoListener.onCompletion();
                    }
                    break;
            }
        }
    }

    /**
     * Called from setVideoClarity in place of setVideoUrl and startVideo when latest-path mode was
     * set through setIsNeedGetLastestPath.
     */
    public interface OnGetLastestUrlListener {
        void onGetLastestUrl();
    }

    /**
     * Receives player events and control-button taps. Every call site checks that a listener is
     * set.
     */
    public interface OnVideoListener {
        void onFullScreenClick();

        void onBufferingStart();

        void onBufferingEnd();

        void onCompletion();

        void onVideoReportClick();

        void onPlayError();

        void onBackClick();

        void onShowVideoLoadSlow();

        void onSeekComplete();
    }

    /**
     * Called when the user taps the network diagnosis tip.
     */
    public interface OnNetDiagnosisListener {
        void onClick();
    }
}
