/*
 * Lets a nested horizontal scroller decide, for each drag, whether its parent may intercept
 * touches. On down it records the start point and blocks the parent. On each move it compares the
 * horizontal and vertical distance from that start: horizontal drags keep the block while this
 * view can still scroll that way and otherwise defer to the OnTouchListener, and vertical drags
 * release it. Up and cancel also release it, and offset changes go to an optional
 * OnScrollChangedListener.
 */
package com.zenrelin.ahaschool.basic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.zenrelin.ahaschool.basic.listener.OnScrollChangedListener;

public class NestedHorizontalScrollView extends HorizontalScrollView {

    /**
     * Coordinates of the down point; every move measures its distance from these, not from the
     * previous move.
     */
    private int startX;
    private int startY;
    private OnScrollChangedListener onScrollChangedListener;
    private OnTouchListener onTouchListener;

    public NestedHorizontalScrollView(Context context) {
        super(context);
    }

    public NestedHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) event.getX();
                startY = (int) event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) event.getX();
                int endY = (int) event.getY();
                int distanceX = Math.abs(endX - startX);
                int distanceY = Math.abs(endY - startY);
                boolean onTouchConsume = false;
                if (onTouchListener != null) {
                    // startX - endX is positive when the finger moves left: down at 300 and now at
                    // 220 gives 80, the same sign canScrollHorizontally uses for the right end.
                    onTouchConsume = onTouchListener.onMoveTouchEvent(startX - endX);
                }
                // Mainly horizontal drags decide the claim; mainly vertical drags release it to
                // the parent.
                if (distanceX > distanceY) {
                    boolean canScrollHorizontally = canScrollHorizontally(startX - endX);
                    // At an edge the listener's return decides; with no listener it stays false,
                    // so the parent may take over.
                    getParent().requestDisallowInterceptTouchEvent(!canScrollHorizontally ? onTouchConsume : true);
                } else if (distanceY > distanceX) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // The superclass still receives every event, so this view's own scrolling is unchanged.
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    /**
     * Overloads rather than replaces View's setter, because the parameter is this class's own
     * interface; the listener is used only on ACTION_MOVE.
     */
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    public interface OnTouchListener {
        boolean onMoveTouchEvent(int scrollX);
    }
}
