/*
 * Static helpers that build and start property animations on views, such as scale pops, frame
 * sequences, endless rotation, fade-and-scale entry and counting text. Each call creates its own
 * animator, so no state is shared between calls.
 */
package com.zenrelin.ahaschool.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.TypedArray;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrelin.ahaschool.basic.view.common.FrameAnimation;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.listener.OnSimpleAnimatorListener;

public class AnimationUtil {

    /**
     * Both axes grow from 0 to 1 over 500 ms with an overshoot interpolator, so the view briefly
     * exceeds full size before settling.
     */
    public static void collectThumbAnimation(final View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0F, 1F);
        scaleY.setDuration(500);
        scaleY.setInterpolator(new OvershootInterpolator());
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 0F, 1F);
        scaleX.setDuration(500);
        scaleX.setInterpolator(new OvershootInterpolator());
        animatorSet.playTogether(scaleY, scaleX);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The selected state flips when the animation starts, so the new icon state is
                // what grows into view.
                view.setSelected(!view.isSelected());
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled run would leave the view part-way scaled, so scale is reset to full
                // size.
                view.setScaleX(1f);
                view.setScaleY(1f);
            }
        });
        animatorSet.start();
    }

    /**
     * Reads every drawable id from a typed-array resource; an entry without a resource id becomes
     * -1.
     */
    public static FrameAnimation startFrameAnimation(final ImageView imageView, final int typedArrayResId, final long frameInterval, final boolean isRepeat) {
        TypedArray drawableArray = App.getInstance().getResources().obtainTypedArray(typedArrayResId);
        int length = drawableArray.length();
        int[] drawableResIds = new int[length];
        for (int i = 0; i < length; i++) {
            drawableResIds[i] = drawableArray.getResourceId(i, -1);
        }
        // The TypedArray is recycled only after all ids are copied out, since it must not be read
        // afterwards.
        drawableArray.recycle();
        return startFrameAnimation(imageView, drawableResIds, frameInterval, isRepeat);
    }

    public static FrameAnimation startFrameAnimation(final ImageView imageView, final int[] drawableResIds, final long frameInterval, final boolean isRepeat) {
        // Wraps the ids, interval and repeat flag in a new FrameAnimation and returns it, so the
        // caller holds the handle.
        return new FrameAnimation(imageView, drawableResIds, frameInterval, isRepeat);
    }

    public static ObjectAnimator startRotationAnimation(final View view, final long duration) {
        // With one target value the view rotates from its current rotation to 360 degrees.
        ObjectAnimator rotationAnimation = ObjectAnimator.ofFloat(view, "rotation", 360f);
        rotationAnimation.setDuration(duration);
        // It repeats forever from the start with linear timing, so the spin has no easing between
        // laps; it stops only if the caller cancels the returned animator.
        rotationAnimation.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimation.setRepeatMode(ValueAnimator.RESTART);
        rotationAnimation.setInterpolator(new LinearInterpolator());
        rotationAnimation.start();
        return rotationAnimation;
    }

    public static void startScaleEnterAnimation(final View view, final long duration, final OnSimpleAnimatorListener simpleAnimatorListener) {
        // A null view returns before anything is built.
        if (view == null) {
            return;
        }
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 0, 1f);
        // Scale goes 0 → 1.2 → 1 while alpha fades 0 → 1, giving an overshoot entrance; duration
        // and interpolator apply to all three animators through the set.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, 0, 1.2f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0, 1.2f, 1f);
        AnimatorSet scaleAnimatorSet = new AnimatorSet();
        scaleAnimatorSet.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator);
        scaleAnimatorSet.addListener(simpleAnimatorListener);
        scaleAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimatorSet.setDuration(duration);
        scaleAnimatorSet.start();
    }

    public static void doNumberScrollAnimate(final TextView tv, int start, int end, int duration, final Animator.AnimatorListener animatorListener) {
        // Counts integers from start to end, writing each frame's value into the TextView; start
        // 0, end 100 and duration 1000 shows rising numbers over one second.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            tv.setText(String.valueOf(value));
        });
        animator.setDuration(duration);
        // A null listener is replaced by an empty adapter, so addListener always receives an
        // object.
        Animator.AnimatorListener defAnimatorListener = animatorListener == null ? new AnimatorListenerAdapter() {
        } : animatorListener;
        animator.addListener(defAnimatorListener);
        if (!animator.isRunning()) {
            animator.start();
        }
    }
}
