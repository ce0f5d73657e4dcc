/*
 * Bridges one AhaschoolVideoPlayer to the system media session and audio focus, so media keys,
 * focus changes and, when Build.isHuaweiautoChannel is true, HuaweiautoSdkUtil events all drive
 * the same player. setVideoPlayer must come before init, because init requests focus and writes
 * the result into the player. init builds the session once, activates it, requests focus and
 * registers the extra callback. release undoes these steps and clears the session. Key and
 * external events go through four private handlers that post to the main-thread handler, act on
 * the player, then notify the optional MediaEventCallback.
 */
package com.zenrelin.ahaschool.view.component;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.listener.MediaEventCallback;
import com.zenrelin.ahaschool.third.HuaweiautoSdkUtil;

public class VideoPlayerMediaSession implements AudioManager.OnAudioFocusChangeListener {
    /**
     * Main-looper handler: every media event handler posts through it, and on Android O and later
     * focus changes are delivered on it too, so player calls run on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private AhaschoolVideoPlayer videoPlayer;
    private Context context;
    private MediaSessionCompat mediaSession;
    private AudioFocusRequest audioFocusRequest;
    /**
     * Optional listener told about play, pause, next and previous after the session has acted on
     * them; may be null.
     */
    private MediaEventCallback mediaButtonEventCallback;
    // Set on a transient focus loss when the player was not playing, so the next gain does not
    // start playback the user had paused.
    private boolean skipResumeOnFocusGain;

    public VideoPlayerMediaSession(Context context) {
        this.context = context;
    }

    public void setVideoPlayer(AhaschoolVideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
        // Turns off the player's own focus handling; focus is requested and tracked here, and the
        // player only learns the result through setHasAudioFocus.
        videoPlayer.setUseDefaultAudioFocus(false);
    }

