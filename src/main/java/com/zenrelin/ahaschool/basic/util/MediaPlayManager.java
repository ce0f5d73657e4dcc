/*
 * Keeps at most one MediaPlayer in a static field. Every play first stops and releases the current
 * player, and each player releases itself on completion or error. All methods that touch the field
 * lock on the class, so listener callbacks and calls from other threads do not interleave.
 */
package com.zenrelin.ahaschool.basic.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.util.log.Logger;

/**
 * Plays one short sound at a time (guide voices, effects); a new sound stops the one playing.
 */
public class MediaPlayManager {

    /**
     * The player that is playing or preparing, or null when idle.
     */
    private static MediaPlayer mediaPlayer;

    private MediaPlayManager() {
    }

    public static void play(Context context, int rawResId) {
        play(context, rawResId, false);
    }

    public static synchronized void play(Context context, int rawResId, boolean looping) {
        stop();
        // create returns null when the resource cannot be played, and then nothing is played.
        mediaPlayer = MediaPlayer.create(context, rawResId);
        if (mediaPlayer == null) {
            return;
        }
        start(looping);
    }

    /**
     * Plays a sound from the network or a file; empty urls are ignored.
     */
    public static synchronized void play(Context context, String url) {
        stop();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        // Stored before preparing, so a stop during the asynchronous prepare releases this player.
        mediaPlayer = player;
        try {
            player.setDataSource(context, Uri.parse(url));
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(MediaPlayManager::release);
            // Returning true marks the error as handled, so the completion listener does not
            // release the player a second time.
            player.setOnErrorListener((mp, what, extra) -> {
                release(mp);
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            Logger.error("MediaPlayManager play " + url, e);
            release(player);
        }
    }

    public static synchronized void stop() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private static void start(boolean looping) {
        mediaPlayer.setLooping(looping);
        // When looping, completion never fires, so the player stays until the next stop or play.
        mediaPlayer.setOnCompletionListener(MediaPlayManager::release);
        mediaPlayer.start();
    }

    private static synchronized void release(MediaPlayer player) {
        player.release();
        // The identity check stops an older player that finishes late from clearing the field
        // after a newer one has replaced it.
        if (mediaPlayer == player) {
            mediaPlayer = null;
        }
    }
}
