/*
 * Full-screen player for one audio course, shown over the shared audio playback service. Launch
 * extras give a course id, an optional lesson id and a play source. initData decides whether to
 * reuse what is already playing, connects the browser and asks the presenter for course info.
 * handleAudioData runs only after both the course info and the browser connection are present,
 * whichever arrives last, and then loads the course into AudioDataManager and may start a lesson.
 * After that, EventBus events for metadata, playback state, progress and blocked playback keep the
 * views in step with the service.
 */
package com.zenrelin.ahaschool.view.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.android.material.snackbar.Snackbar;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.ActivityStackManager;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.Environment;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.business.operation.request.ShareRequest;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.view.common.DialogNonWifiPlayTipsFragment;
import com.zenrelin.ahaschool.eventbus.AudioMetadataChangedEvent;
import com.zenrelin.ahaschool.eventbus.AudioPlayBlockedEvent;
import com.zenrelin.ahaschool.eventbus.AudioPlayProgressChangedEvent;
import com.zenrelin.ahaschool.eventbus.AudioPlaybackStateChangedEvent;
import com.zenrelin.ahaschool.eventbus.AudioServiceConnectedEvent;
import com.zenrelin.ahaschool.eventbus.MembersInfoUpdatedEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.SchemeManager;
import com.zenrelin.ahaschool.presenter.AudioLessonDetailPlayerPresenter;
import com.zenrelin.ahaschool.presenter.contract.AudioLessonDetailPlayerContract;
import com.zenrelin.ahaschool.util.AnimationUtil;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.component.AudioFloatingWindowManager;
import com.zenrelin.ahaschool.view.fragment.DialogAudioNoPermissionFragment;
import com.zenrelin.ahaschool.view.fragment.DialogAudioPlayListFragment;
import com.zenrelin.ahaschool.view.fragment.DialogNewMembershipPurchaseFragment;
import com.zenrelin.ahaschool.view.fragment.DialogShareRightPanelFragment;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioBrowserManager;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioDataManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioLessonDetailPlayerActivity extends BaseMvpActivity<AudioLessonDetailPlayerPresenter> implements AudioLessonDetailPlayerContract.View {
    /**
     * Intent extra keys read in initPageArguments; callers launch the player with these.
     */
    public static final String ARG_AUDIO_COURSE_ID = "argAudioCourseId";
    public static final String ARG_AUDIO_LESSON_ID = "argAudioLessonId";
    public static final String ARG_PLAY_SOURCE = "argPlaySource";

    private TextView tvLessonName;
    private TextView tvCourseName;
    private ImageView ivCover;
    private SeekBar sbProgress;
    private ImageView ivPlay;
    private ImageView ivPrevious;
    private ImageView ivNext;
    private ImageView ivRepeatMode;
    private ImageView ivCollect;
    private TextView tvValidPlayTime;
    private ObjectAnimator coverRotationAnimator;
    /**
     * True while the user drags the seek bar, so progress events from playback do not move the
     * thumb under the finger.
     */
    private boolean isSeekTracking;
    /**
     * Stays null until getAudioCourseInfoSuccessful; click handlers check it before logging events
     * or acting.
     */
    private AudioCourseBean audioCourseBean;
    /**
     * Taken from the intent, or filled in initData from the currently playing metadata when the
     * intent gave none.
     */
    private String audioCourseId;
    /**
     * Optional; when empty, handleAudioData falls back to the first entry of the play list.
     */
    private String audioLessonId;
    private String playSource;
    /**
     * Held so that a second no-permission prompt first dismisses the one already shown, leaving at
     * most one through this field.
     */
    private DialogAudioNoPermissionFragment dialogAudioNoPermission;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_audio_player;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_audio_lesson_detail_player);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_audio_course);
    }

    @Override
    public String getTaPageName() {
        return getString(R.string.audio_lesson_detail_player);
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        // Super runs first so the base class can read its own arguments before these fields are
        // filled.
        super.initPageArguments(intent, savedInstanceState);
        // A null intent leaves all three ids null, and initData then finishes unless something is
        // already playing.
        if (intent != null) {
            audioCourseId = intent.getStringExtra(ARG_AUDIO_COURSE_ID);
            audioLessonId = intent.getStringExtra(ARG_AUDIO_LESSON_ID);
            playSource = intent.getStringExtra(ARG_PLAY_SOURCE);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Registers before any playback events can arrive; onDestroy unregisters.
        EventBusUtil.register(this);
        // The title bar menu is the share action. The analytics calls are repeated in both
        // branches because the configured-URL branch returns early.
        getTitleBar().setMenuOnClickListener(view -> {
            if (audioCourseBean != null) {
                TaEventUtil.clickOnAudioLessonPlay("分享按钮", audioCourseBean.id, audioCourseBean.title, audioLessonId, tvLessonName.getText().toString());
            }
            // A configured share URL replaces the built-in share panel and is handed to
            // SchemeManager.
            if (!TextUtils.isEmpty(ConfigInfoManager.getInstance().getBasicDataConfigBean().course_sharding_url)) {
                SchemeManager.process(AudioLessonDetailPlayerActivity.this, ConfigInfoManager.getInstance().getBasicDataConfigBean().course_sharding_url);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            showShareDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        ivCollect = findViewById(R.id.iv_audio_player_collection);
        ivCollect.setOnClickListener(view -> {
            handleCollect();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        findViewById(R.id.iv_audio_player_play_list).setOnClickListener(view -> {
            if (audioCourseBean != null) {
                TaEventUtil.clickOnAudioLessonPlay("播放列表", audioCourseBean.id, audioCourseBean.title, audioLessonId, tvLessonName.getText().toString());
            }
            FragmentController.showDialogFragment(getSupportFragmentManager(), DialogAudioPlayListFragment.getInstance());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        tvLessonName = findViewById(R.id.tv_audio_player_lesson_name);
        tvCourseName = findViewById(R.id.tv_audio_player_course_name);
        ivCover = findViewById(R.id.iv_audio_player_cover);
        sbProgress = findViewById(R.id.sb_audio_player_progress);
        // Only the end of a drag sends a seek, so the service gets one seekTo per gesture rather
        // than one per progress step.
        sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeekTracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeekTracking = false;
                // Sends the raw seek bar progress. The bar's scale comes from setMax in
                // fillAudioData and from handlePlayPosition.
                AudioBrowserManager.getInstance().seekTo(seekBar.getProgress());
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
                ThinkingDataAutoTrackHelper.trackViewOnClick(seekBar, "");
            }
        });
        ivPlay = findViewById(R.id.iv_audio_player_play);
        ivPlay.setOnClickListener(view -> {
            // The selected state of the play button mirrors the service: handleAudioState selects
            // it only in STATE_PLAYING, so a selected button means pause on click.
            if (ivPlay.isSelected()) {
                AudioBrowserManager.getInstance().pause();
                if (audioCourseBean != null) {
                    TaEventUtil.clickOnAudioLessonPlay("暂停", audioCourseBean.id, audioCourseBean.title, audioLessonId, tvLessonName.getText().toString());
                }
            } else {
                AudioBrowserManager.getInstance().play();
                if (audioCourseBean != null) {
                    TaEventUtil.clickOnAudioLessonPlay("播放", audioCourseBean.id, audioCourseBean.title, audioLessonId, tvLessonName.getText().toString());
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        ivPrevious = findViewById(R.id.iv_audio_player_previous);
        ivPrevious.setOnClickListener(view -> {
            if (audioCourseBean != null) {
                TaEventUtil.clickOnAudioLessonPlay("上一首", audioCourseBean.id, audioCourseBean.title, audioLessonId, tvLessonName.getText().toString());
            }
            AudioBrowserManager.getInstance().skipToPrevious();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        ivNext = findViewById(R.id.iv_audio_player_next);
        ivNext.setOnClickListener(view -> {
            if (audioCourseBean != null) {
                TaEventUtil.clickOnAudioLessonPlay("下一首", audioCourseBean.id, audioCourseBean.title, audioLessonId, tvLessonName.getText().toString());
            }
            AudioBrowserManager.getInstance().skipToNext();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        ivRepeatMode = findViewById(R.id.iv_audio_player_repeat_mode);
        ivRepeatMode.setOnClickListener(view -> {
            // 0: list repeat, 1: single repeat
            if (AudioDataManager.getInstance().getRepeatMode(getApplicationContext()) == 0) {
                CommonUtil.showToast(getApplicationContext(), R.string.audio_play_repeat_mode_single);
                ivRepeatMode.setImageResource(R.drawable.audio_player_repeat_single_icon);
                AudioDataManager.getInstance().setRepeatMode(getApplicationContext(), 1);
            } else {
                CommonUtil.showToast(getApplicationContext(), R.string.audio_play_repeat_mode_list);
                ivRepeatMode.setImageResource(R.drawable.audio_player_repeat_list_icon);
                AudioDataManager.getInstance().setRepeatMode(getApplicationContext(), 0);
            }

            if (audioCourseBean != null) {
                TaEventUtil.clickOnAudioLessonPlay("播放模式", audioCourseBean.id, audioCourseBean.title, audioLessonId, tvLessonName.getText().toString());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Sets the initial icon from the stored mode so it matches before the first click.
        if (AudioDataManager.getInstance().getRepeatMode(getApplicationContext()) == 0) {
            ivRepeatMode.setImageResource(R.drawable.audio_player_repeat_list_icon);
        } else {
            ivRepeatMode.setImageResource(R.drawable.audio_player_repeat_single_icon);
        }
        tvValidPlayTime = findViewById(R.id.tv_audio_player_valid_play_time);
        // The animator must exist before any playback state event calls handleCoverAnimation.
        initAnimationRes();
        handleOverlayPermission();
        // On this build channel both the share menu icon and the share guide icon are hidden.
        if (Build.isAutoSystemChannel()){
            getTitleBar().setMenuIconVisibility(View.GONE);
            findViewById(R.id.iv_audio_course_detail_share_guide_icon).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        // The rotation repeats without end, so it is cancelled and dropped here to stop it
        // outliving the views.
        if (coverRotationAnimator != null) {
            coverRotationAnimator.cancel();
            coverRotationAnimator = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch into the existing instance goes through the same decision path as the first
        // start.
        initData();
    }

    @Override
    protected void initData() {
        // Decides from the current playback and the requested course whether to show a loading
        // view, adopt the playing course or jump to a lesson, then always connects and requests
        // course info.
        super.initData();
        MediaMetadataCompat currentPlayMetadata = AudioBrowserManager.getInstance().getCurrentMediaMetadata();
        // With nothing playing and no requested course there is nothing to show, so the page
        // closes.
        if (currentPlayMetadata == null && TextUtils.isEmpty(audioCourseId)) {
            finish();
            return;
        }
        // Nothing playing yet, or no data source loaded: the page waits in a loading view until
        // handleAudioData hides it.
        if (currentPlayMetadata == null || AudioDataManager.getInstance().getDataSource() == null) {
            showLoadingView();
        } else {
            if (TextUtils.isEmpty(audioCourseId)) {
                // Opened without a course id, for example from something already playing. The page
                // keeps going only when the playing item's course type is "1", and then takes the
                // course id from it.
                String currentPlayCourseType = currentPlayMetadata.getString("android.media.metadata.AUDIO_COURSE_TYPE");
                if (!TextUtils.equals(currentPlayCourseType, "1")) {
                    finish();
                    return;
                }
                audioCourseId = currentPlayMetadata.getString("android.media.metadata.AUDIO_COURSE_ID");
            } else {
                // A different course is playing, so the page shows loading until handleAudioData
                // switches to the requested course.
                if (!TextUtils.equals(currentPlayMetadata.getString("android.media.metadata.AUDIO_COURSE_ID"), audioCourseId)) {
                    showLoadingView();
                } else {
                    // Same course already playing: jump straight to the requested lesson if the
                    // browser reports it playable.
                    if (!TextUtils.isEmpty(audioLessonId) && AudioBrowserManager.getInstance().canPlay(audioLessonId)) {
                        AudioBrowserManager.getInstance().skipToItem(audioLessonId);
                    }
                }
            }
        }
        // connect and the course request can finish in either order. Each path ends in
        // handleAudioData, which waits for both.
        AudioBrowserManager.getInstance().connect();
        presenter.getAudioCourseInfo(audioCourseId);
    }

    @Override
    public void onReloadData() {
        // Reload reruns the whole initData path, including the course info request.
        super.onReloadData();
        initData();
    }

    @Override
    public void getAudioCourseInfoFail(String error) {
        // The loading view is hidden first so that either the empty view or the playing UI is
        // visible afterwards.
        hideLoadingView();
        MediaMetadataCompat currentPlayMetadata = AudioBrowserManager.getInstance().getCurrentMediaMetadata();
        // Without a playing item of course type "1" there is nothing to fall back on, so a
        // full-page error is shown. Otherwise playback stays visible and the error is only
        // toasted.
        if (currentPlayMetadata == null || !TextUtils.equals(currentPlayMetadata.getString("android.media.metadata.AUDIO_COURSE_TYPE"), "1")) {
            showEmptyDataView(R.drawable.common_no_net_icon, error);
        } else {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), error);
        }
    }

    @Override
    public void getAudioCourseInfoSuccessful(AudioCourseBean audioCourseBean) {
        // Stored before handleAudioData, whose first guard needs a non-null bean.
        this.audioCourseBean = audioCourseBean;
        // The share guide icon is loaded only when the config provides one.
        if (!TextUtils.isEmpty(ConfigInfoManager.getInstance().getBasicDataConfigBean().course_sharding_icon)) {
            PictureLoadManager.loadPicture(new AhaschoolHost(this), ConfigInfoManager.getInstance().getBasicDataConfigBean().course_sharding_icon, "5", null, findViewById(R.id.iv_audio_course_detail_share_guide_icon));
        }
        handleAudioData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioServiceConnectedEvent(final AudioServiceConnectedEvent audioServiceConnectedEvent) {
        // Second trigger for handleAudioData. It proceeds only if the course info has also
        // arrived.
        handleAudioData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioMetadataChangedEvent(final AudioMetadataChangedEvent audioMetadataChangedEvent) {
        if (audioMetadataChangedEvent == null || audioMetadataChangedEvent.metadata == null) {
            return;
        }
        // Called when the service moves to another item, so title, cover, duration and the
        // previous/next buttons follow it.
        fillAudioData(audioMetadataChangedEvent.metadata);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPlaybackStateChangedEvent(final AudioPlaybackStateChangedEvent audioPlaybackStateChangedEvent) {
        if (audioPlaybackStateChangedEvent == null) {
            return;
        }
        // A null state inside the event is ignored by handleAudioState.
        handleAudioState(audioPlaybackStateChangedEvent.state);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPlayProgressChangedEvent(final AudioPlayProgressChangedEvent audioPlayProgressChangedEvent) {
        if (audioPlayProgressChangedEvent == null) {
            return;
        }
        // Moves the seek bar, unless the user is dragging it.
        handlePlayPosition(audioPlayProgressChangedEvent.position);
        // Outside production builds a debug label shows listened time: validPlayTime / 1000 with
        // integer division, so 12500 gives 12.
        if (!Environment.isProduct()) {
            tvValidPlayTime.setVisibility(View.VISIBLE);
            tvValidPlayTime.setText("收听" + (audioPlayProgressChangedEvent.validPlayTime / 1000) + "秒");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPlayBlockedEvent(final AudioPlayBlockedEvent audioPlayBlockedEvent) {
        if (audioPlayBlockedEvent == null) {
            return;
        }
        // 1: non-wifi tip, 2: no permission, 3: invalid play url
        switch (audioPlayBlockedEvent.type) {
            case "1":
                // The id of the item that was blocked is passed on so either dialog button can
                // start it afterwards.
                showWifiTipDialog(audioPlayBlockedEvent.preparedAudioId);
                break;
            case "2":
                showNoPermissionDialog();
                break;
            case "3":
                CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.audio_play_url_invalid);
                break;
        }
    }

    private void showWifiTipDialog(final String preparedAudioId) {
        // Both buttons store a preference value and then proceed to the blocked item. Confirm
        // stores "2" and cancel stores "1" under the same key.
        DialogNonWifiPlayTipsFragment dialogNonWifiPlayTipsFragment = DialogNonWifiPlayTipsFragment.getInstance(getString(R.string.audio_non_wifi_play_tips_allow_once), getString(R.string.audio_non_wifi_play_tips_allow_always));
        dialogNonWifiPlayTipsFragment.setOnConfirmClickListener(view -> {
            SharedPreferenceManager.putString(getApplicationContext(), "audioPlayerWifiRequiredFlag", "2");
            // Playback resumes only if the browser still reports the prepared item as playable.
            if (AudioBrowserManager.getInstance().canPlay(preparedAudioId)) {
                AudioBrowserManager.getInstance().skipToItem(preparedAudioId);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        dialogNonWifiPlayTipsFragment.setOnCancelClickListener(view -> {
            SharedPreferenceManager.putString(getApplicationContext(), "audioPlayerWifiRequiredFlag", "1");
            if (AudioBrowserManager.getInstance().canPlay(preparedAudioId)) {
                AudioBrowserManager.getInstance().skipToItem(preparedAudioId);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), dialogNonWifiPlayTipsFragment);
    }

    private void showNoPermissionDialog() {
        // Without course info or a member purchase option, the generic no-permission dialog for
        // this course id is shown.
        if (audioCourseBean == null || audioCourseBean.member_button == null) {
            if (dialogAudioNoPermission != null) {
                dialogAudioNoPermission.dismissAllowingStateLoss();
                dialogAudioNoPermission = null;
            }
            dialogAudioNoPermission = DialogAudioNoPermissionFragment.getInstance(audioCourseId);
            FragmentController.showDialogFragment(getSupportFragmentManager(), dialogAudioNoPermission);
            EventAnalyticsUtil.onEventShowAudioNoPermissionDialog(getApplicationContext());
        } else {
            // The purchase dialog appears only when the login check returns true. Otherwise
            // nothing further is shown from here.
            if (LoginManager.getInstance().progressIsLoginAndShowPage(this)) {
                // The membership price is turned into a string by concatenation for the analytics
                // call.
                EventAnalyticsUtil.audioCourseMemberPurchaseShow(audioCourseBean.member_button.getProduct_id(), audioCourseBean.member_button.getTitle(), audioCourseBean.member_button.getMember_price() + "", audioCourseBean.id, audioCourseBean.title, getPageVariable());
                FragmentController.showDialogFragment(getSupportFragmentManager(), DialogNewMembershipPurchaseFragment.getInstance(audioCourseBean.member_button, audioCourseBean.id, audioCourseBean.title, null, true, null));
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberInfoUpdatedEvent(final MembersInfoUpdatedEvent membersInfoUpdatedEvent) {
        // A membership change can alter permissions, so the page reloads and requests course info
        // again.
        onReloadData();
    }

    /**
     * Runs from both the course info callback and the service-connected event. It does nothing
     * until the bean is set and the browser is connected.
     */
    private synchronized void handleAudioData() {
        if (audioCourseBean == null || !AudioBrowserManager.getInstance().isConnect()) {
            return;
        }
        // From here on the page shows course content, so the loading view started in initData is
        // removed.
        hideLoadingView();
        // Captured before setDataSource, so the checks below compare the course being replaced
        // with the new bean.
        MediaMetadataCompat currentPlayMetadata = AudioBrowserManager.getInstance().getCurrentMediaMetadata();
        AudioDataManager.getInstance().setDataSource(audioCourseBean, playSource);
        ivCollect.setSelected(audioCourseBean.isCollected());
        TextView tvAudioSource = findViewById(R.id.tv_audio_player_source);
        tvAudioSource.setText(audioCourseBean.source_description);

        // 资源下线，停止播放
        if (!audioCourseBean.isOnline()) {
            // Playback is released only when the offline course is the one playing, so another
            // course's audio keeps going while the dialog shows.
            if (currentPlayMetadata != null && TextUtils.equals(currentPlayMetadata.getString("android.media.metadata.AUDIO_COURSE_ID"), audioCourseBean.id)) {
                AudioBrowserManager.getInstance().release();
            }
            showOfflineDialog();
            return;
        }

        // 如果即将开始播放的课程为未授权的试听课程，继续播放则提示购买
        if (TextUtils.isEmpty(audioLessonId) && currentPlayMetadata != null
                && TextUtils.equals(currentPlayMetadata.getString("android.media.metadata.AUDIO_COURSE_ID"), audioCourseBean.id)
                && !audioCourseBean.hasPermission()
                && TextUtils.equals(currentPlayMetadata.getString("android.media.metadata.TRIAL"), "1")
                && AudioBrowserManager.getInstance().isCurrentPlayComplete()
                && AudioBrowserManager.getInstance().hasNext()) {
            showNoPermissionDialog();
        }

        // A new item is chosen when nothing is playing, no data source is loaded, or another
        // course is playing. Otherwise the current playback is left alone.
        if (currentPlayMetadata == null || AudioDataManager.getInstance().getDataSource() == null || !TextUtils.equals(currentPlayMetadata.getString("android.media.metadata.AUDIO_COURSE_ID"), audioCourseId)) {
            MediaMetadataCompat mediaMetadataCompat;
            // Without a requested lesson the first play list entry is used; with one, it is looked
            // up by id and may come back null, in which case nothing happens.
            if (TextUtils.isEmpty(audioLessonId)) {
                mediaMetadataCompat = AudioDataManager.getInstance().getPlayList().get(0);
            } else {
                mediaMetadataCompat = AudioDataManager.getInstance().getMediaMetadataById(audioLessonId);
            }
            if (mediaMetadataCompat != null) {
                fillAudioData(mediaMetadataCompat);
                String mediaId = mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
                // Playback starts only if the item is playable and this activity is on top of the
                // stack, so an instance in the background does not start audio.
                if (AudioBrowserManager.getInstance().canPlay(mediaId) && ActivityStackManager.getInstance().currentActivity() == this) {
                    AudioBrowserManager.getInstance().skipToItem(mediaId);
                }
            }
        }
    }

    private void fillAudioData(final MediaMetadataCompat metadataCompat) {
        // A null metadata still refreshes the previous/next buttons below.
        if (metadataCompat != null) {
            tvLessonName.setText(metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE));
            tvCourseName.setText(metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE));
            PictureLoadManager.loadPicture(new AhaschoolHost(this), metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI), "1", ivCover);
            // The duration is cast to int and becomes the seek bar maximum. Progress resets to 0
            // for the new item.
            sbProgress.setMax((int) metadataCompat.getLong(MediaMetadataCompat.METADATA_KEY_DURATION));
            sbProgress.setProgress(0);
        }
        // Previous and next are enabled from the browser's queue position, not from the metadata.
        ivPrevious.setEnabled(AudioBrowserManager.getInstance().hasPrevious());
        ivNext.setEnabled(AudioBrowserManager.getInstance().hasNext());
    }

    private void handleAudioState(final PlaybackStateCompat state) {
        if (state != null) {
            // Every state other than STATE_PLAYING (paused, buffering, stopped and the rest) shows
            // the play icon and stops the rotation.
            if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
                ivPlay.setSelected(true);
                handleCoverAnimation(true);
            } else {
                ivPlay.setSelected(false);
                handleCoverAnimation(false);
            }
            // The state's position is applied too, so the bar is correct right after a state
            // change even before progress events arrive.
            handlePlayPosition(state.getPosition());
        }
    }

    private void handlePlayPosition(final long position) {
        if (!isSeekTracking) {
            // The position is divided by 1000 before it is shown, so 65400 becomes progress 65.
            // Zero or negative positions reset the bar to 0.
            if (position > 0) {
                sbProgress.setProgress((int) (position / 1000));
            } else {
                sbProgress.setProgress(0);
            }
        }
    }

    private void initAnimationRes() {
        // With one value the animator rotates from the view's current rotation to 360 degrees, and
        // it restarts each cycle.
        coverRotationAnimator = ObjectAnimator.ofFloat(ivCover, "rotation", 360f);
        // One full turn per 60 seconds, at constant speed because of the linear interpolator.
        coverRotationAnimator.setDuration(60000);
        coverRotationAnimator.setRepeatCount(Animation.INFINITE);
        coverRotationAnimator.setRepeatMode(ValueAnimator.RESTART);
        coverRotationAnimator.setInterpolator(new LinearInterpolator());
    }

    private void handleCoverAnimation(final boolean isPlay) {
        if (isPlay) {
            // The first play starts the animator. After that, pause and resume keep the cover's
            // angle where pausing is available.
            if (!coverRotationAnimator.isStarted()) {
                coverRotationAnimator.start();
            } else {
                // Animator pause and resume exist from KitKat on. Older versions can only cancel
                // and start again, which restarts the turn.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    if (coverRotationAnimator.isPaused()) {
                        coverRotationAnimator.resume();
                    }
                } else {
                    if (!coverRotationAnimator.isRunning()) {
                        coverRotationAnimator.start();
                    }
                }
            }
        } else {
            // Only a running animator is paused or cancelled, so repeated non-playing states are
            // harmless.
            if (coverRotationAnimator.isRunning()) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    coverRotationAnimator.pause();
                } else {
                    coverRotationAnimator.cancel();
                }
            }
        }
    }

    private void handleCollect() {
        // Collecting needs a logged-in user. The login check result alone decides whether to
        // continue.
        if (!LoginManager.getInstance().progressIsLoginAndShowPage(this)) {
            return;
        }
        if (audioCourseBean != null) {
            AnimationUtil.collectThumbAnimation(ivCollect);
            // The request sends the toggled value. Example: a collected course sends 0, then the
            // local flag becomes 0 and the event below logs "1".
            presenter.updateCollectStatus(audioCourseId, !audioCourseBean.isCollected() ? 1 : 0);
            // The local bean is flipped right after the request is made. isCollected then reads
            // the new value for the analytics call.
            audioCourseBean.collection = !audioCourseBean.isCollected() ? 1 : 0;
            EventAnalyticsUtil.onEventAudioCollection(audioCourseBean.title, audioCourseBean.isCollected() ? "2" : "1");
        }
    }

    private void showShareDialog() {
        if (audioCourseBean != null) {
            EventAnalyticsUtil.audioShare(audioCourseBean.id, audioCourseBean.title);
            TaEventUtil.sharePanelShow(audioCourseBean.id, audioCourseBean.title, "故事播放页");
            // The share URL comes from config for this course, with its utm_term query set to
            // app_content_share.
            String audioCourseShareUrl = StringUtil.replaceUrlQuery(ConfigInfoManager.getInstance().getAudioStoryCourseWithUtmSourceUrl(audioCourseId), "utm_term", "app_content_share");
            DialogShareRightPanelFragment dialogShareRightPanelFragment = DialogShareRightPanelFragment.getInstance(new ShareRequest(getString(R.string.dialog_audio_share_title, audioCourseBean.title),
                    audioCourseBean.intro, audioCourseShareUrl, audioCourseBean.picture_url));
            FragmentController.showDialogFragment(getSupportFragmentManager(), dialogShareRightPanelFragment);
            dialogShareRightPanelFragment.setOnProgressShareListener((scene, shareRequest) -> {
                // Scene "0" is logged as "1" and "friend"; every other scene is logged as "2" and
                // "moments".
                EventAnalyticsUtil.onEventAudioShare(audioCourseBean.title, TextUtils.equals(scene, "0") ? "1" : "2");
                TaEventUtil.sharePanelChannelClick(audioCourseBean.id, audioCourseBean.title, "故事播放页", TextUtils.equals(scene, "0") ? "friend" : "moments");
                return false;
            });
        }
    }

    /**
     * 如果没有悬浮窗权限，提示用户启用权限
     */
    private void handleOverlayPermission() {
        // The prompt appears only from Android M on, where the overlay-permission settings screen
        // exists, and only while the permission is missing.
        if (!AudioFloatingWindowManager.getInstance().hasOverlayPermission(getApplicationContext()) && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // The snackbar stays until its action is used, because its duration is indefinite.
            Snackbar.make(findViewById(R.id.coordinator_layout), R.string.no_overlay_permission_tips, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.no_overlay_permission_button, v -> {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The package URI opens the overlay setting for this app instead of the
                        // general list.
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    })
                    .show();
        }
    }

    private void showOfflineDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.audio_offline_tips);
        builder.setTitle(R.string.tips);
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            // Confirm leads to the audio story web page and closes the player. The dialog cannot
            // be cancelled, so this is the only way out.
            CommonPageExchange.showWebView(new AhaschoolHost(AudioLessonDetailPlayerActivity.this), "", ConfigInfoManager.getInstance().getAudioStoryUrl());
            finish();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.setCancelable(false);
        builder.show();
    }

}
