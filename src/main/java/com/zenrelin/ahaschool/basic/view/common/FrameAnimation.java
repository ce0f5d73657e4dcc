/*
 * Drives a frame-by-frame image animation with View.postDelayed. play shows one frame and posts
 * showNextFrame, which advances, starts a new round or ends. currentFrame and isPause are the
 * state these two share. pauseAnimation, restartAnimation and release stop the chain by removing
 * the posted runnables.
 */
package com.zenrelin.ahaschool.basic.view.common;

import android.widget.ImageView;

/**
 * Plays drawable frames one after another in an ImageView; it starts as soon as it is built.
 * Each frame stays for the given duration; a repeating animation starts over after the last
 * frame, after the delay when one is given.
 */
public class FrameAnimation {

    private final ImageView imageView;
    private final int[] frameResIds;
    private final long duration;
    private final int delay;
    private final boolean isRepeat;
    /**
     * This is -1 when there are no frames; play then shows nothing and posts nothing.
     */
    private final int lastFrame;
    private AnimationListener animationListener;
    private boolean isPause;
    private int currentFrame;
    /**
     * Kept as fields because removeCallbacks only removes the very instance that was posted.
     */
    private final Runnable nextFrameRunnable = this::showNextFrame;
    private final Runnable restartRunnable = () -> play(0);

    public FrameAnimation(ImageView imageView, int[] frameResIds, long duration, boolean isRepeat) {
        this(imageView, frameResIds, duration, 0, isRepeat, null);
    }

    public FrameAnimation(ImageView imageView, int[] frameResIds, long duration, boolean isRepeat, AnimationListener animationListener) {
        this(imageView, frameResIds, duration, 0, isRepeat, animationListener);
    }

    /**
     * @param delay milliseconds between the end of one round and the start of the next
     */
    public FrameAnimation(ImageView imageView, int[] frameResIds, long duration, int delay, boolean isRepeat) {
        this(imageView, frameResIds, duration, delay, isRepeat, null);
    }

    private FrameAnimation(ImageView imageView, int[] frameResIds, long duration, int delay, boolean isRepeat, AnimationListener animationListener) {
        this.imageView = imageView;
        // A null array becomes an empty one, so later reads never meet null.
        this.frameResIds = frameResIds == null ? new int[0] : frameResIds;
        this.duration = duration;
        this.delay = delay;
        this.isRepeat = isRepeat;
        this.lastFrame = this.frameResIds.length - 1;
        this.animationListener = animationListener;
        // Playing starts inside the constructor, so only a listener passed here hears the first
        // onAnimationStart; one set later hears from the next round on.
        play(0);
    }

    public void setAnimationListener(AnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    private void play(int frame) {
        if (imageView == null || lastFrame < 0) {
            return;
        }
        currentFrame = frame;
        // Every round starts at frame 0, so onAnimationStart comes again for each repeat.
        if (frame == 0 && animationListener != null) {
            animationListener.onAnimationStart();
        }
        imageView.setImageResource(frameResIds[frame]);
        // Each frame stays for duration milliseconds, the last one too. With 3 frames of 100 ms,
        // showNextFrame finds the last frame at 300 ms and then repeats or ends.
        imageView.postDelayed(nextFrameRunnable, duration);
    }

    private void showNextFrame() {
        // While paused nothing advances; restartAnimation clears the flag and starts again from
        // frame 0.
        if (isPause) {
            return;
        }
        if (currentFrame < lastFrame) {
            play(currentFrame + 1);
            return;
        }
        if (isRepeat) {
            if (animationListener != null) {
                animationListener.onAnimationRepeat();
            }
            if (delay > 0) {
                // With a delay, the last frame stays for duration plus delay before frame 0
                // returns.
                imageView.postDelayed(restartRunnable, delay);
            } else {
                play(0);
            }
        } else if (animationListener != null) {
            animationListener.onAnimationEnd();
        }
    }

    public boolean isPause() {
        return isPause;
    }

    public void pauseAnimation() {
        isPause = true;
        if (imageView != null) {
            imageView.removeCallbacks(nextFrameRunnable);
            imageView.removeCallbacks(restartRunnable);
        }
    }

    /**
     * Plays again from the first frame.
     */
    public void restartAnimation() {
        // Removing the pending callbacks first keeps two frame chains from running at once.
        pauseAnimation();
        isPause = false;
        play(0);
    }

    /**
     * Stops for good; nothing more is shown or reported.
     */
    public void release() {
        pauseAnimation();
        // isPause stays true from pauseAnimation, so no further frame is posted.
        animationListener = null;
    }

    public interface AnimationListener {

        default void onAnimationStart() {
        }

        void onAnimationEnd();

        default void onAnimationRepeat() {
        }
    }
}
