/*
 * Plays a locked-or-open lesson video with a fullscreen overlay of close, lock and collect
 * controls on top of BaseShortVideoPlayer, and reports user actions through OnActionListener. When
 * the lesson bean's lock_status is set, taps on the fullscreen area, start button or poster never
 * reach the base click handling; onShowLock is sent instead, and the progress bar stays hidden
 * after pausing or leaving fullscreen. The lock control runs in two steps: a tap sets isUnlocking,
 * swaps the static icon for a Lottie animation and plays it, and the animation's last frame clears
 * the flag, clicks the fullscreen button and swaps the icons back. While that flag is set,
 * hideAllControlView leaves the overlay showing so the animation stays visible.
 */
package com.zenrelin.ahaschool.view.widget.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.QdlLessonDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class QdlShortVideoPlayer extends BaseShortVideoPlayer{
    /**
     * Made visible in onShowFullscreenControlView and hidden by onShowNonFullscreenControlView or
     * by hideAllControlView when no unlock is running.
     */
    private FrameLayout flQdlFullscreenContainer;

    /**
     * True from the lock tap until the unlock animation reaches fraction 1; it blocks repeat taps
     * and keeps the overlay on screen meanwhile.
     */
    private boolean isUnlocking;

    /**
     * Its selected state mirrors the bean's like_status, set in fillVideoInfo; the same view is
     * handed to onClickCollect so the listener can change it.
     */
    public ImageView ivCollect;
    private OnActionListener onActionListener;
    public QdlShortVideoPlayer(Context context) {
        super(context);
    }
    public QdlShortVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public int getLayoutId() {
        return R.layout.view_qdl_short_video_player;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        flQdlFullscreenContainer = findViewById(R.id.fl_qdl_video_player_fullscreen_control_view_container);
        // Every click handler in this class passes the view to the analytics tracker or trackers
        // after its own logic, including the early return during an unlock.
        findViewById(R.id.iv_qdl_video_player_fullscreen_close).setOnClickListener(view -> {
            if (onActionListener != null){
                onActionListener.onClickClose();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        //锁屏按钮相关
        ImageView ivLock = findViewById(R.id.iv_qdl_video_player_fullscreen_lock);
        LottieAnimationView ivUnlock = findViewById(R.id.iv_qdl_video_player_fullscreen_unlock);
        ivUnlock.addAnimatorUpdateListener(valueAnimator -> {
            // The update listener runs on every animation frame; requiring both the last frame and
            // the flag makes the finish step run once per unlock, and not on plays of the
            // animation started elsewhere.
            if (valueAnimator.getAnimatedFraction() == 1f && isUnlocking){
                //动画播放完成，且处于解锁动作执行过程中，则退出解锁状态，并且切换全屏状态
                isUnlocking = false;
                fullscreenButton.performClick();
                ivLock.setVisibility(VISIBLE);
                ivUnlock.setVisibility(GONE);
            }
        });
        // A tap while isUnlocking is already true is only tracked, so the animation is not
        // restarted and the finish step is not queued twice.
        findViewById(R.id.cl_qdl_video_player_fullscreen_lock).setOnClickListener(view -> {
            if (isUnlocking){
                //已经在解锁的过程中
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            //取消自动隐藏控制UI
            cancelDismissControlViewTimer();
            //正常点击逻辑
            isUnlocking = true;
            ivLock.setVisibility(GONE);
            ivUnlock.setVisibility(VISIBLE);
            //播放锁切换动画
            ivUnlock.playAnimation();

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });

        //收藏按钮相关
        ivCollect = findViewById(R.id.iv_qdl_video_player_fullscreen_collection);
        findViewById(R.id.cl_qdl_video_player_fullscreen_collection).setOnClickListener(view -> {
            if (onActionListener != null){
                onActionListener.onClickCollect(ivCollect);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Hidden at start; onShowNonFullscreenControlView shows it again and
        // onShowFullscreenControlView hides it.
        vClickEnterFullscreen.setVisibility(GONE);
    }

    /**
     * The lock check is made before super.onClick, so for a locked lesson the base handler never
     * sees the tap and playback does not start. It casts mediaBean to QdlLessonDetailBean.
     */
    @Override
    public void onClick(View view) {
        //课程锁定时，拦截播放相关的点击事件
        if ((view.getId() == R.id.view_click_enter_fullscreen || view.getId() == R.id.start || view.getId() == R.id.poster)
                && mediaBean != null && ((QdlLessonDetailBean) mediaBean).lock_status) {

            if (onActionListener != null) {
                onActionListener.onShowLock();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            super.onClick(view);
            // The check runs after super.onClick, so state reflects the result of the tap; the
            // listener is told of a pause only when the player has ended up in the paused state.
            if (view.getId() == R.id.iv_video_player_play && onActionListener != null && state == STATE_PAUSE) {
                onActionListener.onClickPause();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        // Runs after super.changeUiToPauseShow so the progress bar is hidden again after the base
        // class lays out the pause UI.
        if (mediaBean != null && ((QdlLessonDetailBean) mediaBean).lock_status) {
            //隐藏进度条控制view
            bottomContainer.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void onShowFullscreenControlView() {
        super.onShowFullscreenControlView();
        //全屏模式更该自定义控制view
        vClickEnterFullscreen.setVisibility(GONE);
        flQdlFullscreenContainer.setVisibility(VISIBLE);
    }

    @Override
    protected void onShowNonFullscreenControlView() {
        super.onShowNonFullscreenControlView();
        vClickEnterFullscreen.setVisibility(VISIBLE);
        flQdlFullscreenContainer.setVisibility(GONE);
    }

    @Override
    protected void hideAllControlView() {
        super.hideAllControlView();
        // Skipping the hide during an unlock lets the animating icon finish on screen; other
        // containers are still hidden by super.
        if (!isUnlocking){
            flQdlFullscreenContainer.setVisibility(GONE);
        }
    }

    @Override
    protected void onQuitFullscreen() {
        super.onQuitFullscreen();
        // Same rule as in changeUiToPauseShow, applied after the base class restores the
        // non-fullscreen controls.
        if (mediaBean != null && ((QdlLessonDetailBean) mediaBean).lock_status) {
            //隐藏进度条控制view
            bottomContainer.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void fillVideoInfo() {
        super.fillVideoInfo();
        // A bean of another type leaves ivCollect unchanged.
        if (mediaBean != null && mediaBean instanceof QdlLessonDetailBean){
            ivCollect.setSelected(((QdlLessonDetailBean) mediaBean).like_status);
        }
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    public interface OnActionListener {
        void onClickClose();

        void onClickCollect(View view);

        void onClickPause();

        void onShowLock();
    }
}
