/*
 * Opens and closes a book effect over a list item: startAnimation lays the background and cover
 * image views over the item at its screen position and size, then scales the background and turns
 * and scales the cover for DURATION milliseconds. reverseAnimation replays both backwards and only
 * works after startAnimation has built them. A listener attached to the background animation only
 * tracks isAnimationStart and isOpen, reports the start to the caller, reports the end after
 * opening, and hides both views after closing.
 */
package com.zenrelin.ahaschool.view.widget.animation;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.util.ScreenUtil;

/**
 * description 打开书本的动画，包括背景放大和封面的3d动画，放大区域宽度为屏幕宽度-活动间距+左侧偏移量，高度为宽度/宽高比
 */

public class BookOpenAnimation {

    /**
     * Milliseconds, used for both animations.
     */
    public static final int DURATION = 800;

    private ImageView ivBackground;
    private ImageView ivCover;
    private boolean isOpen = false;
    /**
     * Set and cleared by the listener; startAnimation does nothing while it is true.
     */
    public boolean isAnimationStart;
    private Context context;
    private BookCoverRotateAnimation threeDAnimation;
    private BookBackgroundScaleAnimation scaleAnimation;
    private int scaleSizeWidth;
    private int scaleSizeHeight;
    /**
     * Width-to-height ratio of the enlarged area.
     */
    private float coverRatio = 0.88f;
    private OnSimpleAnimatorListener animationListener;
    private int leftOffset;

    public BookOpenAnimation(Context context, ImageView ivBackground, ImageView ivCover) {
        this.context = context;
        this.ivBackground = ivBackground;
        this.ivCover = ivCover;
        leftOffset = (int) context.getResources().getDimension(R.dimen.increasing_plan_course_detail_x_offset);
        // For example a 1080 screen, a 48 margin and a 24 offset give width 1056, and 1056 / 0.88
        // gives height 1200.
        scaleSizeWidth = (int) (ScreenUtil.getScreenWidth(context) - context.getResources().getDimension(R.dimen.activity_margin) + leftOffset);
        scaleSizeHeight = (int) (scaleSizeWidth / coverRatio);
    }

    public void startAnimation(View convertView) {
        // Without an item the caller is told the animation ended at once, and isOpen stays
        // unchanged.
        if (convertView == null) {
            if(animationListener != null) {
                animationListener.onAnimationEnd();
            }
            return;
        }
        if (isAnimationStart) {
            return;
        }
        int topOffset = (int) context.getResources().getDimension(R.dimen.increasing_plan_course_detail_margin_top);

        ivBackground.setVisibility(View.VISIBLE);
        ivCover.setVisibility(View.VISIBLE);

        // Screen coordinates are used directly as margins, which places the copies over the item
        // when the RelativeLayout begins at the screen's origin.
        int convertViewLocation[] = new int[2];
        convertView.getLocationOnScreen(convertViewLocation);
        // The cover must sit in a RelativeLayout or this cast throws; the same params object is
        // then given to both views.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
        params.leftMargin = convertViewLocation[0];
        params.topMargin = convertViewLocation[1];
        params.height = convertView.getHeight();
        params.width = convertView.getWidth();
        ivCover.setLayoutParams(params);
        ivBackground.setLayoutParams(params);

        // For example an item 264 wide scales by 1056 / 264 = 4.
        float scaleX = (float) scaleSizeWidth / convertView.getWidth();
        float scaleY = (float) scaleSizeHeight / convertView.getHeight();
        scaleAnimation = new BookBackgroundScaleAnimation(convertViewLocation[0],
                convertViewLocation[1], scaleX, scaleY, topOffset, leftOffset, false);
        scaleAnimation.setInterpolator(new DecelerateInterpolator());
        scaleAnimation.setDuration(DURATION);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setAnimationListener(mAnimationListener);

        // Built with reverse set, so while the background grows the cover turns from 0 to -180
        // degrees and grows with it; only the background animation carries the listener.
        threeDAnimation = new BookCoverRotateAnimation(context, -180, 0,
                convertViewLocation[0], convertViewLocation[1], scaleX, scaleY, topOffset, leftOffset, true);
        threeDAnimation.setDuration(DURATION);
        threeDAnimation.setFillAfter(true);
        threeDAnimation.setInterpolator(new DecelerateInterpolator());

        // Clearing first drops any transformation left by setFillAfter from a previous run.
        ivBackground.clearAnimation();
        ivBackground.startAnimation(scaleAnimation);

        ivCover.clearAnimation();
        ivCover.startAnimation(threeDAnimation);
    }


    public void reverseAnimation() {
        if(ivCover == null || ivBackground == null || scaleAnimation == null || threeDAnimation == null){
            return;
        }
        // Flipping both makes the background shrink back to 1 and the cover turn from -180 to 0
        // while shrinking.
        scaleAnimation.reverse();
        threeDAnimation.reverse();
        ivBackground.clearAnimation();
        ivBackground.startAnimation(scaleAnimation);

        ivCover.clearAnimation();
        ivCover.startAnimation(threeDAnimation);
    }

    public boolean isOpen(){
        return isOpen;
    }

    private Animation.AnimationListener mAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            // isOpen is reported before it changes: false while opening, true while closing.
            isAnimationStart = true;
            if(animationListener != null){
                animationListener.onAnimationStart(isOpen);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            isAnimationStart = false;
            // The cover has no listener of its own, so its end is checked here; both share
            // DURATION.
            if (scaleAnimation.hasEnded()
                    && threeDAnimation.hasEnded()) {
                // Finishing an open sets isOpen and notifies the caller; finishing a close hides
                // both views and does not notify the caller.
                if (!isOpen) {
                    isOpen = true;
                    if(animationListener != null) {
                        animationListener.onAnimationEnd();
                    }
                } else {
                    isOpen = false;
                    ivCover.clearAnimation();
                    ivBackground.clearAnimation();
                    ivCover.setVisibility(View.GONE);
                    ivBackground.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Holds a single listener; a new one replaces the previous one.
     */
    public void setAnimationListener(OnSimpleAnimatorListener listener) {
        this.animationListener = listener;
    }

    public interface OnSimpleAnimatorListener {
        void onAnimationStart(boolean isOpen);

        void onAnimationEnd();
    }
}
