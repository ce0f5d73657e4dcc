/*
 * Base Ahaschool player with an always-visible back button: a tap first lets backPress leave
 * fullscreen and only otherwise reports to an OnBackClickListener. The listener follows the player
 * when copyValues moves state onto another NormalVideoPlayer, and the fullscreen control container
 * is shown in both screen modes.
 */
package com.zenrelin.ahaschool.view.widget.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JZUtils;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.business.bean.MediaBean;

import java.io.Serializable;

/**
 * @desc 普通的视频播放，具备返回事件
 */
public class NormalVideoPlayer extends AhaschoolVideoPlayer {

    private OnBackClickListener onBackClickListener;

    public NormalVideoPlayer(Context context) {
        super(context);
    }

    public NormalVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        backButton.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // backPress returns true when it handled the press, for example by leaving fullscreen;
            // the listener hears only the presses it left unhandled, and only when one is set.
            if (!backPress(JZUtils.getAppCompActivity(context)) && null != onBackClickListener){
                onBackClickListener.onBackClick();
            }
        });
    }

    @Override
    protected void copyValues(AhaschoolVideoPlayer jzvd) {
        super.copyValues(jzvd);
        // The listener is copied only from another NormalVideoPlayer; a source of any other type
        // leaves it unchanged.
        if (jzvd instanceof NormalVideoPlayer){
            onBackClickListener = ((NormalVideoPlayer) jzvd).onBackClickListener;
        }
    }

    @Override
    public void setUp(MediaBean media, int screen, OnEventAnalyticsListener onEventAnalyticsListener) {
        super.setUp(media, screen, onEventAnalyticsListener);
        // Set after super.setUp, so the back button is visible for each new media.
        backButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onShowFullscreenControlView() {
        flFullscreenControlContainer.setVisibility(VISIBLE);
    }

    @Override
    protected void onShowNonFullscreenControlView() {
        // The same fullscreen container is shown outside fullscreen too, so the back button and
        // its controls stay reachable there.
        flFullscreenControlContainer.setVisibility(VISIBLE);
    }

    public void setOnBackClickListener(OnBackClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }

    public interface OnBackClickListener extends Serializable {

        void onBackClick();
    }
}
