/*
 * Sets a view's height from its width so the view keeps a fixed aspect ratio, chosen by one of the
 * PROPORTION_ codes. The int overload does the arithmetic alone. The View overloads wait for the
 * first pre-draw pass, when the width is known, then write the computed height into the layout
 * params and optionally report it. geometricScaling separately rescales a width from one ratio to
 * another.
 */
package com.zenrelin.ahaschool.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

@Deprecated
public class ViewSizeUtil {
    /**
     * These codes are plain selectors read only by the switch in geometricSize. In each name the
     * first number is the width share and the second the height share.
     */
    public static final int PROPORTION_2_1 = 1;
    public static final int PROPORTION_3_4 = 2;
    public static final int PROPORTION_4_3 = 3;
    public static final int PROPORTION_16_9 = 4;
    public static final int PROPORTION_5_4 = 5;
    public static final int PROPORTION_2$16_1 = 6;
    public static final int PROPORTION_0$63_1 = 7;//63% width weight value
    public static final int PROPORTION_0$56_1 = 8;//56% width weight value
    public static final int PROPORTION_7_4 = 10;//7(s):4
    public static final int PROPORTION_2$7_1 = 11;//2.7:1
    public static final int PROPORTION_2$8_1 = 12;//2.8:1

    /**
     * Height is the width divided by the width share and multiplied by the height share, rounded
     * up. For PROPORTION_16_9, a width of 1080 gives 1080 / 16 * 9 = 607.5, so 608. For
     * PROPORTION_3_4, 300 gives 400. An unrecognised code leaves the height at 0.
     */
    public static int geometricSize(int width, int proportion) {
        int height = 0;
        switch (proportion) {
            case PROPORTION_2_1:
                height = (int) Math.ceil(width / 2.0f * 1);
                break;
            case PROPORTION_3_4:
                height = (int) Math.ceil(width / 3.0f * 4);
                break;
            case PROPORTION_4_3:
                height = (int) Math.ceil(width / 4.0f * 3);
                break;
            case PROPORTION_5_4:
                height = (int) Math.ceil(width / 5.0f * 4);
                break;
            case PROPORTION_16_9:
                height = (int) Math.ceil(width / 16.0f * 9);
                break;
            case PROPORTION_2$16_1:
                height = (int) Math.ceil(width / 2.16f * 1);
                break;
            case PROPORTION_0$63_1:
                height = (int) Math.ceil(width / 0.63f * 1);
                break;
            case PROPORTION_0$56_1:
                height = (int) Math.ceil(width / 0.56f * 1);
                break;
            case PROPORTION_7_4:
                height = (int) Math.ceil(width / 7 * 4.0f);
                break;
            case PROPORTION_2$7_1:
                height = (int) Math.ceil(width / 2.7f * 1);
                break;
            case PROPORTION_2$8_1:
                height = (int) Math.ceil(width / 2.8f * 1);
                break;
        }
        return height;
    }

    public static void geometricSize(final View view, final int proportion) {
        geometricSize(view, proportion, null);
    }

    /**
     * A null view is ignored. Otherwise the work is deferred to the next pre-draw callback because
     * getWidth() is 0 until the view is laid out, so the listener fires later than this call
     * returns.
     */
    public static void geometricSize(final View view, final int proportion, OnMeasuredResultListener resultListener) {
        if(view == null){
            return;
        }
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // Removing the listener first makes the resize run only once. Left registered, it
                // would recompute on every frame, and each setLayoutParams call requests yet
                // another layout.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                int viewHeight = geometricSize(view.getWidth(), proportion);
                layoutParams.height = viewHeight;
                view.setLayoutParams(layoutParams);
                if (resultListener != null) {
                    resultListener.onMeasuredResult(viewHeight);
                }
                // Returning true lets the current frame draw; the new height applies in the layout
                // pass that setLayoutParams requests.
                return true;
            }
        });
    }

    /**
     * @param width 原始尺寸
     * @param original_proportion 原始比例
     * @param target_proportion   目标比例
     */
    public static int geometricScaling(double width, double original_proportion, double target_proportion) {
        // Both branches reduce to width * target / original, truncated toward zero. From ratio 2
        // to 1.5, width 100 gives 100 - 100 / (2 / 0.5) = 75; from 2 to 3 it gives 100 + 100 / (2
        // / 1) = 150. Equal ratios return the width unchanged.
        if (original_proportion > target_proportion) {
            return (int) (width - width / (original_proportion / (original_proportion - target_proportion)));
        } else if (original_proportion < target_proportion) {
            return (int) (width + width / (original_proportion / (target_proportion - original_proportion)));
        } else {
            return (int) width;
        }
    }

    public interface OnMeasuredResultListener {
        void onMeasuredResult(int measuredHeight);
    }
}
