/*
 * Plays the app's audio playlist from a media browser service controlled through a
 * MediaSessionCompat. Transport commands reach MediaSessionCallback, which picks a track from
 * AudioDataManager's playlist by queueIndex, keeps it in preparedMedia and hands it to
 * AudioPlayerManager. Player callbacks return through MediaPlayerListener, which sets the
 * session's playback state, sends named session events with Bundle extras, and moves the service
 * into or out of the foreground. Skip commands only announce a target index in an event, and a
 * controller then starts that track through onPlayFromMediaId. On the Huawei auto channel,
 * playback info is also shared with the car SDK through HuaweiautoSdkUtil.
 */
package com.zenrelin.ahaschool.service;

import android.app.Notification;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;

import com.huawei.hmsauto.intelligence.utils.MediaInfo;
import com.huawei.hmsauto.intelligence.utils.PlayStatusType;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.listener.OnUpdateMediaMetadataListener;
import com.zenrelin.ahaschool.third.HuaweiautoSdkUtil;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioDataManager;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioNotificationManager;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioPlayerManager;

import java.util.ArrayList;
import java.util.List;

public class AudioService extends MediaBrowserServiceCompat {
    /**
     * Root returned to clients from this same package; only this root gets the playlist in
     * onLoadChildren.
     */
    private final String ROOT_ID_MEDIA = "root";// 媒体资源的可浏览性的根目录的媒体ID
    /**
     * Root for any other package. onLoadChildren answers it with null, so outside clients can
     * connect but browse nothing.
     */
    private final String ROOT_ID_EMPTY = "empty";// 媒体资源的可浏览性的不可浏览的根目录的媒体ID
    private MediaSessionCompat mediaSession;
    private AudioPlayerManager audioPlayerManager;
    private AudioNotificationManager audioNotificationManager;
    /**
     * Becomes true once startForegroundService has been called for the current playback run.
     * Stopping resets it, so the next PLAYING state starts the service again.
     */
    private boolean serviceInStartedState;
    /**
     * Position in AudioDataManager's playlist, starting at -1 before any track is chosen;
     * onPrepare clamps any out-of-range value to 0.
     */
    private int queueIndex = -1;

