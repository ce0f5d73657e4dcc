package com.zenrelin.ahaschool.view.widget.ultraviewpager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for the UltraViewPager of com.alibaba.android:ultraviewpager, so layouts and
 * code can name it in the app's package; all of its work is the library's.
 */
public class UltraViewPager extends com.tmall.ultraviewpager.UltraViewPager {

    public UltraViewPager(Context context) {
        super(context);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UltraViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
