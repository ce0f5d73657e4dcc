package com.zenrelin.ahaschool.basic.widget.videoplayer;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The media engine AhaschoolVideoPlayer plays through. It decodes with Android's MediaPlayer,
 * the engine jzvd ships (JZMediaSystem); the ExoPlayer library is not part of the build.
 */
public class ExoPlayer extends JZMediaSystem {

    public ExoPlayer(Jzvd jzvd) {
        super(jzvd);
    }
}
