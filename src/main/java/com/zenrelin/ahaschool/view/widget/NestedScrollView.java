/*
 * Scroll container that adds a scroll-state callback (idle, dragging, fling) and a callback when
 * watched child views become mostly visible. onTouchEvent tracks whether a finger is down,
 * onScrollChanged turns each scroll step into DRAGGING or FLING, and a delayed handler message
 * reports IDLE once the scroll position has stayed put for 50 ms. Each IDLE dispatch re-checks the
 * watched children, which are held in a map from weak references to their last visible flag.
 */
package com.zenrelin.ahaschool.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_FLING = 2;

    private int scrollState = SCROLL_STATE_IDLE;
    /**
     * Scroll position snapshot that the delayed check compares with the current scroll to decide
     * whether scrolling has stopped.
     */
    private int lastY;
    private boolean inTouch;
    private OnScrollStateListener onScrollStateListener;
    private OnChildVisibleChangedListener onChildVisibleChangedListener;
    /**
     * Created lazily; the weak keys let watched views be collected, and each value is that view's
     * visible flag from the last check.
     */
    private Map<WeakReference<View>, Boolean> needMonitoringChildViews;
    private MyHandler handler = new MyHandler(this);

    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                inTouch = true;
                break;
            // On lift or cancel, records the position and schedules the idle check; if no fling
            // follows, the position still matches after 50 ms and IDLE is dispatched.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                inTouch = false;
                lastY = getScrollY();
                sendCheckScrollStateMessage();
                break;
            case MotionEvent.ACTION_MOVE:
                inTouch = true;
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, final int t, int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        progressScrollState(t, oldt);
    }

    public void dispatchScrollState(int scrollState) {
        this.scrollState = scrollState;
        if(null != onScrollStateListener) {
            onScrollStateListener.onScrollState(scrollState);
        }
        // Child visibility is evaluated only when scrolling settles, not on every scroll step.
        if(scrollState == SCROLL_STATE_IDLE) {
            progressChildViewVisibility();
        }
    }

    public void setOnScrollStateListener(OnScrollStateListener onScrollStateListener) {
        this.onScrollStateListener = onScrollStateListener;
    }

    public void setOnChildVisibleChangedListener(OnChildVisibleChangedListener onChildVisibleChangedListener) {
        this.onChildVisibleChangedListener = onChildVisibleChangedListener;
    }

    /**
     * Each call wraps views in new WeakReference keys, which compare by identity, so adding the
     * same view twice creates two entries.
     */
    public synchronized void addNeedMonitoringChildViews(View... needMonitoringChildViews) {
        if(null == this.needMonitoringChildViews) {
            this.needMonitoringChildViews = new HashMap<>();
        }
        for (View needMonitoringChildView:needMonitoringChildViews) {
            this.needMonitoringChildViews.put(new WeakReference<>(needMonitoringChildView), false);
        }
    }

    public void progressChildViewVisibility() {
        if (null == onChildVisibleChangedListener) {
            return;
        }
        if (null == needMonitoringChildViews || needMonitoringChildViews.isEmpty()) {
            return;
        }
        // Reports a child only on the change from not visible to visible, so a view that stays
        // visible across checks is not reported again. Entries whose view has been collected are
        // skipped but remain in the map.
        for (Map.Entry<WeakReference<View>, Boolean> entry : needMonitoringChildViews.entrySet()) {
            if (null == entry || null == entry.getKey() || null == entry.getKey().get()) {
                continue;
            }
            View childView = entry.getKey().get();
            boolean isChildViewVisibility = isChildViewVisibility(childView);
            boolean lastStateVisibility = entry.getValue();
            if(!lastStateVisibility && isChildViewVisibility) {
                onChildVisibleChangedListener.onChildViewVisible(childView);
            }
            entry.setValue(isChildViewVisibility);
        }
    }

    /**
     * Setting every flag to false makes the next check report all currently visible children
     * again.
     */
    public void resetMonitoringChildViewsVisibleState() {
        if (null == needMonitoringChildViews) {
            return;
        }
        for (Map.Entry<WeakReference<View>, Boolean> entry:needMonitoringChildViews.entrySet()) {
            entry.setValue(false);
        }
    }

    public void clearNeedMonitoringChildViews() {
        if (null == needMonitoringChildViews) {
            needMonitoringChildViews = new HashMap<>();
        }
        needMonitoringChildViews.clear();
    }

    /**
     * Runs only when a scroll-state listener is set. Without a finger down, each moving step
     * counts as a fling, moves lastY and re-posts the check, so IDLE arrives 50 ms after the last
     * step.
     */
    private void progressScrollState(final int y, final int oldY) {
        if(null == onScrollStateListener) {
            return;
        }
        if(inTouch) {
            if(y != oldY) {
                dispatchScrollState(SCROLL_STATE_DRAGGING);
            }
        } else {
            if(y != oldY) {
                dispatchScrollState(SCROLL_STATE_FLING);
                lastY = y;
                sendCheckScrollStateMessage();
            }
        }
    }

    private void sendCheckScrollStateMessage() {
        // Removing the pending message first restarts the 50 ms window instead of queuing several
        // checks; the message code is the value of SCROLL_STATE_DRAGGING.
        handler.removeMessages(SCROLL_STATE_DRAGGING);
        handler.sendEmptyMessageDelayed(SCROLL_STATE_DRAGGING, 50);
    }

    private boolean isChildViewVisibility(final View childView) {
        if(null == childView) {
            return false;
        }
        Rect visibleRect = new Rect();
        getHitRect(visibleRect);
        // getGlobalVisibleRect replaces the rect with the child's visible area on screen; the
        // child counts as visible when at least 40% of its measured height shows, e.g. 90 of 200
        // px gives 0.45.
        if(childView.getGlobalVisibleRect(visibleRect) && (float)(visibleRect.bottom - visibleRect.top) / childView.getMeasuredHeight() >= 0.4) {
            return true;
        }
        return false;
    }

    public interface OnScrollStateListener {
        void onScrollState(int scrollState);
    }

    public interface OnChildVisibleChangedListener {
        void onChildViewVisible(final View childView);
    }

    /**
     * Holds the scroll view weakly so a pending delayed message does not keep it alive; IDLE is
     * sent only if lastY still equals the scroll position.
     */
    static class MyHandler extends Handler {
        WeakReference<NestedScrollView> weakReference;

        MyHandler(final NestedScrollView nestedScrollView) {
            weakReference = new WeakReference<>(nestedScrollView);
        }

        @Override
        public void handleMessage(Message msg) {
            if(null == weakReference) {
                return;
            }
            NestedScrollView nestedScrollView = weakReference.get();
            if(null == nestedScrollView) {
                return;
            }

            if(nestedScrollView.lastY == nestedScrollView.getScrollY()) {
                nestedScrollView.dispatchScrollState(SCROLL_STATE_IDLE);
            }
        }
    }
}
