/*
 * Drives the recent-play card of the audio story screen: it shows a title and cover, mirrors play
 * or pause state on the play icon, and opens the matching player page on tap. The last-played bean
 * set as data fills the card first, while audio metadata and playback state events delivered on
 * the main thread through EventBus update it live. Once any metadata event has arrived, that
 * metadata takes precedence over the bean for both the display and the tap target. init registers
 * with EventBus and release unregisters, so the two must be paired for each instance.
 */
package com.zenrelin.ahaschool.view.component.processor.story;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioStoryLastPlayBean;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.common.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.eventbus.AudioMetadataChangedEvent;
import com.zenrelin.ahaschool.eventbus.AudioPlaybackStateChangedEvent;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioBrowserManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioStoryPlayProcessor extends BaseViewProcessor<AudioStoryLastPlayBean> {
    private TextView tvLessonName;
    private ImageView ivLessonPic;
    private ImageView ivPlay;
    /**
     * Null until the first metadata event; after that it holds the latest metadata, and bindData
     * no longer writes bean values over it.
     */
    private MediaMetadataCompat currentPlayData;

    public AudioStoryPlayProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        EventBusUtil.register(this);
        tvLessonName = contentView.findViewById(R.id.tv_home_campuses_audio_play_lesson_name);
        ivLessonPic = contentView.findViewById(R.id.iv_audio_story_recent_pic);
        ivPlay = contentView.findViewById(R.id.iv_home_campuses_audio_play);
        // Seeds the icon from the player's current state so it is right before any playback event
        // arrives.
        ivPlay.setSelected(AudioBrowserManager.getInstance().isPlaying());
        contentView.findViewById(R.id.cl_audio_story_recent_container).setOnClickListener(v -> {
            EventAnalyticsUtil.onEventHomeCampusesAudioStoryPlayClick();
            if (currentPlayData != null) {
                // Course type "2" calls play on the player and opens the sleep audio page; any
                // other type, including a missing one, opens the lesson detail player with the
                // course and media ids.
                if (TextUtils.equals(currentPlayData.getString("android.media.metadata.AUDIO_COURSE_TYPE"), "2")) {
                    AudioBrowserManager.getInstance().play();
                    CommonPageExchange.goSleepAudioPage(ahaschoolHost);
                } else {
                    CommonPageExchange.toAudioLessonDetailPlayerPage(ahaschoolHost, currentPlayData.getString("android.media.metadata.AUDIO_COURSE_ID"), currentPlayData.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID), "最近播放");
                }
            } else if (data != null) {
                if (TextUtils.equals(data.playlist_type, "2")) {
                    CommonPageExchange.goSleepAudioPage(ahaschoolHost);
                } else {
                    CommonPageExchange.toAudioLessonDetailPlayerPage(ahaschoolHost, data.work_id, data.audio_id, "最近播放");
                }
            }
            // Both auto-track helpers receive the clicked view at the end of every tap, whichever
            // branch ran.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void bindData() {
        if (currentPlayData == null && data!=null) {
            fillPlayData(data.audio_title,data.work_pic_url);
        }
    }

    @Override
    protected boolean isDataEmpty() {
        // Only a null bean counts as empty.
        return data == null;
    }

    @Override
    public void release() {
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioMetadataChangedEvent(final AudioMetadataChangedEvent audioMetadataChangedEvent) {
        // An event without metadata is ignored, so the card keeps whatever it already shows.
        if (audioMetadataChangedEvent == null || audioMetadataChangedEvent.metadata == null) {
            return;
        }
        currentPlayData = audioMetadataChangedEvent.metadata;
        fillPlayData(currentPlayData.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE),currentPlayData.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPlaybackStateChangedEvent(final AudioPlaybackStateChangedEvent audioPlaybackStateChangedEvent) {
        if (audioPlaybackStateChangedEvent != null) {
            handleAudioState(audioPlaybackStateChangedEvent.state);
        }
    }

    private void fillPlayData(String name, String url) {
        tvLessonName.setText(name);
        PictureLoadManager.loadPicture(ahaschoolHost, url, "3", ivLessonPic);
    }

    private void handleAudioState(final PlaybackStateCompat state) {
        if (state != null) {
            // Only STATE_PLAYING selects the icon; paused, stopped, buffering or any other state
            // clears it, and a null state leaves it untouched.
            if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
                ivPlay.setSelected(true);
            } else {
                ivPlay.setSelected(false);
            }
        }
    }
}
