/*
 * Animator listener whose start and repeat hooks are no-ops and whose end and cancel hooks both
 * funnel into one abstract no-argument onAnimationEnd. Callers therefore implement only that
 * method.
 */
package com.zenrelin.ahaschool.listener;

import android.animation.Animator;

/**
 * 重写了{@link #onAnimationEnd(Animator)}方法和{@link #onAnimationCancel(Animator)}，当动画取消时也会触发动画结束调用
 */
public interface OnSimpleAnimatorListener extends Animator.AnimatorListener {

    @Override
    default void onAnimationStart(Animator animation) {

    }

    @Override
    default void onAnimationEnd(Animator animation) {
        onAnimationEnd();
    }

    @Override
    default void onAnimationCancel(Animator animation) {
        onAnimationEnd(animation);
    }

    @Override
    default void onAnimationRepeat(Animator animation) {

    }

    void onAnimationEnd();
}