    public AudioService() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The session must exist before setSessionToken exposes it to connecting browsers. The
        // flags let it receive media buttons, transport controls and queue commands.
        mediaSession = new MediaSessionCompat(this, getClass().getSimpleName());
        mediaSession.setCallback(new MediaSessionCallback());
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS | MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS);
        setSessionToken(mediaSession.getSessionToken());
        // The player reports back through MediaPlayerListener, which writes to mediaSession, so
        // the session has to be created first.
        audioPlayerManager = new AudioPlayerManager(this, new MediaPlayerListener());
        audioNotificationManager = new AudioNotificationManager(this);
        Logger.info("audioPlayer:AudioService-onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The notification's buttons come back through MediaButtonReceiver as media button
        // intents; the session turns them into its transport callbacks.
        MediaButtonReceiver.handleIntent(mediaSession, intent);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Removing the app's task stops the service, and onDestroy then releases the player and
        // the session.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown runs in this order: notification manager, player stop, session release, and
        // then the car provider unregistration on that channel.
        audioNotificationManager.onDestroy();
        audioPlayerManager.stop();
        mediaSession.release();
        Logger.info("audioPlayer:AudioService-onDestroy");
        if (Build.isHuaweiautoChannel()) {
            //注销车机的播放控制
            HuaweiautoSdkUtil.unregisterMediaInfoProvider();
        }
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        Logger.info("audioPlayer:AudioService-onGetRoot");
        // Only a caller reporting this app's own package name gets the browsable root.
        if (TextUtils.equals(clientPackageName, getPackageName())) {
            return new BrowserRoot(ROOT_ID_MEDIA, null);
        }
        return new BrowserRoot(ROOT_ID_EMPTY, null);
    }

    @Override
    public void onLoadChildren(final String parentMediaId, final Result<List<MediaBrowserCompat.MediaItem>> result) {
        Logger.info("audioPlayer:AudioService-onLoadChildren");
        // Any parent other than the media root, including the empty root, gets a null result.
        if (!TextUtils.equals(parentMediaId, ROOT_ID_MEDIA)) {
            result.sendResult(null);
            return;
        }
        List<MediaBrowserCompat.MediaItem> mediaItemList = new ArrayList<>();
        // Every playlist entry becomes a playable item built from its metadata description; no
        // browsable folders are produced.
        for (MediaMetadataCompat mediaMetadata : AudioDataManager.getInstance().getPlayList()) {
            mediaItemList.add(new MediaBrowserCompat.MediaItem(mediaMetadata.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
        }
        result.sendResult(mediaItemList);
    }

    /**
     * Handles the transport controls sent to the session. Playing goes through onPrepare, which
     * picks the track at queueIndex and publishes its metadata, before onPlay hands that track to
     * the player.
     */
    public class MediaSessionCallback extends MediaSessionCompat.Callback {
        /**
         * Track chosen by onPrepare and played by onPlay; null means nothing is prepared. onStop
         * clears it, and so does each onPlayFromMediaId that starts playback.
         */
        private MediaMetadataCompat preparedMedia;

        @Override
        public void onPrepare() {
            Logger.info("audioPlayer:AudioService-onPrepare");
            // With an empty playlist nothing is prepared, and preparedMedia keeps its previous
            // value.
            if (AudioDataManager.getInstance().getPlayList().isEmpty()) {
                return;
            }
            // Example: queueIndex -1, or 7 with 5 items, both become 0, so preparation falls back
            // to the first track.
            if (queueIndex < 0 || queueIndex >= AudioDataManager.getInstance().getPlayList().size()) {
                queueIndex = 0;
            }
            // The playlist entry supplies only the media id; the metadata actually played is
            // looked up again by that id.
            String mediaId = AudioDataManager.getInstance().getPlayList().get(queueIndex).getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
            preparedMedia = AudioDataManager.getInstance().getMediaMetadataById(mediaId);
            mediaSession.setMetadata(preparedMedia);
            // An active session is reachable by media buttons and controllers; later prepares find
            // it already active.
            if (!mediaSession.isActive()) {
                mediaSession.setActive(true);
            }

            // On that channel the car provider is registered on every prepare, and it is
            // unregistered in onStop and onDestroy.
            if (Build.isHuaweiautoChannel()) {
                HuaweiautoSdkUtil.registerMediaInfoProvider(huaweiautoMediaInfoProvider);
            }
        }

        @Override
        public void onPlay() {
            Logger.info("audioPlayer:AudioService-onPlay");
            if (AudioDataManager.getInstance().getPlayList().isEmpty()) {
                return;
            }
            // Playing without a prior prepare first prepares the track at queueIndex.
            if (preparedMedia == null) {
                onPrepare();
            }
            audioPlayerManager.playFromMedia(preparedMedia);
            if (Build.isHuaweiautoChannel()) {
                // The car display gets the current media info and title, followed by a PLAYING
                // status.
                HuaweiautoSdkUtil.notifyMediaInfo(generateHuaweiautoMedia(), preparedMedia.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE));
                HuaweiautoSdkUtil.notifyPlayStatusInfo(PlayStatusType.PLAYING);
            }
        }

        @Override
        public void onPause() {
            Logger.info("audioPlayer:AudioService-onPause");
            // Pausing keeps preparedMedia, so a later onPlay hands the same track to playFromMedia
            // without preparing again.
            audioPlayerManager.pause();
            if (Build.isHuaweiautoChannel()) {
                HuaweiautoSdkUtil.notifyPlayStatusInfo(PlayStatusType.STOP);
            }
        }

        @Override
        public void onStop() {
            Logger.info("audioPlayer:AudioService-onStop");
            audioPlayerManager.stop();
            // Deactivating the session and clearing its metadata hides the track from controllers.
            // preparedMedia is saved as the last played track before it is cleared, so the next
            // play prepares again from queueIndex.
            mediaSession.setActive(false);
            mediaSession.setMetadata(null);
            //使用数据管理保存最后播放的媒体资源元数据
            AudioDataManager.getInstance().setLastPlayMetadata(preparedMedia);
            preparedMedia = null;

            if (Build.isHuaweiautoChannel()) {
                //注销车机的播放控制
                HuaweiautoSdkUtil.unregisterMediaInfoProvider();
            }
        }

        @Override
        public void onPlayFromMediaId(final String mediaId, Bundle extras) {
            Logger.info("audioPlayer:AudioService-onPlayFromMediaId");
            // When AudioDataManager reports the id as valid, it plays at once. preparedMedia is
            // cleared so that onPlay prepares the new index instead of reusing the old track.
            if (AudioDataManager.getInstance().isValid(mediaId)) {
                queueIndex = AudioDataManager.getInstance().getAudioIndexById(mediaId);
                preparedMedia = null;
                onPlay();
                return;
            }
            // Otherwise the metadata is updated first. Playback starts only on success; on failure
            // controllers get a playUrlInvalid event and nothing plays.
            AudioDataManager.getInstance().updateMediaMetadata(mediaId, new OnUpdateMediaMetadataListener() {
                @Override
                public void onUpdateSuccess() {
                    queueIndex = AudioDataManager.getInstance().getAudioIndexById(mediaId);
                    preparedMedia = null;
                    onPlay();
                }

                @Override
                public void onUpdateFail() {
                    mediaSession.sendSessionEvent("playUrlInvalid", null);
                }
            });
        }

        @Override
        public void onSkipToPrevious() {
            Logger.info("audioPlayer:AudioService-onSkipToPrevious");
            // Wraps backwards: index 3 gives 2, and index 0 with 5 items gives 4. Only a
            // toPrevious event carrying that index is sent, and queueIndex stays unchanged until
            // onPlayFromMediaId runs.
            int previousIndex = queueIndex > 0 ? queueIndex : AudioDataManager.getInstance().getPlayList().size();
            previousIndex--;
            Bundle extras = new Bundle();
            extras.putInt("queueIndex", previousIndex);
            mediaSession.sendSessionEvent("toPrevious", extras);
        }

        @Override
        public void onSkipToNext() {
            Logger.info("audioPlayer:AudioService-onSkipToNext");
            // Wraps forwards. Example: index 4 with 5 items gives 0. An empty list sends no
            // event.
            if (AudioDataManager.getInstance().getPlayList().isEmpty()) {
                return;
            }
            // The index -1 gives 0. As with the previous skip, queueIndex itself changes only when
            // onPlayFromMediaId runs.
            int nextIndex = (queueIndex + 1) % AudioDataManager.getInstance().getPlayList().size();
            Bundle extras = new Bundle();
            extras.putInt("queueIndex", nextIndex);
            mediaSession.sendSessionEvent("toNext", extras);

        }

        @Override
        public void onSeekTo(long pos) {
            Logger.info("audioPlayer:AudioService-onSeekTo");
            // Seeking goes straight to the player, and no session event is sent from here.
            audioPlayerManager.seekTo(pos);
        }
    }

    /**
     * Turns player callbacks into session events with Bundle extras, and mirrors playback states
     * onto the session and into the service's foreground status.
     */
    public class MediaPlayerListener implements AudioPlayerManager.PlaybackInfoListener {
        private final ServiceManager serviceManager = new ServiceManager();

        MediaPlayerListener() {
        }

        @Override
        public void onPlayNewStart(MediaMetadataCompat playMetadata, String sessionId) {
            // The restart event carries the new track's metadata and the player's session id.
            Logger.info("audioPlayer:AudioService-onPlayNewStart");
            Bundle extras = new Bundle();
            extras.putParcelable("mediaMetadata", playMetadata);
            extras.putString("sessionId", sessionId);
            mediaSession.sendSessionEvent("restart", extras);
        }

        @Override
        public void onPlayValidTimeBlockEnd(MediaMetadataCompat playMetadata, String sessionId, long validPlayTime, long position) {
            // The event carries the metadata, the session id, the valid play time and the position
            // for the finished block.
            Logger.info("audioPlayer:AudioService-onPlayValidTimeBlockEnd");
            Bundle extras = new Bundle();
            extras.putParcelable("mediaMetadata", playMetadata);
            extras.putString("sessionId", sessionId);
            extras.putLong("validPlayTime", validPlayTime);
            extras.putLong("position", position);
            mediaSession.sendSessionEvent("validPlayTimeBlockEnd", extras);
        }

        @Override
        public void onPlaybackStateChange(PlaybackStateCompat state) {
            Logger.info("audioPlayer:AudioService-onPlaybackStateChange");
            // The state is published on the session before the service changes. PLAYING goes to
            // the foreground, PAUSED only refreshes the notification, STOPPED leaves the
            // foreground and stops the service, and any other state changes nothing more.
            mediaSession.setPlaybackState(state);
            switch (state.getState()) {
                case PlaybackStateCompat.STATE_PLAYING:
                    serviceManager.moveServiceToStartedState(state);
                    break;
                case PlaybackStateCompat.STATE_PAUSED:
                    serviceManager.updateNotificationForPause(state);
                    break;
                case PlaybackStateCompat.STATE_STOPPED:
                    serviceManager.moveServiceOutOfStartedState(state);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPlayProgressChange(long position, long duration, long validPlayTime) {
            // Sent without logging; only position and valid play time are forwarded, not duration.
            Bundle extras = new Bundle();
            extras.putLong("position", position);
            extras.putLong("validPlayTime", validPlayTime);
            mediaSession.sendSessionEvent("progressChange", extras);
        }

        @Override
        public void onPlaybackCompleted() {
            Logger.info("audioPlayer:AudioService-onPlaybackCompleted");
            Bundle extras = new Bundle();
            // Reports queueIndex at completion; the service does not advance to another track by
            // itself.
            extras.putInt("queueIndex", queueIndex);
            mediaSession.sendSessionEvent("completed", extras);
        }

        /**
         * Switches the service between foreground and stopped. Notification id 412 is shared by
         * its methods, so each update replaces the same notification.
         */
        class ServiceManager {

            private void moveServiceToStartedState(final PlaybackStateCompat state) {
                Logger.info("audioPlayer:AudioService-moveServiceToStartedState");
                Notification notification = audioNotificationManager.getNotification(audioPlayerManager.getCurrentMedia(), state, getSessionToken());
                // startForegroundService runs only on the first PLAYING state of a run, and it
                // marks the service as started so it keeps running after clients unbind.
                // startForeground runs every time to refresh the notification.
                if (!serviceInStartedState) {
                    ContextCompat.startForegroundService(AudioService.this, new Intent(AudioService.this, AudioService.class));
                    serviceInStartedState = true;
                }
                startForeground(412, notification);
            }

            private void updateNotificationForPause(final PlaybackStateCompat state) {
                Logger.info("audioPlayer:AudioService-updateNotificationForPause");
                //此时处于暂停状态，需要更新通知栏，但不能放到前台
                Notification notification = audioNotificationManager.getNotification(audioPlayerManager.getCurrentMedia(), state, getSessionToken());
                // Posting under id 412 replaces the playing notification without calling
                // startForeground.
                audioNotificationManager.getNotificationManager().notify(412, notification);
            }

            private void moveServiceOutOfStartedState(final PlaybackStateCompat state) {
                Logger.info("audioPlayer:AudioService-moveServiceOutOfStartedState");
                // stopForeground(true) removes the notification. Resetting the flag lets the next
                // PLAYING state start the service again.
                stopForeground(true);
                stopSelf();
                serviceInStartedState = false;
            }
        }
    }

    /**
     * Builds the car display's media info from the player's current track, with a fixed app name
     * and the launcher icon. Any exception, such as a missing current track, is printed and null
     * is returned.
     */
    private MediaInfo generateHuaweiautoMedia() {
        try {
            MediaMetadataCompat currMediaMetadata = audioPlayerManager.getCurrentMedia();
            MediaInfo info = new MediaInfo(Parcel.obtain());
            info.setNowPlayingInfoPropertyAPPName("ahakid");
            info.setNowPlayingInfoPropertyAPPIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            info.setNowPlayingInfoPropertyArtwork(currMediaMetadata.getBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON));
            info.setNowPlayingInfoPropertyItemName(currMediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE));
            info.setNowPlayingInfoPropertyArtist(currMediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE));
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Registered with the car SDK in onPrepare. Its status is PLAYING only while the player is
     * playing; every other state reads as STOP.
     */
    private HuaweiautoSdkUtil.MediaInfoProvider huaweiautoMediaInfoProvider = new HuaweiautoSdkUtil.MediaInfoProvider() {
        @Override
        public PlayStatusType getPlayStatusType() {
            return audioPlayerManager.isPlaying() ? PlayStatusType.PLAYING : PlayStatusType.STOP;
        }

        @Override
        public MediaInfo getMediaInfo() {
            return generateHuaweiautoMedia();
        }
    };

}