    public void init() {
        Logger.info("MediaSession:init");
        // The session is built only once; calling init again just reactivates it and re-requests
        // focus.
        if (mediaSession == null) {
            mediaSession = new MediaSessionCompat(context, getClass().getSimpleName());
            // No media button receiver is registered, so buttons are handled only through the
            // callback below while the session exists.
            mediaSession.setMediaButtonReceiver(null);
            mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS);
            mediaSession.setCallback(new MediaSessionCompat.Callback() {
                @Override
                public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
                    // An inactive or released session hands the event back to the default
                    // handling.
                    if (mediaSession == null || !mediaSession.isActive()) {
                        return super.onMediaButtonEvent(mediaButtonEvent);
                    }
                    KeyEvent keyEvent = mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                    // Only key-down is acted on; the matching key-up returns false, so one press
                    // triggers one action.
                    if (keyEvent == null || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                        return false;
                    }
                    switch (keyEvent.getKeyCode()) {
                        //播放
                        case KeyEvent.KEYCODE_MEDIA_PLAY:
                            Logger.info("MediaSession:KEYCODE_MEDIA_PLAY");
                            onMediaEventPlay();
                            return true;
                        //暂停
                        case KeyEvent.KEYCODE_MEDIA_PAUSE:
                            Logger.info("MediaSession:KEYCODE_MEDIA_PAUSE");
                            onMediaEventPause();
                            return true;
                        //停止
                        case KeyEvent.KEYCODE_MEDIA_STOP:
                            Logger.info("MediaSession:KEYCODE_MEDIA_STOP");
                            // Stop goes down the same pause path; there is no separate stop
                            // handling.
                            onMediaEventPause();
                            return true;
                        //播放/暂停
                        case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                            Logger.info("MediaSession:KEYCODE_MEDIA_PLAY_PAUSE");
                            // The toggle reads the player state now, but the chosen action runs
                            // later on the handler, where it checks the state again.
                            if (VideoController.isPlaying(videoPlayer)) {
                                onMediaEventPause();
                            } else {
                                onMediaEventPlay();
                            }
                            return true;
                        //下一首
                        case KeyEvent.KEYCODE_MEDIA_NEXT:
                            Logger.info("MediaSession:KEYCODE_MEDIA_NEXT");
                            onMediaEventNext();
                            return true;
                        //上一首
                        case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                            Logger.info("MediaSession:KEYCODE_MEDIA_PREVIOUS");
                            onMediaEventPrevious();
                            return true;
                    }
                    // Other key codes fall through to the default handling.
                    return super.onMediaButtonEvent(mediaButtonEvent);
                }
            });
        }
        mediaSession.setActive(true);
        requestAudioFocus();
        // The extra media callback is registered only on that channel, and release removes the
        // same callback object.
        if (Build.isHuaweiautoChannel()) {
            HuaweiautoSdkUtil.addMediaEventCallback(huaweiautoMediaCallback);
        }
    }

    public void setMediaTitle(String title) {
        Logger.info("MediaSession:setMetadata:" + title);
        if (mediaSession != null) {
            // Each call replaces the whole metadata, so only the title is kept and any other
            // fields set earlier are dropped.
            mediaSession.setMetadata(new MediaMetadataCompat.Builder().putString(MediaMetadataCompat.METADATA_KEY_TITLE, title).build());
        }
    }

    public void setPlaybackState(int state) {
        if (mediaSession != null) {
            Logger.info("MediaSession:setPlaybackState:" + state);
            // Position and speed come from the player when one is set; without it the state
            // reports position 0 at speed 1.
            mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                    .setState(state, videoPlayer != null ? videoPlayer.getCurrentPositionWhenPlaying() : 0, videoPlayer != null ? videoPlayer.getCurrentVideoSpeed() : 1f)
                    .build());
        }
    }

    public void release() {
        if (mediaSession != null) {
            Logger.info("MediaSession:release");
            // The session is deactivated first so the isActive guards reject late events, then
            // focus is abandoned, then the session is released and nulled so the next init builds
            // a new one.
            mediaSession.setActive(false);
            releaseAudioFocus();
            mediaSession.release();
            mediaSession = null;
        }
        // Removal runs whether or not a session existed.
        if (Build.isHuaweiautoChannel()) {
            HuaweiautoSdkUtil.removeMediaEventCallback(huaweiautoMediaCallback);
        }
    }

    public void setMediaButtonEventCallback(MediaEventCallback mediaButtonEventCallback) {
        this.mediaButtonEventCallback = mediaButtonEventCallback;
    }

    /**
     * 请求音频焦点
     */
    public boolean requestAudioFocus() {
        // Any previous request is abandoned first, so repeated calls from init do not stack focus
        // requests.
        releaseAudioFocus();
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int requestAudioFocus;
        //系统版本为Android8.0及以上
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            AudioFocusRequest.Builder mFocusRequestBuilder = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
            AudioAttributes.Builder mPlaybackAttributes = new AudioAttributes.Builder();
            // 设置音频流的类型。我们使用AudioAttributes.USAGE_MEDIA,指音乐媒体
            mPlaybackAttributes.setUsage(AudioAttributes.USAGE_MEDIA);
            // 使用AudioAttributes.CONTENT_TYPE_MUSIC,指音频流的内容是音乐。
            mPlaybackAttributes.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC);
            mFocusRequestBuilder.setAudioAttributes(mPlaybackAttributes.build());
            // With delayed gain allowed the system may answer AUDIOFOCUS_REQUEST_DELAYED; that is
            // not GRANTED, so the player is told it has no focus until onAudioFocusChange later
            // delivers AUDIOFOCUS_GAIN.
            mFocusRequestBuilder.setAcceptsDelayedFocusGain(true);
            mFocusRequestBuilder.setOnAudioFocusChangeListener(this, handler);
            audioFocusRequest = mFocusRequestBuilder.build();
            requestAudioFocus = audioManager.requestAudioFocus(audioFocusRequest);
        } else {
            // Before Android O the listener itself identifies the request, and releaseAudioFocus
            // passes the same listener to abandonAudioFocus.
            requestAudioFocus = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        boolean hasAudioFocus = requestAudioFocus == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        // Needs setVideoPlayer to have been called; the player is updated on every request,
        // granted or not.
        videoPlayer.setHasAudioFocus(hasAudioFocus);
        Logger.info("MediaSession.AUDIOFOCUS_requestAudioFocus-" + hasAudioFocus);
        return hasAudioFocus;
    }

    /**
     * 释放音频焦点
     */
    private void releaseAudioFocus() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // On O and later nothing is abandoned until a request object has been built.
            if (audioFocusRequest != null) {
                audioManager.abandonAudioFocusRequest(audioFocusRequest);
            }
        } else {
            audioManager.abandonAudioFocus(this);
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                Logger.info("MediaSession.AUDIOFOCUS_GAIN[" + hashCode() + "]");
                videoPlayer.setHasAudioFocus(true);
                // Example: while playing, a transient loss sets the flag to false and pauses, and
                // the next gain resumes. If already paused, the flag is true and the gain leaves
                // playback paused. Either way the flag is cleared.
                if (!skipResumeOnFocusGain) {
                    VideoController.resume(context);
                }
                skipResumeOnFocusGain = false;
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                //音频焦点永久失去了
                Logger.info("MediaSession.AUDIOFOCUS_LOSS[" + hashCode() + "]");
                videoPlayer.setHasAudioFocus(false);
                // A permanent loss does not set the skip flag, so if a GAIN arrives afterwards it
                // calls resume.
                VideoController.pause(context);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                //音频焦点暂时失去了
                Logger.info("MediaSession.AUDIOFOCUS_LOSS_TRANSIENT[" + hashCode() + "]");
                // The playing state must be read before pausing, otherwise it would always read as
                // not playing.
                skipResumeOnFocusGain = !VideoController.isPlaying(videoPlayer);
                videoPlayer.setHasAudioFocus(false);
                VideoController.pause(context);
                break;
        }
    }

    private void onMediaEventPlay() {
        handler.post(() -> {
            // Runs on the main thread. The state check makes repeated play events no-ops, and the
            // listener hears onPlay only when playback actually starts.
            if (!VideoController.isPlaying(videoPlayer)) {
                VideoController.start(videoPlayer);
                if (mediaButtonEventCallback != null) {
                    mediaButtonEventCallback.onPlay();
                }
            }
        });
    }

    private void onMediaEventPause() {
        handler.post(() -> {
            // Same guard: the listener hears onPause only when playback was running.
            if (VideoController.isPlaying(videoPlayer)) {
                VideoController.pause(context);
                if (mediaButtonEventCallback != null) {
                    mediaButtonEventCallback.onPause();
                }
            }
        });
    }

    private void onMediaEventNext() {
        handler.post(() -> {
            // Next and previous do not touch the player; they only forward to the listener, so
            // without one they do nothing.
            if (mediaButtonEventCallback != null) {
                mediaButtonEventCallback.onNext();
            }
        });
    }

    private void onMediaEventPrevious() {
        handler.post(() -> {
            if (mediaButtonEventCallback != null) {
                mediaButtonEventCallback.onPrevious();
            }
        });
    }

    /**
     * Events from HuaweiautoSdkUtil. Each is ignored unless the session exists and is active, the
     * same guard media buttons get, and onStop maps to pause as KEYCODE_MEDIA_STOP does.
     */
    private MediaEventCallback huaweiautoMediaCallback = new MediaEventCallback() {
        @Override
        public void onPlay() {
            if (mediaSession == null || !mediaSession.isActive()) {
                return;
            }
            onMediaEventPlay();
        }

        @Override
        public void onPause() {
            if (mediaSession == null || !mediaSession.isActive()) {
                return;
            }
            onMediaEventPause();
        }

        @Override
        public void onStop() {
            if (mediaSession == null || !mediaSession.isActive()) {
                return;
            }
            onMediaEventPause();
        }

        @Override
        public void onNext() {
            if (mediaSession == null || !mediaSession.isActive()) {
                return;
            }
            onMediaEventNext();
        }

        @Override
        public void onPrevious() {
            if (mediaSession == null || !mediaSession.isActive()) {
                return;
            }
            onMediaEventPrevious();
        }
    };
}
