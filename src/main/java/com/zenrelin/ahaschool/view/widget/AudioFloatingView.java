/*
 * Floating audio-player window that switches between an expanded state, showing title and close
 * button, and a folded state that can be dragged and snaps back to the right screen edge on
 * release. The Context-only constructor is the one that fetches the WindowManager and builds the
 * views. setParams must supply the LayoutParams the view was added with before any touch, drag or
 * visibility change, since those paths rewrite wmParams.x/y and push them through
 * updateViewLayout. A folded tap that is not a drag falls through to the click listener, which
 * expands the view or, when expanded, hides it and opens a player page. handleAnimation keeps the
 * logo and cover animations in step with playback.
 */
package com.zenrelin.ahaschool.view.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.ActivityStackManager;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.ScreenUtil;
import com.zenrelin.ahaschool.basic.view.common.FrameAnimation;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.listener.OnSimpleAnimatorListener;
import com.zenrelin.ahaschool.util.AnimationUtil;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.component.AudioFloatingWindowManager;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioBrowserManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@SuppressLint("ViewConstructor")
public class AudioFloatingView extends FrameLayout {

    /**
     * Drag threshold in raw pixels; a folded view moved no more than this on either axis counts as
     * a tap.
     */
    private final int TOUCH_SLOP = 10;
    private WindowManager windowManager;
    private WindowManager.LayoutParams wmParams;
    /**
     * Finger offset inside the view at ACTION_DOWN, subtracted from raw coordinates so the grabbed
     * point stays under the finger while dragging.
     */
    private float touchStartX, touchStartY;
    /**
     * Screen position at ACTION_DOWN, compared with each later move to test the slop.
     */
    private float touchDownRawX, touchDownRawY;
    private boolean isMove;
    /**
     * Starts expanded; dragging only becomes possible after fold() clears this flag.
     */
    private boolean isExpand = true;
    private FrameAnimation frameAnimation;
    private ObjectAnimator rotationAnimation;
    private String audioCourseType;

    private OutLineConstraintLayout clContainer;
    private ImageView ivPic;
    private ImageView ivClose;
    private TextView tvTitle;

    public AudioFloatingView(Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        initView(context);
    }

    public AudioFloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioFloatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 吸附边缘时动画
     */
    private void stickyEdges() {
        // Animates x from where the drag ended to the screen width, the same right-edge position
        // setVisibility restores; each frame rewrites wmParams and updates the window layout.
        ValueAnimator stickyValueAnimator = ValueAnimator.ofInt(wmParams.x, ScreenUtil.getScreenWidth(getContext()));
        stickyValueAnimator.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
        stickyValueAnimator.addUpdateListener(animation -> {
            wmParams.x = (int) animation.getAnimatedValue();
            windowManager.updateViewLayout(this, wmParams);
        });
        // Through OnSimpleAnimatorListener the container is given the half-round background used
        // while docked at the edge.
        stickyValueAnimator.addListener((OnSimpleAnimatorListener) () -> clContainer.setBackgroundResource(R.drawable.audio_float_half_round_white));
        stickyValueAnimator.start();
    }

    private void expand() {
        isExpand = true;
        ivClose.setVisibility(VISIBLE);
        tvTitle.setVisibility(VISIBLE);
        // Only expanding reports an analytics event; fold() reports nothing.
        EventAnalyticsUtil.onEventAudioFloatingExpand(getContext().getApplicationContext());
    }

