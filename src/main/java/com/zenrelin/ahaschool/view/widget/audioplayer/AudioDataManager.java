/*
 * Holds the current audio course and its lessons as a list of MediaMetadataCompat, shared as a
 * singleton with AudioBrowserManager. setDataSource rebuilds the list from the course's lessons.
 * Lookups by id scan the list in order, and lookups by index read it directly. Each entry packs
 * lesson fields, course-level fallbacks and custom keys for the course id, trial flag, validity
 * and play source. The repeat mode is kept in SharedPreferences, updateMediaMetadata refreshes one
 * entry from the server asynchronously, and getLastPlayAudioJsonInfo combines live state from
 * AudioBrowserManager with lastPlayMetadata.
 */
package com.zenrelin.ahaschool.view.widget.audioplayer;

import android.content.Context;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioLessonBean;
import com.zenrelin.ahaschool.basic.business.audiostory.response.AudioLessonDetailResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.listener.OnUpdateMediaMetadataListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AudioDataManager {

    private static AudioDataManager instance;
    /**
     * Supplies the course title, picture, thumbnail and fallback source to every entry built by
     * getMediaMetadataCompat.
     */
    private AudioCourseBean dataSource;
    private MediaMetadataCompat lastPlayMetadata;
    private List<MediaMetadataCompat> playList;
    /**
     * Copied into every entry that is built. The one-argument setDataSource resets it to null.
     */
    private String playSource;

    private AudioDataManager() {
        playList = new ArrayList<>();
    }

    public static AudioDataManager getInstance() {
        if (instance == null) {
            synchronized (AudioDataManager.class) {
                if (instance == null) {
                    instance = new AudioDataManager();
                }
            }
        }

        return instance;
    }

    public AudioCourseBean getDataSource() {
        return dataSource;
    }

    public void setDataSource(AudioCourseBean audioCourseBean) {
        setDataSource(audioCourseBean, null);
    }

    /**
     * dataSource must be assigned before the loop, because getMediaMetadataCompat returns null
     * while it is null. The list is cleared in place, so anyone holding the object from
     * getPlayList sees the new contents.
     */
    public void setDataSource(AudioCourseBean audioCourseBean, String playSource) {
        this.dataSource = audioCourseBean;
        this.playSource = playSource;

        playList.clear();

        if (audioCourseBean != null && audioCourseBean.audios != null) {
            for (AudioLessonBean audioLessonBean : audioCourseBean.audios) {
                playList.add(getMediaMetadataCompat(audioLessonBean));
            }
        }
    }

    /**
     * Returns the live list itself, so callers and this class share every change made to it.
     */
    public List<MediaMetadataCompat> getPlayList() {
        return this.playList;
    }

    /**
     * There is no bounds check, so an index outside the list makes the list's get throw. A null
     * entry yields an empty string.
     */
    public String getAudioIdByIndex(int index) {
        MediaMetadataCompat mediaMetadataCompat = getPlayList().get(index);
        if (mediaMetadataCompat != null) {
            return mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
        }
        return "";
    }

    /**
     * Returns the first entry whose media id matches, or null when none does.
     */
    public MediaMetadataCompat getMediaMetadataById(String audioId) {
        for (MediaMetadataCompat metadataCompat : playList) {
            if (TextUtils.equals(metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID), audioId)) {
                return metadataCompat;
            }
        }
        return null;
    }

    /**
     * The matched object is passed to indexOf to get its position. A missing id returns 0, which
     * cannot be told apart from the first item.
     */
    public int getAudioIndexById(String audioId) {
        for (MediaMetadataCompat metadataCompat : playList) {
            if (TextUtils.equals(metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID), audioId)) {
                return playList.indexOf(metadataCompat);
            }
        }
        return 0;
    }

    /**
     * Returns false when the id is not in the list or its AUDIO_VALID value equals "96". Otherwise
     * it returns true.
     */
    public boolean isValid(String audioId) {
        MediaMetadataCompat metadataCompat = getMediaMetadataById(audioId);
        if (metadataCompat != null) {
            return !TextUtils.equals(metadataCompat.getString("android.media.metadata.AUDIO_VALID"), "96");
        }
        return false;
    }

    /**
     * An empty list counts as both last and first, which makes hasNext and hasPrevious false.
     */
    public boolean isLast(String mediaId) {
        if (!playList.isEmpty()) {
            return TextUtils.equals(getAudioIdByIndex(playList.size() - 1), mediaId);
        }
        return true;
    }

    public boolean isFirst(String mediaId) {
        if (!playList.isEmpty()) {
            return TextUtils.equals(getAudioIdByIndex(0), mediaId);
        }
        return true;
    }

    /**
     * Returns REPEAT_MODE_NONE when no value has been stored yet.
     */
    public int getRepeatMode(Context context) {
        return SharedPreferenceManager.getInt(context, "audioPlayerRepeatMode", PlaybackStateCompat.REPEAT_MODE_NONE);
    }

    public void setRepeatMode(Context context, int repeatMode) {
        SharedPreferenceManager.putInt(context, "audioPlayerRepeatMode", repeatMode);
    }

    public void setLastPlayMetadata(MediaMetadataCompat metadata) {
        this.lastPlayMetadata = metadata;
    }

    /**
     * Maps the state as follows: playing becomes "playing", paused becomes "pause", and any other
     * state or no state becomes "stop". The metadata comes from the live controller, or from
     * lastPlayMetadata otherwise. When both are null, the JSON holds only the state. Any exception
     * makes the method return an empty string.
     */
    public String getLastPlayAudioJsonInfo() {
        try {
            JSONObject json = new JSONObject();

            PlaybackStateCompat playbackState = AudioBrowserManager.getInstance().getCurrentPlaybackState();
            if (playbackState != null) {
                if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
                    json.put("state", "playing");
                } else if (playbackState.getState() == PlaybackStateCompat.STATE_PAUSED) {
                    json.put("state", "pause");
                } else {
                    json.put("state", "stop");
                }
            } else {
                json.put("state", "stop");
            }

            MediaMetadataCompat mediaMetadata = AudioBrowserManager.getInstance().getCurrentMediaMetadata();
            if (mediaMetadata == null) {
                mediaMetadata = lastPlayMetadata;
            }

            if (mediaMetadata != null) {
                json.put("audio_lesson_id", mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
                json.put("audio_course_id", mediaMetadata.getString("android.media.metadata.AUDIO_COURSE_ID"));
                json.put("audio_lesson_title", mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE));
                json.put("audio_course_title", mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE));
                json.put("audio_lesson_picture_url", mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI));
            }
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 从服务端重新获取单个音频，更新对应 audioId 的 MediaMetadata 数据
     */
    public void updateMediaMetadata(final String audioId, OnUpdateMediaMetadataListener listener) {
        // Fails at once when the id is not in the list. In that case getAudioIndexById would
        // return 0, so the null check on the metadata is what catches it.
        final MediaMetadataCompat metadataCompat = getMediaMetadataById(audioId);
        final int index = getAudioIndexById(audioId);
        // The item is looked up again when the response arrives, because setDataSource may
        // rebuild the list while the request is pending.
        if (metadataCompat == null || index >= playList.size()) {
            if (listener != null) {
                listener.onUpdateFail();
            }
            return;
        }

        String audioCourseType = metadataCompat.getString("android.media.metadata.AUDIO_COURSE_TYPE");
        Api.getService().getAudioLessonDetail(
                metadataCompat.getString("android.media.metadata.AUDIO_COURSE_ID"),
                metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID),
                audioCourseType).clone().enqueue(new AppBusinessCallback<AudioLessonDetailResponse>() {
            @Override
            public void onBusinessOk(AudioLessonDetailResponse responseBody) {
                super.onBusinessOk(responseBody);
                // indexOf returns -1 when setDataSource has rebuilt the list since the request.
                // The entry is then not replaced, but the listener still gets onUpdateSuccess.
                int currentIndex = playList.indexOf(metadataCompat);
                if (responseBody != null && responseBody.data != null && currentIndex >= 0) {
                    // The replacement is built with the current dataSource and playSource, not the
                    // ones in place when the request was sent.
                    playList.set(currentIndex, getMediaMetadataCompat(responseBody.data));
                }
                if (listener != null) {
                    listener.onUpdateSuccess();
                }
            }

            @Override
            public void onBusinessException(AudioLessonDetailResponse responseBody) {
                super.onBusinessException(responseBody);
                if (listener != null) {
                    listener.onUpdateFail();
                }
            }
        });
    }

    /**
     * Returns null when no course is set. For playlist_type "2", the album art is the lesson's
     * work_pic_url; otherwise it is the course picture. AUDIO_VALID uses the lesson source and
     * falls back to the course source. AUDIO_COURSE_TYPE defaults to "1" when empty.
     */
    private MediaMetadataCompat getMediaMetadataCompat(AudioLessonBean audioLessonBean) {
        if (dataSource == null) {
            return null;
        }
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();

        builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, audioLessonBean.id)
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, audioLessonBean.getAudioUrl())
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, audioLessonBean.title)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, audioLessonBean.duration)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, dataSource.title)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, TextUtils.equals(audioLessonBean.playlist_type, "2") ? audioLessonBean.work_pic_url : dataSource.picture_url)
                .putString("android.media.metadata.AUDIO_COURSE_ID", audioLessonBean.work_id)
                .putString("android.media.metadata.TRIAL", audioLessonBean.trial)
                .putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, dataSource.thumbnail)
                .putLong("android.media.metadata.LAST_PLAY_TIME", audioLessonBean.last_play_time)
                .putString("android.media.metadata.AUDIO_VALID", TextUtils.isEmpty(audioLessonBean.source) ? dataSource.source : audioLessonBean.source)
                .putString("android.media.metadata.AUDIO_COURSE_TYPE", TextUtils.isEmpty(audioLessonBean.playlist_type) ? "1" : audioLessonBean.playlist_type)
                .putString("android.media.metadata.PLAY_SOURCE", playSource);

        return builder.build();
    }
}
