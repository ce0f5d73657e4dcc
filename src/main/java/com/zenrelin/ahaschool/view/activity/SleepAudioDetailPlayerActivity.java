/*
 * Shows a sleep-audio player screen with a grid of audio courses, play/pause and next buttons, a
 * sleep-timer dialog and the current lesson title. initData starts connecting AudioBrowserManager
 * and fetching course info through the presenter at once; since either can finish first,
 * handleAudioData is called from both the fetch success and the service-connected event and acts
 * only when audioCourseBean is set and the browser reports connected. EventBus events, received
 * between initView and onDestroy, keep the title, highlighted course and play button in step with
 * playback, and route blocked-playback types to a dialog or a toast.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.android.material.snackbar.Snackbar;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.ActivityStackManager;
import com.zenrelin.ahaschool.basic.base.Environment;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.SleepAudioCourseBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.view.common.DialogNonWifiPlayTipsFragment;
import com.zenrelin.ahaschool.eventbus.AudioMetadataChangedEvent;
import com.zenrelin.ahaschool.eventbus.AudioPlayBlockedEvent;
import com.zenrelin.ahaschool.eventbus.AudioPlayProgressChangedEvent;
import com.zenrelin.ahaschool.eventbus.AudioPlaybackStateChangedEvent;
import com.zenrelin.ahaschool.eventbus.AudioServiceConnectedEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.SleepAudioDetailPresenter;
import com.zenrelin.ahaschool.presenter.contract.SleepAudioDetailContract;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.SleepAudioCourseListRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.GridSpaceItemDecoration;
import com.zenrelin.ahaschool.view.component.AudioFloatingWindowManager;
import com.zenrelin.ahaschool.view.fragment.DialogAudioNoPermissionFragment;
import com.zenrelin.ahaschool.view.fragment.DialogSleepAudioPlayListFragment;
import com.zenrelin.ahaschool.view.fragment.DialogSleepAudioPlayTimerFragment;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioBrowserManager;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioDataManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SleepAudioDetailPlayerActivity extends BaseMvpActivity<SleepAudioDetailPresenter> implements SleepAudioDetailContract.View {

    private ImageView ivPlay;
    private ImageView ivNext;
    private TextView tvValidPlayTime;
    private TextView tvPlayLessonName;
    /**
     * Created in initRecyclerView, which initView calls, so initData must run after initView or
     * the add on the cached data source would hit null.
     */
    private List<AudioCourseBean> audioCourseList;
    /**
     * Set in initData; true only when the current media metadata has a course type of "2", and it
     * then decides whether handleAudioData keeps the current playback or prepares the saved last
     * work.
     */
    private boolean isSleepAudioPlay;
    private SleepAudioCourseListRecyclerAdapter adapter;
    /**
     * Stays null until getAudioCourseInfoSuccessful runs, and handleAudioData does nothing while
     * it is null.
     */
    private SleepAudioCourseBean audioCourseBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sleep_auido_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getModuleVariable(){
        return getString(R.string.module_audio_course);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_sleep_audio_player);
    }

    @Override
    protected void initView() {
        super.initView();
        EventBusUtil.register(this);
        EventAnalyticsUtil.onEventSleepAudioPlayerShow(getApplicationContext());
        ivPlay = findViewById(R.id.iv_sleep_audio_player_play);
        // The selected state is driven by handleAudioState, so a selected button means the player
        // last reported STATE_PLAYING and a click pauses.
        ivPlay.setOnClickListener((View.OnClickListener) v -> {
            if (ivPlay.isSelected()){
                AudioBrowserManager.getInstance().pause();
            }else {
                AudioBrowserManager.getInstance().play();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        ivNext = findViewById(R.id.iv_sleep_audio_player_next);
        ivNext.setOnClickListener((View.OnClickListener) v -> {
            AudioBrowserManager.getInstance().skipToNext();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.iv_sleep_audio_player_timer).setOnClickListener((View.OnClickListener) v -> {
            FragmentController.showDialogFragment(getSupportFragmentManager(), DialogSleepAudioPlayTimerFragment.getInstance());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvValidPlayTime = findViewById(R.id.tv_sleep_audio_player_valid_play_time);
        tvPlayLessonName = findViewById(R.id.tv_sleep_audio_player_lesson_name);
        initRecyclerView();
        handleOverlayPermission();
    }

    @Override
    protected void initData() {
        super.initData();
        MediaMetadataCompat mediaMetadata = AudioBrowserManager.getInstance().getCurrentMediaMetadata();
        // With no current metadata this is false, so the screen behaves as a fresh start.
        isSleepAudioPlay  = mediaMetadata != null && TextUtils.equals(mediaMetadata.getString("android.media.metadata.AUDIO_COURSE_TYPE"), "2");
        // If the matching audio is already playing and a data source is cached, that course is
        // shown at once with no loading view; otherwise the loading view covers the screen until
        // the fetch ends.
        if (isSleepAudioPlay && AudioDataManager.getInstance().getDataSource() != null){
            audioCourseList.add(AudioDataManager.getInstance().getDataSource());
        }else {
            showLoadingView();
        }
        // Both calls start without waiting for each other; handleAudioData reconciles whichever
        // finishes second.
        AudioBrowserManager.getInstance().connect();
        presenter.getAudioCourseInfo();
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void getAudioCourseInfoSuccessful(SleepAudioCourseBean audioCourseBean) {
        hideLoadingView();
        this.audioCourseBean = audioCourseBean;
        // A null bean or playlist leaves the grid unchanged, and handleAudioData then returns
        // early if the bean itself is null.
        if (audioCourseBean != null && audioCourseBean.playlists != null){
            audioCourseList.clear();
            audioCourseList.addAll(audioCourseBean.playlists);
            adapter.notifyDataSetChanged();
        }
        handleAudioData();
    }

    @Override
    public void getAudioCourseInfoFail(String message) {
        hideLoadingView();
        // When nothing is playing the failure replaces the page with an error view; during
        // playback it only toasts, so the player controls stay usable.
        if (!isSleepAudioPlay){
            showEmptyDataView(Integer.valueOf(R.drawable.common_no_net_icon), message);
        }else {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioServiceConnectedEvent(final AudioServiceConnectedEvent audioServiceConnectedEvent){
        // Covers the case where the course fetch finished before the service connected.
        handleAudioData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioMetadataChangedEvent(final AudioMetadataChangedEvent audioMetadataChangedEvent){
        if (audioMetadataChangedEvent != null && audioMetadataChangedEvent.metadata != null){
            fillAudioData(audioMetadataChangedEvent.metadata);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPlaybackStateChangedEvent(final AudioPlaybackStateChangedEvent audioPlaybackStateChangedEvent){
        if (audioPlaybackStateChangedEvent != null){
            handleAudioState(audioPlaybackStateChangedEvent.state);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPlayProgressChangedEvent(final AudioPlayProgressChangedEvent audioPlayProgressChangedEvent){
        // The listened-time label appears only outside the production environment; integer
        // division by 1000 truncates, so 65432 shows 65.
        if (audioPlayProgressChangedEvent != null && !Environment.isProduct()){
            tvValidPlayTime.setVisibility(View.VISIBLE);
            tvValidPlayTime.setText("收听" + audioPlayProgressChangedEvent.validPlayTime / 1000L + "秒");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPlayBlockedEvent(final AudioPlayBlockedEvent audioPlayBlockedEvent){
        if (audioPlayBlockedEvent != null){
            // Each known type gets its own response; any other type string is ignored.
            switch (audioPlayBlockedEvent.type){
                case "2":
                    showNoPermissionDialog();
                    break;
                case "1":
                    showWifiTipDialog(audioPlayBlockedEvent.preparedAudioId);
                    break;
                case "3":
                    CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.audio_play_url_invalid);
                    break;
            }
        }
    }

    private void initRecyclerView(){
        audioCourseList = new ArrayList<>();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(4, (int) App.getInstance().getResources().getDimension(R.dimen.list_item_divider_space_largest), 0));
        // Tapping a course opens its play-list dialog with the course id; playback is not started
        // here.
        recyclerView.setAdapter(adapter = new SleepAudioCourseListRecyclerAdapter(audioCourseList, (data, position) -> {
            if (data != null){
                EventAnalyticsUtil.onEventSleepAudioPlayerCourseClick(data.title, data.id);
                FragmentController.showDialogFragment(getSupportFragmentManager(), DialogSleepAudioPlayListFragment.getInstance(data.id));
            }
        }));
    }

    private void fillAudioData(final MediaMetadataCompat metadata){
        if (metadata != null){
            tvPlayLessonName.setText(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE));
            // Highlights the grid entry whose id matches the playing course, keeping the selection
            // in step with metadata changes.
            adapter.setSelectedAudioCourseId(metadata.getString("android.media.metadata.AUDIO_COURSE_ID"));
        }
    }

    /**
     * With isSleepAudioPlay set, it finds the playlist entry matching the playing course id and
     * makes it the data source only if it has audios, leaving playback alone. Otherwise it makes
     * the last_work course the data source and remembers last_work.audio_id. It then prepares an
     * item whenever it is not resuming or no data source was set: the metadata for the remembered
     * audio id, or the first play-list entry when that id is empty.
     */
    private synchronized void handleAudioData(){
        if (audioCourseBean != null && AudioBrowserManager.getInstance().isConnect()){
            hideLoadingView();
            MediaMetadataCompat mediaMetadataCompat = null;
            String lastAudioId = null;
            if (isSleepAudioPlay){
                MediaMetadataCompat currentMediaMetadata = AudioBrowserManager.getInstance().getCurrentMediaMetadata();
                AudioCourseBean audioCourseBean = presenter.getAudioCourseById(this.audioCourseBean.playlists, currentMediaMetadata.getString("android.media.metadata.AUDIO_COURSE_ID"));
                if (audioCourseBean != null && audioCourseBean.audios != null && !audioCourseBean.audios.isEmpty()){
                    AudioDataManager.getInstance().setDataSource(audioCourseBean, "哄睡");
                }
            }else {
                if (this.audioCourseBean.last_work != null){
                    lastAudioId = this.audioCourseBean.last_work.audio_id;
                    AudioDataManager.getInstance().setDataSource(presenter.getAudioCourseById(this.audioCourseBean.playlists, this.audioCourseBean.last_work.work_id), "哄睡");
                    EventAnalyticsUtil.onEventSleepAudioPlayerCoursePlay(this.audioCourseBean.last_work.work_id, this.audioCourseBean.last_work.work_id);
                }
            }
            if (!isSleepAudioPlay || AudioDataManager.getInstance().getDataSource() == null){
                if (TextUtils.isEmpty(lastAudioId)){
                    List<MediaMetadataCompat> playList = AudioDataManager.getInstance().getPlayList();
                    if (!playList.isEmpty()){
                        mediaMetadataCompat = playList.get(0);
                    }
                }else {
                    mediaMetadataCompat = AudioDataManager.getInstance().getMediaMetadataById(lastAudioId);
                }
                if (mediaMetadataCompat != null){
                    fillAudioData(mediaMetadataCompat);
                    String preparedAudioId = mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
                    // Playback jumps to the prepared item only if canPlay allows it and this
                    // activity is on top of the stack, so a covered screen never starts audio on
                    // its own; otherwise only the title and highlight change.
                    if (AudioBrowserManager.getInstance().canPlay(preparedAudioId) && ActivityStackManager.getInstance().currentActivity() == this){
                        AudioBrowserManager.getInstance().skipToItem(preparedAudioId);
                    }
                }
            }
        }
    }

    // Offers a shortcut to the system overlay permission settings when it is missing
    private void handleOverlayPermission() {
        if (!AudioFloatingWindowManager.getInstance().hasOverlayPermission(getApplicationContext())) {
            // The overlay-permission settings screen exists only from API 23, so older devices get
            // no prompt at all.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // LENGTH_INDEFINITE keeps the prompt up until the action is tapped or it is
                // dismissed.
                Snackbar.make(findViewById(R.id.coordinator_layout), R.string.no_overlay_permission_tips, Snackbar.LENGTH_INDEFINITE).
                        setAction(R.string.no_overlay_permission_button, (View.OnClickListener) view -> {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The package: URI opens this app's own entry in the overlay settings
                            // instead of the full list.
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);

                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                        }).show();
            }
        }
    }

    private void handleAudioState(final PlaybackStateCompat state){
        if (state != null){
            // Only STATE_PLAYING selects the button; paused, buffering, stopped and error states
            // all show it unselected.
            if (state.getState() == PlaybackStateCompat.STATE_PLAYING){
                ivPlay.setSelected(true);
            }else {
                ivPlay.setSelected(false);
            }
        }
    }

    /**
     * Both buttons go on to play the blocked item when canPlay allows it; they differ only in
     * storing "2" or "1" under audioPlayerWifiRequiredFlag, which later playback checks can read.
     */
    private void showWifiTipDialog(final String preparedAudioId){
        DialogNonWifiPlayTipsFragment dialogNonWifiPlayTipsFragment = DialogNonWifiPlayTipsFragment.getInstance(getString(R.string.audio_non_wifi_play_tips_allow_once), getString(R.string.audio_non_wifi_play_tips_allow_always));
        dialogNonWifiPlayTipsFragment.setOnConfirmClickListener(v -> {
            SharedPreferenceManager.putString(getApplicationContext(), "audioPlayerWifiRequiredFlag", "2");
            if (AudioBrowserManager.getInstance().canPlay(preparedAudioId)) {
                AudioBrowserManager.getInstance().skipToItem(preparedAudioId);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialogNonWifiPlayTipsFragment.setOnCancelClickListener(v -> {
            SharedPreferenceManager.putString(getApplicationContext(), "audioPlayerWifiRequiredFlag", "1");
            if (AudioBrowserManager.getInstance().canPlay(preparedAudioId)) {
                AudioBrowserManager.getInstance().skipToItem(preparedAudioId);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), dialogNonWifiPlayTipsFragment);
    }

    private void showNoPermissionDialog(){
        // The dialog is created with an empty string argument and an analytics event records that
        // it was shown.
        DialogAudioNoPermissionFragment dialogAudioNoPermissionFragment = DialogAudioNoPermissionFragment.getInstance("");
        FragmentController.showDialogFragment(getSupportFragmentManager(), dialogAudioNoPermissionFragment);
        EventAnalyticsUtil.onEventShowAudioNoPermissionDialog(getApplicationContext());
    }
}
