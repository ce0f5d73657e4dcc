/*
 * A player that only supplies its own layout id and takes all its behaviour from
 * AhaschoolVideoPlayer.
 */
package com.zenrelin.ahaschool.view.widget.videoplayer;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;

public class PlainVideoPlayer extends AhaschoolVideoPlayer {

    public PlainVideoPlayer(Context context) {
        super(context);
    }

    public PlainVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_plain_video_player;
    }
}
