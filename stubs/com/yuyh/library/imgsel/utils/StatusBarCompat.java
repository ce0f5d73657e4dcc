// Stand-in for the yuyh image-selector library (not served): status bar height helper.
package com.yuyh.library.imgsel.utils;

import android.content.Context;

public class StatusBarCompat {

    /**
     * Height of the system status bar in pixels, from the framework's status_bar_height
     * dimension; 0 when the framework has none.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
