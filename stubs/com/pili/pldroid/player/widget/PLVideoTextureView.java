// Stand-in for the Qiniu PLDroidPlayer SDK (not served): the video view. There is no decoder on
// this build: the view keeps the path, options and play/pause state it is given, shows nothing,
// reports no duration (0) and raises no player events.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnSeekCompleteListener;

public class PLVideoTextureView extends FrameLayout {

    private AVOptions avOptions;
    private int displayAspectRatio;
    private View bufferingIndicator;
    private String videoPath;
    private boolean playing;
    private PLOnPreparedListener onPreparedListener;
    private PLOnSeekCompleteListener onSeekCompleteListener;
    private PLOnInfoListener onInfoListener;
    private PLOnErrorListener onErrorListener;
    private PLOnCompletionListener onCompletionListener;

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAVOptions(AVOptions avOptions) {
        this.avOptions = avOptions;
    }

    public void setDisplayAspectRatio(int ratio) {
        this.displayAspectRatio = ratio;
    }

    public void setBufferingIndicator(View bufferingIndicator) {
        this.bufferingIndicator = bufferingIndicator;
    }

    public void setVideoPath(String path) {
        this.videoPath = path;
        this.playing = false;
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnSeekCompleteListener(PLOnSeekCompleteListener listener) {
        this.onSeekCompleteListener = listener;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        this.onInfoListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        this.onErrorListener = listener;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    /**
     * Only sets the playing flag, and only when a path is set; nothing is decoded and no listener
     * is ever called, unlike the SDK's view, which plays the video and reports its events.
     */
    public void start() {
        playing = videoPath != null;
    }

    public void pause() {
        playing = false;
    }

    public void stopPlayback() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Ignored in this stub; the SDK's view seeks and then calls the seek-complete listener.
     */
    public void seekTo(long position) {
    }

    public long getDuration() {
        return 0;
    }
}
