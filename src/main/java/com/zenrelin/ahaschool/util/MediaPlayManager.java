/*
 * Wraps a single MediaPlayer for short raw-resource sounds. Every play replaces the previous
 * player, and the owner must call release when done to free it.
 */
package com.zenrelin.ahaschool.util;

import android.content.Context;
import android.media.MediaPlayer;

import com.zenrelin.ahaschool.basic.util.log.Logger;

/**
 * 一个页面自己持有的短音频播放器，一次播放一个raw资源，新的播放会先停止正在播放的音频
 */
public class MediaPlayManager {

    private final Context context;
    private MediaPlayer mediaPlayer;
    private MediaPlayer.OnCompletionListener onCompletionListener;

    public MediaPlayManager(Context context) {
        // Keeps the application context so the player does not hold on to the page.
        this.context = context.getApplicationContext();
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener onCompletionListener) {
        this.onCompletionListener = onCompletionListener;
    }

    public void play(int rawResId) {
        release();
        mediaPlayer = MediaPlayer.create(context, rawResId);
        if (mediaPlayer == null) {
            Logger.error("MediaPlayManager play failed: " + rawResId);
            return;
        }
        // The listener is read at play time, so it must be set before play to reach this sound.
        mediaPlayer.setOnCompletionListener(onCompletionListener);
        mediaPlayer.start();
    }

    public void stop() {
        // Stopping leaves the player allocated; only release frees it, and play always starts from
        // a fresh player.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
