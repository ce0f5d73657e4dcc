/*
 * Subclass of the library pager whose only added behaviour is a flag that, when cleared, swallows
 * move events at dispatch; the constructors just pass through.
 */
package com.zenrelin.ahaschool.view.widget.ultraviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The app's name for the UltraViewPager of com.alibaba.android:ultraviewpager, so layouts and
 * code can name it in the app's package; all of its work is the library's but setCanScroll, which
 * its callers use to stop drags from turning the page.
 */
public class UltraViewPager extends com.tmall.ultraviewpager.UltraViewPager {

    private boolean canScroll = true;

    public UltraViewPager(Context context) {
        super(context);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UltraViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With false, dragging no longer turns the page: the moves of a touch are kept from the inner
     * pager, while taps still reach the page and auto scroll and setCurrentItem still turn it.
     */
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true claims each move without passing it down, so neither the inner pager nor
        // the page's children see a drag. Down, up and cancel still go through, so taps complete.
        if (!canScroll && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
