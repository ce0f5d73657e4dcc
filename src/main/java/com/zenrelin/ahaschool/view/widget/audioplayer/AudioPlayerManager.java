/*
 * Wraps one MediaPlayer for a single track at a time: playFromMedia prepares a new player when the
 * media id changes or the last track finished, and otherwise resumes the existing one. Every state
 * change is turned into a PlaybackStateCompat and pushed to the PlaybackInfoListener together with
 * progress ticks and "valid play time" blocks. A one-thread scheduler created with each player
 * ticks every second, adds to the listened time while the player is actually playing, and reports
 * and resets that total every 30 seconds and on pause, completion and release. Audio focus is
 * requested before each start and abandoned on pause and stop, unless focus handling was switched
 * off in the constructor.
 */
package com.zenrelin.ahaschool.view.widget.audioplayer;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.log.Logger;

import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AudioPlayerManager implements AudioManager.OnAudioFocusChangeListener {


    /**
     * All callbacks have empty defaults, so listeners override only what they need; progress and
     * block-end callbacks can arrive on the scheduler thread rather than the main thread.
     */
    public interface PlaybackInfoListener {
        default void onPlaybackStateChange(PlaybackStateCompat state) {
        }

        default void onPlaybackCompleted() {
        }

        default void onPlayNewStart(final MediaMetadataCompat mediaMetadata, final String sessionId) {
        }

        /**
         * Reports a block of listened time: validPlayTime is the milliseconds counted while
         * playing since the last report, and timeCurrent is the player position at the moment of
         * reporting.
         */
        default void onPlayValidTimeBlockEnd(final MediaMetadataCompat mediaMetadataCompat,
                                             final String sessionId,
                                             final long validPlayTime,
                                             final long timeCurrent) {
        }

        default void onPlayProgressChange(final long timeCurrent, final long duration, final long validPlayTime) {
        }


    }

    /**
     * Tick period in milliseconds for both progress callbacks and the listened-time counters.
     */
    private static final int PROGRESS_CALLBACK_INTERVAL = 1000;

    /**
     * After 30 ticks of 1,000 ms the accumulated listened time is reported and reset, whether or
     * not the player was playing during those ticks.
     */
    private static final int VALID_PLAY_TIME_BLOCK_END_INTERVAL = 30000;

    private final Context context;
    /**
     * A position set by seekTo while not playing, or -1 when none is pending; buildState reports
     * it until the next PLAYING state clears it.
     */
    private long seekWhileNotPlaying = -1;
    private MediaPlayer mediaPlayer;
    private PlaybackInfoListener playbackInfoListener;
    private MediaMetadataCompat currentMedia;
    private int currentState;
    private boolean isRequestAudioFocus;
    /**
     * Set when a track finishes or the player stops, forcing the next playFromMedia to rebuild the
     * player and start from 0 even for the same media id.
     */
    private boolean currentMediaPlayedToCompletion;
    private ScheduledExecutorService progressScheduledService;
    /**
     * Milliseconds since the last block report, counted on every tick, playing or not.
     */
    private int uploadPlayTimer;
    /**
     * Milliseconds actually spent playing since the last block report; it grows only on ticks
     * where isPlaying() is true.
     */
    private long validPlayTime;
    /**
     * Resume position in milliseconds, derived from the metadata's LAST_PLAY_TIME in seconds.
     */
    private long lastPlayTime;
    /**
     * New random id for each prepared track, passed with start and block-end callbacks so reports
     * from one playback can be grouped; cleared on release.
     */
    private String sessionId;
    private AudioFocusRequest focusRequest;
    /**
     * True between prepareAsync and the prepared callback, so a repeated playFromMedia for the
     * same track does not call start on an unprepared player.
     */
    private boolean isPreparing;

    public MediaMetadataCompat getCurrentMedia() {
        return currentMedia;
    }

    public AudioPlayerManager(
            final Context context,
            final PlaybackInfoListener playbackInfoListener, boolean isRequestAudioFocus) {
        this.context = context;
        this.playbackInfoListener = playbackInfoListener;
        this.isRequestAudioFocus = isRequestAudioFocus;
    }

    public AudioPlayerManager(
            final Context context,
            final PlaybackInfoListener playbackInfoListener) {
        this(context, playbackInfoListener, true);
    }

    /**
     * Same track and not finished: resumes only if neither playing nor preparing. Otherwise
     * releases the old player, which flushes its listened time, and prepares the new source
     * asynchronously; playback starts in the prepared callback.
     */
    public void playFromMedia(final MediaMetadataCompat metadata) {
        Logger.info("audioPlayer:AudioPlayerManager-playFromMedia");
        if (metadata == null) {
            return;
        }
        boolean mediaChanged = (currentMedia == null
                || !TextUtils.equals(currentMedia.getDescription().getMediaId(), metadata.getDescription().getMediaId()));
        // Metadata stores the resume point in seconds; for example, 90 becomes 90,000 ms.
        lastPlayTime = metadata.getLong("android.media.metadata.LAST_PLAY_TIME") * 1000;
        if (currentMediaPlayedToCompletion) {
            // Last audio file was already played to completion, so
            // therefore we can't resume playback.
            currentMediaPlayedToCompletion = false;
            mediaChanged = true;
            lastPlayTime = 0;
        }

        // When the setDataSource or prepareAsync call throws, the error is only logged and
        // isPreparing stays false.
        if (!mediaChanged) {
            if (!isPlaying() && !isPreparing) {
                play();
            }
        } else {
            release();
            sessionId = UUID.randomUUID().toString();
            currentMedia = metadata;
            initMediaPlayer();
            try {
                mediaPlayer.setDataSource(context, Uri.parse(currentMedia.getString("android.media.metadata.MEDIA_URI")));
                mediaPlayer.prepareAsync();
                isPreparing = true;
            } catch (Exception e) {
                Logger.error("音频播放器", e);
            }
        }
    }

    public void play() {
        Logger.info("audioPlayer:AudioPlayerManager-play");
        if (!isPlaying()) {
            // With focus handling off, start runs without any request; when the request is denied,
            // a toast is shown and the state does not change.
            if (!isRequestAudioFocus || requestAudioFocus()) {
                mediaPlayer.start();
                setNewState(PlaybackStateCompat.STATE_PLAYING);
            } else {
                CommonUtil.showToast(context, "当前获取音频焦点失败，暂时无法播放");
            }
        }
    }

    public void pause() {
        Logger.info("audioPlayer:AudioPlayerManager-pause");
        if (isPlaying()) {
            mediaPlayer.pause();
            setNewState(PlaybackStateCompat.STATE_PAUSED);
            // Focus is abandoned only when pausing from the playing state; a pause call while
            // already paused leaves focus alone.
            if (isRequestAudioFocus) {
                abandonAudioFocus();
            }
        }
        // Runs even when not playing, so every pause call reports and resets the current
        // listened-time block.
        onPlayValidTimeBlockEnd();
    }

    public void stop() {
        Logger.info("audioPlayer:AudioPlayerManager-stop");
        // The STOPPED state is published before release, so the listener still sees a position
        // from the existing player, and setNewState also marks the track as finished.
        setNewState(PlaybackStateCompat.STATE_STOPPED);
        release();
        if (isRequestAudioFocus) {
            abandonAudioFocus();
        }
    }

    public void seekTo(final long position) {
        if (mediaPlayer != null) {
            // Remembers the target while paused so the published state shows the new position
            // before playback resumes.
            if (!isPlaying()) {
                seekWhileNotPlaying = position;
            }
            mediaPlayer.seekTo((int) position);
            // Republishes the unchanged state so the listener picks up the new position.
            setNewState(currentState);
        }
    }

    public synchronized boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    private void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            // The prepared callback reports the new start, starts playback, and then seeks to the
            // resume point.
            mediaPlayer.setOnPreparedListener(mp -> {
                Logger.info("audioPlayer:AudioPlayerManager-prepared");
                isPreparing = false;
                playbackInfoListener.onPlayNewStart(currentMedia, sessionId);
                play();
                final long lastPlayTime = AudioPlayerManager.this.lastPlayTime;
                // A resume point that is negative or at or past the metadata duration restarts
                // from 0; for example, 90,000 ms against a 60-second DURATION (60,000 ms) seeks to
                // 0.
                if (lastPlayTime < 0 || lastPlayTime >= currentMedia.getLong("android.media.metadata.DURATION") * 1000) {
                    mp.seekTo(0);
                } else {
                    mp.seekTo((int) lastPlayTime);
                }
            });
            // Completion flushes the listened time, publishes PAUSED rather than STOPPED, and
            // marks the track finished so the next playFromMedia starts over.
            mediaPlayer.setOnCompletionListener(mp -> {
                playbackInfoListener.onPlaybackCompleted();
                onPlayValidTimeBlockEnd();
                setNewState(PlaybackStateCompat.STATE_PAUSED);
                currentMediaPlayedToCompletion = true;
            });
            // Any player error stops and releases everything; returning true marks the error as
            // handled, so MediaPlayer does not also invoke the completion listener.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                stop();
                return true;
            });
            initProgressScheduledService();
        }
    }

    /**
     * Every state change goes through here, so the listener always receives a state with a
     * position and an action set that fit the new state.
     */
    private void setNewState(@PlaybackStateCompat.State int playbackState) {

        currentState = playbackState;

        if (playbackState == PlaybackStateCompat.STATE_STOPPED) {
            currentMediaPlayedToCompletion = true;
        }

        playbackInfoListener.onPlaybackStateChange(buildState(playbackState));
    }

    /**
     * Position comes from a pending seek if there is one, otherwise from the player, or 0 when no
     * player exists; the playback speed is always reported as 1.
     */
    private PlaybackStateCompat buildState(int state) {
        long position;
        if (seekWhileNotPlaying >= 0) {
            position = seekWhileNotPlaying;
            if (state == PlaybackStateCompat.STATE_PLAYING) {
                seekWhileNotPlaying = -1;
            }
        } else {
            if (mediaPlayer == null) {
                position = 0;
            } else {
                position = mediaPlayer.getCurrentPosition();
            }
        }
        final PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder();
        stateBuilder.setActions(getAvailableActions());
        stateBuilder.setState(state, position, 1, SystemClock.elapsedRealtime());
        return stateBuilder.build();
    }

    /**
     * Previous, next, play-from-media-id and play-from-search are always offered; the switch adds
     * the transport actions that fit the current state.
     */
    private long getAvailableActions() {
        long actions = PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                | PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH
                | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                | PlaybackStateCompat.ACTION_SKIP_TO_NEXT;
        switch (currentState) {
            case PlaybackStateCompat.STATE_STOPPED:
                actions |= PlaybackStateCompat.ACTION_PLAY
                        | PlaybackStateCompat.ACTION_PAUSE;
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                actions |= PlaybackStateCompat.ACTION_STOP
                        | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_SEEK_TO;
                break;
            case PlaybackStateCompat.STATE_PAUSED:
                actions |= PlaybackStateCompat.ACTION_PLAY
                        | PlaybackStateCompat.ACTION_STOP;
                break;
            default:
                actions |= PlaybackStateCompat.ACTION_PLAY
                        | PlaybackStateCompat.ACTION_PLAY_PAUSE
                        | PlaybackStateCompat.ACTION_STOP
                        | PlaybackStateCompat.ACTION_PAUSE;
        }
        return actions;
    }

    /**
     * Flushes listened time first, while the player still exists, so its final position can be
     * reported; then tears down the player and the scheduler.
     */
    private void release() {
        Logger.info("audioPlayer:AudioPlayerManager-release");
        onPlayValidTimeBlockEnd();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (progressScheduledService != null) {
            progressScheduledService.shutdown();
            progressScheduledService = null;
        }
        sessionId = null;
        isPreparing = false;
    }

    /**
     * Created once per player by initMediaPlayer and shut down in release, so progress ticks run
     * only while a player exists.
     */
    private void initProgressScheduledService() {
        progressScheduledService = Executors.newScheduledThreadPool(1);
        progressScheduledService.scheduleAtFixedRate(() -> {
            uploadPlayTimer += PROGRESS_CALLBACK_INTERVAL;
            if (isPlaying()) {
                // The listener receives the listened time before this tick's 1,000 ms is added to
                // it.
                playbackInfoListener.onPlayProgressChange(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration(), validPlayTime);
                validPlayTime += PROGRESS_CALLBACK_INTERVAL;
            }
            if (uploadPlayTimer >= VALID_PLAY_TIME_BLOCK_END_INTERVAL) {
                onPlayValidTimeBlockEnd();
            }
        }, 0, PROGRESS_CALLBACK_INTERVAL, TimeUnit.MILLISECONDS);
    }

    /**
     * Synchronized, because the scheduler thread and the player and control calls can both reach
     * here; the callback is skipped when there is no player, but both counters are reset either
     * way.
     */
    private synchronized void onPlayValidTimeBlockEnd() {
        if (currentMedia != null && mediaPlayer != null) {
            playbackInfoListener.onPlayValidTimeBlockEnd(currentMedia, sessionId, validPlayTime, mediaPlayer.getCurrentPosition());
        }
        uploadPlayTimer = 0;
        validPlayTime = 0;
    }

    /**
     * Uses AudioFocusRequest on O and later, keeping it in focusRequest so abandonAudioFocus can
     * release the same request; older versions use the listener-based call.
     */
    private boolean requestAudioFocus() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes playbackAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build();
            focusRequest =
                    new AudioFocusRequest
                            .Builder(AudioManager.AUDIOFOCUS_GAIN)
                            .setAudioAttributes(playbackAttributes)
                            .setOnAudioFocusChangeListener(this)
                            .setWillPauseWhenDucked(true)
                            .build();
            result = audioManager.requestAudioFocus(focusRequest);
        } else {
            result = audioManager.requestAudioFocus(this,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN
            );
        }
        // Only an immediate grant counts as success; any other result makes play() show the
        // failure toast.
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    private void abandonAudioFocus() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (focusRequest != null) {
                audioManager.abandonAudioFocusRequest(focusRequest);
            }
        } else {
            audioManager.abandonAudioFocus(this);
        }
    }

    /**
     * Short-term and permanent focus loss both pause; pause() also abandons focus, so it must be
     * requested again on the next play().
     */
    @Override
    public void onAudioFocusChange(int focus) {
        if (focus == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                || focus == AudioManager.AUDIOFOCUS_LOSS) {
            pause();
        }
    }

}
