/*
 * Right-side playlist for one sleep-audio course, chosen by the course id in the arguments. In
 * initData, if the player already holds this course, the dialog reuses that data and highlights
 * the playing item; otherwise it asks the presenter, which reports back through
 * getAudioCourseInfoSuccessful or getAudioCourseInfoFail. Tapping an item makes this course the
 * player's source once and then skips to that item. The repeat toggle switches between no-repeat
 * and single-repeat and saves the choice through AudioDataManager. An EventBus subscription,
 * registered in initView and removed in onDestroyView, keeps the highlight on the current track.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpDialogFragment;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioLessonBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.eventbus.AudioMetadataChangedEvent;
import com.zenrelin.ahaschool.presenter.DialogSleepAudioPlayListPresenter;
import com.zenrelin.ahaschool.presenter.contract.DialogSleepAudioPlayListContract;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.SleepAudioPlayListRecyclerAdapter;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioBrowserManager;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioDataManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogSleepAudioPlayListFragment extends BaseMvpDialogFragment<DialogSleepAudioPlayListPresenter> implements DialogSleepAudioPlayListContract.View {

    private static final String ARG_AUDIO_COURSE_ID = "argAudioCourseId";

    /**
     * The course id comes only from the arguments and is compared with the player's current source
     * in initData.
     */
    private String audioCourseId;

    private AudioCourseBean audioCourseBean;

    private TextView tvNum, tvRepeatMode;

    private List<AudioLessonBean> dataSet;

    private SleepAudioPlayListRecyclerAdapter adapter;

    /**
     * Only REPEAT_MODE_NONE is treated as list mode; any other stored value shows as single
     * repeat, and the next tap turns it to NONE.
     */
    private int currentRepeatMode;

    /**
     * Set to true once the player's source is this course, so later taps only skip to another
     * track instead of resetting the source.
     */
    private boolean isPlayingInList;

    public static DialogSleepAudioPlayListFragment getInstance(String audioCourseId) {
        DialogSleepAudioPlayListFragment dialogFragment = new DialogSleepAudioPlayListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_AUDIO_COURSE_ID, audioCourseId);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    protected void initPageArguments(Bundle extras, Bundle savedInstanceState) {
        super.initPageArguments(extras, savedInstanceState);
        if (extras != null) {
            audioCourseId = extras.getString(ARG_AUDIO_COURSE_ID);
        }
    }

    @Override
    protected void initInject() {
        getDialogFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_sleep_audio_play_list;
    }

    @Override
    public void initView(View rootView) {
        // Registered here and unregistered in onDestroyView, so events only arrive while the view
        // exists.
        EventBusUtil.register(this);
        tvNum = rootView.findViewById(R.id.tv_sleep_audio_play_list_num);
        tvRepeatMode = rootView.findViewById(R.id.tv_sleep_audio_play_list_repeat_mode);
        currentRepeatMode = AudioDataManager.getInstance().getRepeatMode(getContext().getApplicationContext());
        setRepeatModeShow();
        tvRepeatMode.setOnClickListener(view -> {
            if (currentRepeatMode == PlaybackStateCompat.REPEAT_MODE_NONE) {
                CommonUtil.showToast(getContext().getApplicationContext(), R.string.audio_play_repeat_mode_single);
                currentRepeatMode = PlaybackStateCompat.REPEAT_MODE_ONE;
            } else {
                CommonUtil.showToast(getContext().getApplicationContext(), R.string.audio_play_repeat_mode_list);
                currentRepeatMode = PlaybackStateCompat.REPEAT_MODE_NONE;
            }
            AudioDataManager.getInstance().setRepeatMode(getContext().getApplicationContext(), currentRepeatMode);
            setRepeatModeShow();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });

        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        // No item animator, so changing the highlighted item redraws without a change animation.
        recyclerView.setItemAnimator(null);
        // Starts empty and is filled in place by getAudioCourseInfoSuccessful, so this same list
        // backs the adapter.
        dataSet = new ArrayList<>();
        recyclerView.setAdapter(adapter = new SleepAudioPlayListRecyclerAdapter(dataSet, (bean, position) -> {
            // The first tap, when the player holds a different course, makes this course the
            // source and logs a play event; later taps skip this step.
            if (!isPlayingInList) {
                isPlayingInList = true;
                if (audioCourseBean != null) {
                    EventAnalyticsUtil.onEventSleepAudioPlayerCoursePlay(audioCourseBean.title, audioCourseBean.id);
                }
                AudioDataManager.getInstance().setDataSource(audioCourseBean, "\u54c4\u7761");
            }
            // Skips only to items the browser reports it can play.
            if (AudioBrowserManager.getInstance().canPlay(bean.id)) {
                AudioBrowserManager.getInstance().skipToItem(bean.id);
            }
        }));
    }

    @Override
    protected void initData() {
        super.initData();
        AudioCourseBean remoteAudioCourseBean = AudioDataManager.getInstance().getDataSource();
        // TextUtils.equals handles null ids, and a match means the course is taken from the player
        // without a network load.
        if (remoteAudioCourseBean != null && TextUtils.equals(remoteAudioCourseBean.id, audioCourseId)) {
            isPlayingInList = true;
            adapter.setSelectedAudioId(getCurrentPlayAudioId());
            getAudioCourseInfoSuccessful(remoteAudioCourseBean);
        } else {
            isPlayingInList = false;
            showLoadingView();
            // Removes the loading container's background so the panel behind stays visible while
            // loading.
            loadingViewProcessor.getLoadingContainer().setBackground(null);
            presenter.getAudioCourseInfo(audioCourseId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }

    @Override
    public void getAudioCourseInfoSuccessful(AudioCourseBean audioCourseBean) {
        hideLoadingView();
        this.audioCourseBean = audioCourseBean;
        // A null course or null audio list adds nothing, and the dialog then shows the empty view
        // below; audios are appended to the list rather than replacing it.
        if (audioCourseBean != null && audioCourseBean.audios != null) {
            dataSet.addAll(audioCourseBean.audios);
            adapter.notifyDataSetChanged();
            // Shows the course title and the item count, for example a title with 12 audios.
            tvNum.setText(getContext().getString(R.string.sleep_audio_play_list_num, audioCourseBean.title, dataSet.size()));
        }
        if (dataSet.isEmpty()) {
            showEmptyDataView(R.drawable.common_tips_empty_light, R.string.common_empty_data_tips);
        } else {
            hideEmptyDataView();
        }
    }

    @Override
    public void getAudioCourseInfoFail(String message) {
        // On failure the message from the presenter is shown with the no-network icon.
        hideLoadingView();
        showEmptyDataView(R.drawable.common_no_net_icon, message);
    }

    /**
     * Delivered on the main thread because it updates the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioMetadataChangedEvent(AudioMetadataChangedEvent audioMetadataChangedEvent) {
        adapter.setSelectedAudioId(getCurrentPlayAudioId());
    }

    @Override
    protected boolean isHideSystemUiWhenLandscapeDismiss() {
        return false;
    }

    @Override
    protected Integer getGravity() {
        return Gravity.RIGHT;
    }

    @Override
    protected Integer getWindowAnimations() {
        return R.style.DialogTranslateRightAnimTheme;
    }

    /**
     * Returns an empty string when the player has no current metadata.
     */
    private String getCurrentPlayAudioId() {
        MediaMetadataCompat mediaMetadataCompat = AudioBrowserManager.getInstance().getCurrentMediaMetadata();
        if (mediaMetadataCompat != null) {
            return mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
        } else {
            return "";
        }
    }

    /**
     * The label and icon show the mode now in effect: list icon for NONE, single icon otherwise.
     */
    private void setRepeatModeShow() {
        if (currentRepeatMode == PlaybackStateCompat.REPEAT_MODE_NONE) {
            tvRepeatMode.setText(R.string.dialog_audio_play_list_repeat_mode_list);
            tvRepeatMode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sleep_audio_player_repeat_list_icon, 0, 0, 0);
        } else {
            tvRepeatMode.setText(R.string.dialog_audio_play_list_repeat_mode_single);
            tvRepeatMode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sleep_audio_player_repeat_single_icon, 0, 0, 0);
        }
    }
}