    private void fold() {
        isExpand = false;
        ivClose.setVisibility(GONE);
        tvTitle.setVisibility(GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isExpand) {//展开状态, 点击外部时收起, 其余交给父类处理
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                fold();
            }
            return super.onTouchEvent(event);
        }
        // Raw coordinates are relative to the screen, unlike getX/getY, which are relative to this
        // view; the drag math needs both.
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction()) {
            // DOWN is not consumed here, but super.onTouchEvent returns true for it because the
            // click listener makes the view clickable, so the later MOVE and UP events still
            // arrive.
            case MotionEvent.ACTION_DOWN:
                touchStartX = event.getX();
                touchStartY = event.getY();
                touchDownRawX = event.getRawX();
                touchDownRawY = event.getRawY();
                isMove = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = event.getRawX();
                float currentY = event.getRawY();
                //差值过大判断为移动事件
                isMove = isMove || (!isExpand && (Math.abs(touchDownRawX - currentX) > TOUCH_SLOP || Math.abs(touchDownRawY - currentY) > TOUCH_SLOP));
                if (isMove) {
                    // Switches to the fully round background while dragging unless the tag records
                    // the half-round one; the tag tracks the drawable because a View cannot report
                    // its background resource id.
                    if (clContainer.getTag() == null || (int) clContainer.getTag() != R.drawable.audio_float_half_round_white) {
                        clContainer.setTag(R.drawable.audio_float_round_white);
                        clContainer.setBackgroundResource(R.drawable.audio_float_round_white);
                    }
                    // Example: finger 20 px into the view at raw x 300 gives x = 280, keeping the
                    // touched point under the finger.
                    wmParams.x = (int) (rawX - touchStartX);
                    wmParams.y = (int) (rawY - touchStartY);
                    windowManager.updateViewLayout(this, wmParams);
                    // Consuming moves during a drag keeps super.onTouchEvent from treating them as
                    // part of a press.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A finished drag is consumed so the click listener does not also fire; without a
                // drag, UP falls through to super, which performs the click.
                if (isMove) {
                    //移动结束，回弹到边缘
                    stickyEdges();
                    isMove = false;
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 显示时重置位置到屏幕边缘
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only showing the view repositions it; hiding leaves wmParams alone. The view must
        // already be added to the window manager, or updateViewLayout throws.
        if (visibility == View.VISIBLE) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            int screenWidth = displayMetrics.widthPixels;
            int screenHeight = displayMetrics.heightPixels;
            // The view always reappears docked at the right edge, where stickyEdges also leaves
            // it.
            if (wmParams.x != screenWidth) {
                wmParams.x = screenWidth;
            }
            if (wmParams.y > screenHeight) {
                // A y below the screen is pulled back to two thirds of its height, e.g. a 1920 px
                // tall screen gives y = 1280.
                wmParams.y = screenHeight - screenHeight / 3;
            }
            windowManager.updateViewLayout(this, wmParams);
        }
    }

    public void setParams(WindowManager.LayoutParams wmParams) {
        this.wmParams = wmParams;
    }

    /**
     * audioCourseType is kept for the click handler, which sends value "2" to the sleep audio page
     * and anything else, null included, to the lesson player.
     */
    public void setInfo(String title, String cover, String audioCourseType) {
        this.audioCourseType = audioCourseType;
        tvTitle.setText(title);
        PictureLoadManager.loadPicture(new AhaschoolHost(App.getInstance().getApplicationContext()), cover, "3", ivPic);
    }

    public void handleAnimation(boolean isPlaying) {
        if (isPlaying) {
            frameAnimation.restartAnimation();
            // A never-started animator is started; after that, API 19+ resumes it from where
            // pause() left it, while older versions, which lack pause/resume, start it again once
            // it is no longer running.
            if (!rotationAnimation.isStarted()) {
                rotationAnimation.start();
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                if (rotationAnimation.isPaused()) {
                    rotationAnimation.resume();
                }
            } else {
                if (!rotationAnimation.isRunning()) {
                    rotationAnimation.start();
                }
            }
        } else {
            frameAnimation.pauseAnimation();
            if (rotationAnimation.isRunning()) {
                // pause() keeps the current rotation on API 19+; older versions can only cancel,
                // so the next play starts the animator over.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    rotationAnimation.pause();
                } else {
                    rotationAnimation.cancel();
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both animations are released and nulled on detach, so handleAnimation must not be called
        // after the view leaves the window.
        if (frameAnimation != null) {
            frameAnimation.release();
            frameAnimation = null;
        }
        if (rotationAnimation != null) {
            rotationAnimation.cancel();
            rotationAnimation = null;
        }
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_audio_float_window, this);
        clContainer = view.findViewById(R.id.cl_audio_float_container);
        // view is this FrameLayout, because inflate attached the layout to it, so this listener
        // makes the whole floating view clickable.
        view.setOnClickListener(v -> {
            //收起状态点击展开，展开状态点击收起并进入播放页面
            if (!isExpand) {
                expand();
            } else {
                // Hidden and reset to folded, so it is folded the next time setVisibility(VISIBLE)
                // shows it; the current Activity hosts the navigation.
                setVisibility(GONE);
                fold();
                //跳转播放页面
                EventAnalyticsUtil.onEventAudioFloatingExpandEnter(getContext().getApplicationContext());
                if (TextUtils.equals(audioCourseType, "2")) {
                    CommonPageExchange.goSleepAudioPage(new AhaschoolHost(ActivityStackManager.getInstance().currentActivity()));
                } else {
                    CommonPageExchange.toAudioLessonDetailPlayerPage(new AhaschoolHost(ActivityStackManager.getInstance().currentActivity()));
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        ivPic = view.findViewById(R.id.iv_audio_float_pic);
        ivClose = view.findViewById(R.id.iv_audio_float_close);
        ivClose.setOnClickListener(v -> {
            AudioFloatingWindowManager.getInstance().removeFloatView();
            AudioBrowserManager.getInstance().stop();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvTitle = findViewById(R.id.tv_audio_float_title);

        // Must run after ivPic is assigned, because the rotation animation targets it.
        initAnimation();
    }

    private void initAnimation() {
        ImageView ivLogoAnimation = findViewById(R.id.iv_audio_float_logo);
        frameAnimation = AnimationUtil.startFrameAnimation(ivLogoAnimation, R.array.audio_player_logo, 1920L, true);
        rotationAnimation = AnimationUtil.startRotationAnimation(ivPic, 8000L);
    }
}
