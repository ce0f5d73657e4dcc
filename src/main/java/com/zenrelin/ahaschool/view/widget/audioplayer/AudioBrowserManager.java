/*
 * Keeps one app-wide connection to AudioService through a MediaBrowserCompat and the
 * MediaControllerCompat built from its session token, and turns the controller's callbacks into
 * EventBus events. connect() must run first: until onConnected sets mediaController, every
 * transport method does nothing and the getters return null or false. play() and the "completed",
 * "toNext" and "toPrevious" session events all pass through canPlay. canPlay checks the course
 * permission held by AudioDataManager and a mobile-network preference, and posts an
 * AudioPlayBlockedEvent instead of letting playback start. The isPlayComplete flag is written only
 * by session events and read by isCurrentPlayComplete.
 */
package com.zenrelin.ahaschool.view.widget.audioplayer;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.eventbus.AudioMetadataChangedEvent;
import com.zenrelin.ahaschool.eventbus.AudioPlayBlockedEvent;
import com.zenrelin.ahaschool.eventbus.AudioPlayProgressChangedEvent;
import com.zenrelin.ahaschool.eventbus.AudioPlaybackStateChangedEvent;
import com.zenrelin.ahaschool.eventbus.AudioServiceConnectedEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.service.AudioService;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.NetworkUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AudioBrowserManager {

    /**
     * Created on the first getInstance call; every later call returns the same object.
     */
    private static AudioBrowserManager instance;
    /**
     * Taken from the application rather than from a caller, so it lives as long as this singleton
     * does.
     */
    private final Context context;

    private MediaBrowserCompat mediaBrowser;
    private MediaControllerCompat mediaController;

    /**
     * These three callbacks are created once and reused across reconnects. disconnect unregisters
     * this same controllerCallback instance.
     */
    private MediaBrowserConnectionCallback connectionCallback = new MediaBrowserConnectionCallback();
    private MediaControllerCallback controllerCallback = new MediaControllerCallback();
    private MediaBrowserSubscriptionCallback subscriptionCallback = new MediaBrowserSubscriptionCallback();

    /**
     * Set to true by the "completed" session event and back to false by "restart".
     */
    private boolean isPlayComplete;
    /**
     * Set to true in onConnected. It is cleared only in disconnect, and only when the browser
     * reported being connected.
     */
    private boolean isConnect;
    /**
     * The last id passed to canPlay, even a rejected one. play() falls back to it when the
     * controller has no metadata yet.
     */
    private String pretreatmentAudioId;

    private AudioBrowserManager() {
        context = App.getInstance().getApplicationContext();
    }

    public static AudioBrowserManager getInstance() {
        if (instance == null) {
            synchronized (AudioBrowserManager.class) {
                if (instance == null) {
                    instance = new AudioBrowserManager();
                }
            }
        }

        return instance;
    }

    /**
     * When not connected, a fresh browser is built and the result arrives later through
     * connectionCallback. When already connected, the current metadata and state are replayed and
     * AudioServiceConnectedEvent is posted, so a late listener gets the same events as after a
     * fresh connection.
     */
    public void connect() {
        if (!isConnect()) {
            // A new browser is needed each time because disconnect sets the field to null. No root
            // hints are passed.
            mediaBrowser = new MediaBrowserCompat(context, new ComponentName(context, AudioService.class), connectionCallback, null);
            mediaBrowser.connect();
        } else {
            if (mediaController != null) {
                controllerCallback.onMetadataChanged(mediaController.getMetadata());
                controllerCallback.onPlaybackStateChanged(mediaController.getPlaybackState());
                EventBus.getDefault().post(new AudioServiceConnectedEvent());
            }
        }
    }

    /**
     * Both checks are needed: the flag is set only in onConnected, and the browser reference is
     * cleared together with it in disconnect.
     */
    public boolean isConnect() {
        return mediaBrowser != null && isConnect;
    }

    /**
     * The controller callback is unregistered first so no more events are posted. A browser that
     * is still connecting does not report isConnected, so it stays referenced and the flag is left
     * unchanged.
     */
    public void disconnect() {
        if (mediaController != null) {
            mediaController.unregisterCallback(controllerCallback);
            mediaController = null;
        }
        if (mediaBrowser != null && mediaBrowser.isConnected()) {
            mediaBrowser.disconnect();
            mediaBrowser = null;
            isConnect = false;
        }
    }

    public void play() {
        if (mediaController != null && mediaController.getTransportControls() != null) {
            // Uses the id of the loaded item, or the last id checked by canPlay when no metadata
            // exists yet. canPlay then stores this same id again.
            String audioId = mediaController.getMetadata() != null ? mediaController.getMetadata().getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) : pretreatmentAudioId;
            if (canPlay(audioId)) {
                mediaController.getTransportControls().play();
            }
        }
    }

    public void pause() {
        if (mediaController != null && mediaController.getTransportControls() != null) {
            mediaController.getTransportControls().pause();
        }
    }

    public void stop() {
        if (mediaController != null && mediaController.getTransportControls() != null) {
            mediaController.getTransportControls().stop();
        }
    }

    public void skipToPrevious() {
        if (mediaController != null && mediaController.getTransportControls() != null) {
            mediaController.getTransportControls().skipToPrevious();
        }
    }

    public void skipToNext() {
        if (mediaController != null && mediaController.getTransportControls() != null) {
            mediaController.getTransportControls().skipToNext();
        }
    }

    public void skipToItem(String audioId) {
        if (mediaController != null && mediaController.getTransportControls() != null) {
            mediaController.getTransportControls().playFromMediaId(audioId, null);
        }
    }

    /**
     * The caller passes seconds, and the transport controls take milliseconds: for example, 90
     * becomes 90000.
     */
    public void seekTo(long position) {
        if (mediaController != null && mediaController.getTransportControls() != null) {
            mediaController.getTransportControls().seekTo(position * 1000);
        }
    }

    /**
     * Clearing the data source empties the shared playlist, so hasPrevious and hasNext then return
     * false.
     */
    public void release() {
        stop();
        AudioDataManager.getInstance().setDataSource(null);
    }

    /**
     * Returns false with no controller or no metadata. It also returns false for an empty
     * playlist, because isFirst reports true on an empty list.
     */
    public boolean hasPrevious() {
        if (mediaController != null) {
            MediaMetadataCompat metadata = mediaController.getMetadata();
            if (metadata != null) {
                return !AudioDataManager.getInstance().isFirst(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
            }
        }
        return false;
    }

    /**
     * Mirrors hasPrevious, using isLast, which also reports true on an empty playlist.
     */
    public boolean hasNext() {
        if (mediaController != null) {
            MediaMetadataCompat metadata = mediaController.getMetadata();
            if (metadata != null) {
                return !AudioDataManager.getInstance().isLast(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
            }
        }
        return false;
    }

    public MediaMetadataCompat getCurrentMediaMetadata() {
        if (mediaController != null) {
            return mediaController.getMetadata();
        }
        return null;
    }

    public PlaybackStateCompat getCurrentPlaybackState() {
        if (mediaController != null) {
            return mediaController.getPlaybackState();
        }
        return null;
    }

    /**
     * The playback state is fetched twice from the controller: once for the null check and once
     * for the comparison.
     */
    public boolean isPlaying() {
        return getCurrentPlaybackState() != null && getCurrentPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING;
    }

    /**
     * The duration is compared in seconds against the position in milliseconds divided by 1000.
     * With the completed flag set, a duration of 300 and a position of 300500 gives 300 <= 300,
     * which counts as complete. Without the flag, it always returns false.
     */
    public boolean isCurrentPlayComplete() {
        MediaMetadataCompat mediaMetadata = getCurrentMediaMetadata();
        PlaybackStateCompat playbackState = getCurrentPlaybackState();
        return playbackState != null && mediaMetadata != null && isPlayComplete && mediaMetadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) <= playbackState.getPosition() / 1000;
    }

    /**
     * The id is recorded before any check. An empty id is rejected without posting an event.
     */
    public boolean canPlay(String audioId) {
        pretreatmentAudioId = audioId;
        if (TextUtils.isEmpty(audioId)) {
            return false;
        }
        // 无权限时仅试听音频可播放
        AudioCourseBean audioCourseBean = AudioDataManager.getInstance().getDataSource();
        // Without course permission, a lesson is blocked with type "2" unless its TRIAL value is
        // "1". If the id is not in the playlist, the metadata is null and this check lets it
        // through.
        if (audioCourseBean != null && !audioCourseBean.hasPermission()) {
            MediaMetadataCompat metadataCompat = AudioDataManager.getInstance().getMediaMetadataById(audioId);
            if (metadataCompat != null && !TextUtils.equals(metadataCompat.getString("android.media.metadata.TRIAL"), "1")) {
                EventBus.getDefault().post(new AudioPlayBlockedEvent("2", audioId));
                return false;
            }
        }

        // 是否允许移动网络弹层提示
        if (NetworkUtil.isMobileNetAvailable(context) && TextUtils.isEmpty(SharedPreferenceManager.getString(context, "audioPlayerWifiRequiredFlag"))) {
            EventBus.getDefault().post(new AudioPlayBlockedEvent("1", audioId));
            return false;
        }
        return true;
    }

    /**
     * 与服务沟通连接器
     */
    class MediaBrowserConnectionCallback extends MediaBrowserCompat.ConnectionCallback {

        /**
         * Order matters here. The controller must exist before the callback is registered. The
         * current metadata and state are then pushed through the callback so listeners get them at
         * once. The root subscription comes last, and its onChildrenLoaded posts
         * AudioServiceConnectedEvent. If any step throws, the exception is only printed and
         * isConnect stays true.
         */
        @Override
        public void onConnected() {
            try {
                isConnect = true;
                mediaController = new MediaControllerCompat(context, mediaBrowser.getSessionToken());
                mediaController.registerCallback(controllerCallback);
                controllerCallback.onMetadataChanged(mediaController.getMetadata());
                controllerCallback.onPlaybackStateChanged(mediaController.getPlaybackState());
                mediaBrowser.subscribe(mediaBrowser.getRoot(), subscriptionCallback);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Forwards metadata and playback-state changes as EventBus events, and handles the custom
     * session events the service sends with a Bundle.
     */
    class MediaControllerCallback extends MediaControllerCompat.Callback {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            EventBus.getDefault().post(new AudioMetadataChangedEvent(metadata));
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            EventBus.getDefault().post(new AudioPlaybackStateChangedEvent(state));
        }

        @Override
        public void onSessionEvent(String event, Bundle extras) {
            switch (event) {
                case "restart":
                    // A restart clears the completed flag, so isCurrentPlayComplete returns false
                    // until the next "completed" event.
                    isPlayComplete = false;
                    MediaMetadataCompat restartMediaMetadata = extras.getParcelable("mediaMetadata");
                    if (restartMediaMetadata != null) {
                        String audioId = restartMediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);

                        EventAnalyticsUtil.onEventAudioLessonPlay(
                                extras.getString("sessionId"),
                                restartMediaMetadata.getString("android.media.metadata.AUDIO_COURSE_ID"),
                                audioId,
                                restartMediaMetadata.getString("android.media.metadata.AUDIO_COURSE_TYPE"));
                    }
                    break;
                // The next id is chosen from the service's queue index. With repeat-one it is the
                // same index. Otherwise it is the next index, wrapping to 0 at the end: with 5
                // items, index 2 leads to 3 and index 4 leads to 0. The choice is still gated by
                // canPlay.
                case "completed":
                    isPlayComplete = true;
                    String completeAudioId;
                    int completeIndex = extras.getInt("queueIndex");
                    if (AudioDataManager.getInstance().getRepeatMode(context) == PlaybackStateCompat.REPEAT_MODE_ONE) {
                        completeAudioId = AudioDataManager.getInstance().getAudioIdByIndex(completeIndex);
                    } else {
                        if (completeIndex < AudioDataManager.getInstance().getPlayList().size() - 1) {
                            completeAudioId = AudioDataManager.getInstance().getAudioIdByIndex(completeIndex + 1);
                        } else {
                            completeAudioId = AudioDataManager.getInstance().getAudioIdByIndex(0);
                        }
                    }
                    if (canPlay(completeAudioId)) {
                        skipToItem(completeAudioId);
                    }
                    break;
                // Passes the position and validPlayTime from the extras straight through.
                case "progressChange":
                    EventBus.getDefault().post(new AudioPlayProgressChangedEvent(extras.getLong("position"), extras.getLong("validPlayTime")));
                    break;
                // The service supplies the target index. This side resolves it to an id and checks
                // canPlay before asking the service to play it.
                case "toNext":
                    int nextIndex = extras.getInt("queueIndex");
                    String nextAudioId = AudioDataManager.getInstance().getAudioIdByIndex(nextIndex);
                    if (canPlay(nextAudioId)) {
                        skipToItem(nextAudioId);
                    }
                    break;
                case "toPrevious":
                    int previousIndex = extras.getInt("queueIndex");
                    String previousAudioId = AudioDataManager.getInstance().getAudioIdByIndex(previousIndex);
                    if (canPlay(previousAudioId)) {
                        skipToItem(previousAudioId);
                    }
                    break;
                // No lesson id is attached to this blocked event.
                case "playUrlInvalid":
                    EventBus.getDefault().post(new AudioPlayBlockedEvent("3", ""));
                    break;
                // Reports the same set of fields to both analytics utilities. The trial argument
                // is true only when TRIAL equals "1".
                case "validPlayTimeBlockEnd":
                    MediaMetadataCompat validPlayTimeBlockEndMediaMetadata = extras.getParcelable("mediaMetadata");
                    if (validPlayTimeBlockEndMediaMetadata != null) {
                        String audioId = validPlayTimeBlockEndMediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
                        long validPlayTime = extras.getLong("validPlayTime");

                        EventAnalyticsUtil.onEventAudioLessonPlayTime(
                                extras.getString("sessionId"),
                                validPlayTimeBlockEndMediaMetadata.getString("android.media.metadata.AUDIO_COURSE_ID"),
                                audioId,
                                validPlayTime,
                                extras.getLong("position"),
                                Build.getAppType(),
                                Build.getPublishChannel(),
                                validPlayTimeBlockEndMediaMetadata.getString("android.media.metadata.AUDIO_COURSE_TYPE"),
                                TextUtils.equals(validPlayTimeBlockEndMediaMetadata.getString("android.media.metadata.TRIAL"), "1"),
                                validPlayTimeBlockEndMediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE),
                                validPlayTimeBlockEndMediaMetadata.getString("android.media.metadata.PLAY_SOURCE")
                        );

                        TaEventUtil.audioLessonPlayTime(
                                extras.getString("sessionId"),
                                validPlayTimeBlockEndMediaMetadata.getString("android.media.metadata.AUDIO_COURSE_ID"),
                                audioId,
                                validPlayTime,
                                extras.getLong("position"),
                                Build.getAppType(),
                                Build.getPublishChannel(),
                                validPlayTimeBlockEndMediaMetadata.getString("android.media.metadata.AUDIO_COURSE_TYPE"),
                                TextUtils.equals(validPlayTimeBlockEndMediaMetadata.getString("android.media.metadata.TRIAL"), "1"),
                                validPlayTimeBlockEndMediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE),
                                validPlayTimeBlockEndMediaMetadata.getString("android.media.metadata.PLAY_SOURCE")
                        );
                    }
                    break;
                default:
            }
        }

        /**
         * Posts a null playback state so listeners see that no state is available. The controller
         * and the isConnect flag are left unchanged.
         */
        @Override
        public void onSessionDestroyed() {
            Logger.info("audioPlayer:AudioBrowserManager-onSessionDestroyed");
            onPlaybackStateChanged(null);
        }
    }

    class MediaBrowserSubscriptionCallback extends MediaBrowserCompat.SubscriptionCallback {
        /**
         * The loaded children are ignored; this call only signals that the subscription finished.
         * The null check skips the event if disconnect ran in between.
         */
        @Override
        public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children) {
            if (mediaController == null) {
                return;
            }
            EventBus.getDefault().post(new AudioServiceConnectedEvent());
        }
    }
}
