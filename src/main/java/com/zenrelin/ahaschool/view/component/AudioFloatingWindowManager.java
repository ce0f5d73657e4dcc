/*
 * A lazily created singleton, bound to the application context, that registers itself on the
 * default EventBus at first use and owns at most one AudioFloatingView added to the WindowManager.
 * Screens call showFloatViewWhenPlayingOrPauseAndAllow, which reads the current state from
 * AudioBrowserManager to add or reveal the window, and hideFloatView to make it GONE while leaving
 * it attached. removeFloatView detaches the view and clears the field, so the next show builds a
 * new one. The event handlers run on the main thread and only update a window that already exists,
 * removing it when the session stops, errors or has no state.
 */
package com.zenrelin.ahaschool.view.component;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.zenrelin.ahaschool.eventbus.AudioMetadataChangedEvent;
import com.zenrelin.ahaschool.eventbus.AudioPlaybackStateChangedEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.view.widget.AudioFloatingView;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioBrowserManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps the floating audio window (AudioFloatingView) over the app's screens while an audio story
 * is playing or paused. The window is an overlay of the application context, so it needs the
 * "draw over other apps" permission; without it nothing is shown. It follows the audio session
 * through the events AudioBrowserManager posts: new metadata updates its title and cover, the
 * playback state drives its animation, and a stopped or ended session removes it.
 */
public class AudioFloatingWindowManager {

    /**
     * Volatile, so the double-checked lookup in getInstance sees a fully built manager.
     */
    private static volatile AudioFloatingWindowManager instance;

    private final Context context;
    private final WindowManager windowManager;
    private AudioFloatingView floatView;

    private AudioFloatingWindowManager() {
        // Uses the application context, so this process-long singleton holds no Activity.
        context = App.getInstance().getApplicationContext();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Registered once and never unregistered in this class, matching the singleton's lifetime.
        EventBus.getDefault().register(this);
    }

    public static AudioFloatingWindowManager getInstance() {
        if (instance == null) {
            synchronized (AudioFloatingWindowManager.class) {
                if (instance == null) {
                    instance = new AudioFloatingWindowManager();
                }
            }
        }
        return instance;
    }

    /**
     * Before Android M the overlay permission is granted at install time, so true is returned
     * without a check.
     */
    public boolean hasOverlayPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    /**
     * Shows the window when the page allows it and audio is playing or paused; otherwise hides it.
     */
    public void showFloatViewWhenPlayingOrPauseAndAllow(boolean isAllow) {
        PlaybackStateCompat state = AudioBrowserManager.getInstance().getCurrentPlaybackState();
        // A null state, as before any session exists, counts as neither playing nor paused.
        boolean isPlayingOrPause = state != null
                && (state.getState() == PlaybackStateCompat.STATE_PLAYING || state.getState() == PlaybackStateCompat.STATE_PAUSED);
        if (isAllow && isPlayingOrPause && hasOverlayPermission(context)) {
            // state is non-null here, because isPlayingOrPause was true.
            showFloatView(AudioBrowserManager.getInstance().getCurrentMediaMetadata(), state.getState() == PlaybackStateCompat.STATE_PLAYING);
        } else {
            // Hiding keeps the window attached, so a later show only makes it visible again.
            hideFloatView();
        }
    }

    private void showFloatView(MediaMetadataCompat metadata, boolean isPlaying) {
        // The window is built and added only once; later calls reuse it and just refresh its
        // contents.
        if (floatView == null) {
            floatView = new AudioFloatingView(context);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // TYPE_APPLICATION_OVERLAY is required for app overlays from Android O on; older
            // versions use TYPE_PHONE.
            params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;
            params.format = PixelFormat.RGBA_8888;
            // Not focusable, so the screen below keeps the keys; touches outside arrive as
            // ACTION_OUTSIDE, which folds the window.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
            // START|TOP gravity makes x and y offsets from the top-left corner of the screen.
            params.gravity = Gravity.START | Gravity.TOP;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // An x equal to the full screen width asks for the right edge. The y value puts the
            // window's top two thirds of the way down the screen: a 1920 px display gives 1920 -
            // 640 = 1280.
            params.x = displayMetrics.widthPixels;
            params.y = displayMetrics.heightPixels - displayMetrics.heightPixels / 3;
            floatView.setParams(params);
            try {
                windowManager.addView(floatView, params);
            } catch (RuntimeException e) {
                // The overlay was refused (permission taken back in the meantime).
                floatView = null;
                return;
            }
        }
        // Runs for a new and an existing window alike, so every show also refreshes the title,
        // cover and course type.
        updateInfo(metadata);
        if (floatView.getVisibility() != View.VISIBLE) {
            floatView.setVisibility(View.VISIBLE);
        }
        // The flag is true only for STATE_PLAYING, so a paused session passes false.
        floatView.handleAnimation(isPlaying);
    }

    private void updateInfo(MediaMetadataCompat metadata) {
        // Metadata that arrives before any window exists is dropped; the next show reads it again
        // from AudioBrowserManager.
        if (floatView != null && metadata != null) {
            floatView.setInfo(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE),
                    metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI),
                    metadata.getString("android.media.metadata.AUDIO_COURSE_TYPE"));
        }
    }

    public void hideFloatView() {
        // Only changes visibility; the window stays added, so the next show needs no addView.
        if (floatView != null && floatView.getVisibility() != View.GONE) {
            floatView.setVisibility(View.GONE);
        }
    }

    public void removeFloatView() {
        if (floatView != null) {
            try {
                // removeView throws for a view the window manager no longer holds; the exception
                // is printed and the field is cleared anyway.
                windowManager.removeView(floatView);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // Cleared so that the next show creates and adds a fresh view.
            floatView = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioMetadataChanged(AudioMetadataChangedEvent event) {
        updateInfo(event.metadata);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPlaybackStateChanged(AudioPlaybackStateChangedEvent event) {
        // Without a window there is nothing to update; a session that starts later is shown only
        // when a screen calls the show method again.
        if (floatView == null) {
            return;
        }
        // A null state is handled like STATE_NONE, that is, as an ended session.
        int state = event.state == null ? PlaybackStateCompat.STATE_NONE : event.state.getState();
        if (state == PlaybackStateCompat.STATE_NONE || state == PlaybackStateCompat.STATE_STOPPED || state == PlaybackStateCompat.STATE_ERROR) {
            removeFloatView();
        } else if (floatView.getVisibility() == View.VISIBLE) {
            // A hidden window keeps its animation as it was; the next show sets it from the
            // current state.
            floatView.handleAnimation(state == PlaybackStateCompat.STATE_PLAYING);
        }
    }
}
