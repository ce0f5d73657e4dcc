/*
 * Extends jzvd's MediaPlayer engine so that a pause arriving before preparation holds the video
 * and the surface survives a url change.
 */
package com.zenrelin.ahaschool.basic.widget.videoplayer;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The media engine AhaschoolVideoPlayer plays through. It decodes with Android's MediaPlayer,
 * the engine jzvd ships (JZMediaSystem); the ExoPlayer library is not part of the build.
 */
public class ExoPlayer extends JZMediaSystem {

    // A pause before the surface came (no media handler yet) holds the video: once prepared it
    // waits for a start.
    private volatile boolean held;

    public ExoPlayer(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void start() {
        held = false;
        super.start();
    }

    @Override
    public void pause() {
        // The OR keeps held set until start clears it; once the media handler exists, a pause
        // passes on to MediaPlayer.
        held |= mMediaHandler == null;
        if (!held) {
            super.pause();
        }
    }

    @Override
    public void release() {
        // A url change (jzvd's changeUrl: another clarity, the sound alone, the next lesson) releases
        // the engine and prepares the new media for the same picture, which keeps its surface.
        SurfaceTexture surface = SAVED_SURFACE;
        super.release();
        // Only in this state is the surface from before the release put back; any other release
        // leaves what super.release left.
        if (jzvd.state == Jzvd.STATE_PREPARING_CHANGING_URL) {
            SAVED_SURFACE = surface;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // A held video skips jzvd's prepared handling here; a later start clears the hold.
        if (!held) {
            super.onPrepared(mediaPlayer);
        }
    }
}
