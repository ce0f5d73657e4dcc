/*
 * Plays a video with a back button, using ListVideoPlayer's behaviour and its own layout. Outside
 * fullscreen the back button is shown and the inherited volume and fullscreen buttons are hidden;
 * hideAllControlView hides back along with the other controls. Back taps go to an optional
 * View.OnClickListener, which receives ivPlayBack.
 */
package com.zenrelin.ahaschool.view.widget.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @描述: 简易视频播放器播放
 **/
public class SimplePlayVideoPlayer extends ListVideoPlayer {
    /**
     * May be null; back taps are then only tracked.
     */
    private View.OnClickListener onBackClickListener;
    private ImageView ivPlayBack;

    public SimplePlayVideoPlayer(Context context) {
        super(context);
    }

    public SimplePlayVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        ivPlayBack = findViewById(R.id.iv_video_preview_back);
        ivPlayBack.setOnClickListener(v -> {
            if (onBackClickListener != null){
                onBackClickListener.onClick(ivPlayBack);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onShowNonFullscreenControlView() {
        super.onShowNonFullscreenControlView();
        ivPlayBack.setVisibility(VISIBLE);
        // Hidden after super has run, so the base class's non-fullscreen layout cannot show these
        // two buttons again.
        ivNonFullscreenVolume.setVisibility(GONE);
        ivNonFullscreenScreenButton.setVisibility(GONE);
    }

    @Override
    protected void hideAllControlView() {
        super.hideAllControlView();
        ivPlayBack.setVisibility(GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_simple_play_video_player;
    }

    public void setOnBackClickListener(View.OnClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }
}
