/*
 * Row of star images for a lesson-complete display, laid out in an arc and animated for the stars
 * earned. setStarCount must run first: it stores the obtained and total counts and rebuilds one
 * ImageView per star, asking getScaleRatio, getGravity and getRotation for each position's size,
 * vertical placement and tilt. startAnimation then pops the first obtainedCount stars in turn,
 * marking each selected as its animation starts and notifying the optional OnStarAnimatorListener.
 */
package com.zenrelin.ahaschool.view.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.listener.OnSimpleAnimatorListener;

public class LessonCompleteStarView extends LinearLayout {
    private int obtainedCount;
    private int totalCount;
    private OnStarAnimatorListener starAnimatorListener;

    public LessonCompleteStarView(Context context) {
        super(context);
    }

    public LessonCompleteStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LessonCompleteStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Clears any previous stars, so calling it again replaces the row. totalCount is assigned
     * before the loop because all three position helpers read it.
     */
    public void setStarCount(int obtainedStarCount, int totalStarCount) {
        obtainedCount = obtainedStarCount;
        totalCount = totalStarCount;
        removeAllViews();
        int starMaxSize = CommonUtil.dip2px(getContext(), 66);
        int margin = CommonUtil.dip2px(getContext(), 1);
        for (int i = 0; i < totalStarCount; i++) {
            // With a full size of 132 px and five stars, the outer stars get (int)(132 * 0.75) =
            // 99 px and the next pair (int)(132 * 0.85) = 112 px, the cast dropping the fraction.
            int starSize = (int) (starMaxSize * getScaleRatio(i));
            ImageView starImageView = new ImageView(getContext());
            LayoutParams layoutParams = new LayoutParams(starSize, starSize);
            layoutParams.gravity = getGravity(i);
            layoutParams.leftMargin = margin;
            layoutParams.rightMargin = margin;
            starImageView.setImageResource(R.drawable.dialog_lesson_play_complete_star_selector);
            starImageView.setRotation(getRotation(i));
            starImageView.setLayoutParams(layoutParams);
            addView(starImageView, layoutParams);
        }
    }

    /**
     * Returns without animating when more stars were obtained than exist. Children missing because
     * setStarCount was not called are skipped by the null check.
     */
    public void startAnimation() {
        if(obtainedCount > totalCount) {
            return;
        }
        PropertyValuesHolder PropertyValuesHolder_X = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 2f, 1f);
        PropertyValuesHolder PropertyValuesHolder_Y = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 2f, 1f);
        for (int i = 0; i < obtainedCount; i++) {
            View view = getChildAt(i);
            if(null != view) {
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder_X, PropertyValuesHolder_Y);
                animator.addListener(new OnSimpleAnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Selecting the view switches its selector drawable to the selected state
                        // just as this star's animation begins, and the listener fires once per
                        // animated star.
                        view.setSelected(true);
                        if(null != starAnimatorListener) {
                            starAnimatorListener.onAnimationStart();
                        }
                    }

                    @Override
                    public void onAnimationEnd() {
                        view.clearAnimation();
                    }
                });
                animator.setDuration(300);
                // Each star scales 1 to 2 and back over 300 ms, and the i * 300 ms delay starts
                // star 1 as star 0 ends, so three obtained stars run from 0 to 900 ms.
                animator.setStartDelay(i * 300);
                animator.start();
            }
        }

    }

    public void setStarAnimatorListener(OnStarAnimatorListener animatorListener) {
        starAnimatorListener = animatorListener;
    }

    /**
     * Only counts of 3, 4 and 5 shrink the outer stars, e.g. five stars give 0.75, 0.85, 1, 0.85,
     * 0.75. Any other count, or a position at or past totalCount, keeps full size.
     */
    private float getScaleRatio(int currentPosition) {
        if(currentPosition < totalCount) {
            if(totalCount == 5) {
                if(currentPosition == 0 || currentPosition == 4) {
                    return 0.75f;
                }
                if(currentPosition == 1 || currentPosition == 3) {
                    return 0.85f;
                }
            } else if(totalCount == 4) {
                if(currentPosition == 0 || currentPosition == 3) {
                    return 0.85f;
                }
            } else if(totalCount == 3) {
                if(currentPosition == 0 || currentPosition == 2) {
                    return 0.85f;
                }
            }
        }

        return 1f;
    }

    /**
     * Follows the scale pattern so the smaller outer stars sit lower: five stars give BOTTOM,
     * CENTER, TOP, CENTER, BOTTOM. Other counts default to TOP.
     */
    private int getGravity(int currentPosition) {
        if(currentPosition < totalCount) {
            if(totalCount == 5) {
                if(currentPosition == 0 || currentPosition == 4) {
                    return Gravity.BOTTOM;
                }
                if(currentPosition == 1 || currentPosition == 3) {
                    return Gravity.CENTER;
                }
            } else if(totalCount == 4) {
                if(currentPosition == 0 || currentPosition == 3) {
                    return Gravity.CENTER;
                }
            } else if(totalCount == 3) {
                if(currentPosition == 0 || currentPosition == 2) {
                    return Gravity.CENTER;
                }
            }
        }

        return Gravity.TOP;
    }

    /**
     * Tilt in degrees, negative left of centre and positive right: five stars give -30, -15, 0,
     * 15, 30, four give -30, 0, 0, 30 and three give -15, 0, 15. Unlisted cases stay upright.
     */
    private float getRotation(int currentPosition) {
        if(currentPosition < totalCount) {
            if(totalCount == 5) {
                if(currentPosition == 0) {
                    return -30f;
                }
                if(currentPosition == 1) {
                    return -15f;
                }
                if(currentPosition == 3) {
                    return 15f;
                }
                if(currentPosition == 4) {
                    return 30f;
                }
            } else if(totalCount == 4) {
                if(currentPosition == 0) {
                    return -30f;
                }
                if(currentPosition == 3) {
                    return 30f;
                }
            } else if(totalCount == 3) {
                if(currentPosition == 0) {
                    return -15f;
                }
                if(currentPosition == 2) {
                    return 15f;
                }
            }
        }

        return 0f;
    }

    /**
     * Called at the start of each star's animation, so it fires obtainedCount times per
     * startAnimation.
     */
    public interface OnStarAnimatorListener {
        void onAnimationStart();
    }
}
