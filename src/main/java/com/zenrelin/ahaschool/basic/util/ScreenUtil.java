/*
 * Static helpers that read the given context's display metrics and configuration to report the
 * screen's pixel size and whether it is landscape.
 */
package com.zenrelin.ahaschool.basic.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * Screen size and orientation.
 */
public class ScreenUtil {

    private ScreenUtil() {
    }

    /**
     * Width of the screen in pixels, in the current orientation.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Height of the screen in pixels, in the current orientation.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Whether the configuration is landscape.
     */
    public static boolean isLandscapeOrientation(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Whether the screen is wider than it is high; unlike isLandscapeOrientation this holds also
     * before the configuration of a new activity is applied.
     */
    public static boolean isScreenWiderThanHigh(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // A square screen, e.g. 1080 by 1080, counts as not wider.
        return displayMetrics.widthPixels > displayMetrics.heightPixels;
    }
}
