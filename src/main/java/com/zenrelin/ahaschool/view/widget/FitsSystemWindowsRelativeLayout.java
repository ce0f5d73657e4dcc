/*
 * Keeps a RelativeLayout's content clear of the status and navigation bars by turning the window's
 * system-bar insets into padding. The XML padding is stored at construction, so each inset pass
 * adds to that base instead of to the padding the previous pass set.
 */
package com.zenrelin.ahaschool.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

/**
 * 内容避开状态栏和导航栏的RelativeLayout：窗口延伸到系统栏下时，按系统栏的大小给自身加内边距
 */
public class FitsSystemWindowsRelativeLayout extends RelativeLayout {

    private final int originalPaddingLeft;
    private final int originalPaddingTop;
    private final int originalPaddingRight;
    private final int originalPaddingBottom;

    public FitsSystemWindowsRelativeLayout(Context context) {
        this(context, null);
    }

    public FitsSystemWindowsRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FitsSystemWindowsRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These base values are final, so a later setPadding call from outside is overwritten by
        // the next inset pass.
        originalPaddingLeft = getPaddingLeft();
        originalPaddingTop = getPaddingTop();
        originalPaddingRight = getPaddingRight();
        originalPaddingBottom = getPaddingBottom();
        setFitsSystemWindows(true);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        setPadding(originalPaddingLeft + insets.getSystemWindowInsetLeft(),
                originalPaddingTop + insets.getSystemWindowInsetTop(),
                originalPaddingRight + insets.getSystemWindowInsetRight(),
                originalPaddingBottom + insets.getSystemWindowInsetBottom());
        // Consuming the insets keeps them from reaching the children, so no child pads for the
        // bars a second time.
        return insets.consumeSystemWindowInsets();
    }
}
