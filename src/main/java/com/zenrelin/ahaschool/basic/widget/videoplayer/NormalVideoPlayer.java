/*
 * Video player that always shows its back button. A back tap first tries the static backPress, and
 * only when that returns false does it pass the tap to an optional listener.
 */
package com.zenrelin.ahaschool.basic.widget.videoplayer;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrelin.ahaschool.basic.business.course.bean.MediaBean;

import java.io.Serializable;

//带返回按钮的通用视频播放器
public class NormalVideoPlayer extends AhaschoolVideoPlayer {
    protected OnBackClickListener onBackClickListener;

    public NormalVideoPlayer(Context context) {
        super(context);
    }

    public NormalVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setUp(MediaBean mediaBean, int screenFrom) {
        super.setUp(mediaBean, screenFrom);
        // Runs after the parent's setup, so the button ends up visible whatever that setup did
        // with it.
        backButton.setVisibility(VISIBLE);
    }

    public void setOnBackClickListener(OnBackClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }

    @Override
    protected void onBackClick() {
        // The listener is called only when backPress returns false.
        if(!backPress() && onBackClickListener != null){
            onBackClickListener.onBackClick();
        }
    }

    public interface OnBackClickListener extends Serializable {
        void onBackClick();
    }
}
