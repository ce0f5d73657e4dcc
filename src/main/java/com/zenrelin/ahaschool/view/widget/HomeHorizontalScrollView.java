/*
 * Reports a horizontal scroller's scroll phase and, once it comes to rest, which registered child
 * views are on screen. onTouchEvent sets inTouch, and onScrollChanged turns each offset change
 * into state 1 while touched or state 2 afterward. A release, a cancel, or any untouched scroll
 * records lastX and reschedules a 50 ms check on MyHandler, which dispatches state 0 only if the
 * offset has not moved since. State 0 runs progressChildViewVisibility, which compares each
 * tracked view's current on-screen state with the value stored for it and notifies
 * OnChildVisibleChangedListener of changes.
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

import com.zenrelin.ahaschool.basic.listener.OnScrollChangedListener;
import com.zenrelin.ahaschool.basic.widget.NestedHorizontalScrollView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class HomeHorizontalScrollView extends NestedHorizontalScrollView {

    /**
     * 滑动状态：0空闲 1正在被用户触摸 2用户不再触摸屏幕，view由于惯性继续滑动
     */
    private int scrollState = 0;

    protected int lastX;
    private boolean inTouch;
    /**
     * Tracked views mapped to their last reported visibility; null means not yet reported, so the
     * first check reports either state. Weak keys let the views be collected without being removed
     * here.
     */
    private Map<WeakReference<View>, Boolean> needMonitoringChildViews;
    /**
     * Created during field initialisation, so its messages run on the thread that built this view.
     */
    private MyHandler handler = new MyHandler(this);
    private OnScrollChangedListener onScrollListener;
    private OnChildVisibleChangedListener onChildVisibleChangedListener;

    public HomeHorizontalScrollView(Context context , AttributeSet attrs) {
        super(context , attrs);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent paramMotionEvent) {
        switch (paramMotionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                inTouch = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                inTouch = false;
                // Recording the offset at release lets a lift with no fling still reach state 0
                // once the 50 ms check finds scrollX unchanged.
                lastX = getScrollX();
                sendCheckScrollStateMessage();
                break;
            case MotionEvent.ACTION_UP:
                inTouch = false;
                lastX = getScrollX();
                sendCheckScrollStateMessage();
                break;
            case MotionEvent.ACTION_MOVE:
                inTouch = true;
                break;
        }
        return super.onTouchEvent(paramMotionEvent);
    }

    @Override
    protected void onScrollChanged(final int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (onScrollListener != null) {
            onScrollListener.onScrollChanged(x, y, oldX, oldY);
        }
        progressScrollState(x, oldX);
    }

    /**
     * 派发滚动状态
     */
    public void dispatchScrollState(int scrollState) {
        this.scrollState = scrollState;
        if (onScrollListener != null) {
            onScrollListener.onScrollState(scrollState);
        }
        // Only the idle state re-checks child visibility, so views that pass across the screen
        // mid-fling are not reported.
        if (scrollState == 0) {
            progressChildViewVisibility();
        }
    }

    public void setOnScrollListener(OnScrollChangedListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public void setOnChildVisibleChangedListener(OnChildVisibleChangedListener onChildVisibleChangedListener) {
        this.onChildVisibleChangedListener = onChildVisibleChangedListener;
    }

    public synchronized void addNeedMonitoringChildViews(View... views) {
        addNeedMonitoringChildViews(null, views);
    }

    public synchronized void addNeedMonitoringChildViews(Boolean needMonitoringReverse, View... views) {
        if (needMonitoringChildViews == null) {
            needMonitoringChildViews = new HashMap<>();
        }
        for (View view : views) {
            // WeakReference compares by identity, so adding the same view twice creates two
            // entries, and each is reported.
            needMonitoringChildViews.put(new WeakReference(view), needMonitoringReverse);
        }
    }

    public void progressChildViewVisibility() {
        if (onChildVisibleChangedListener == null || needMonitoringChildViews == null || needMonitoringChildViews.isEmpty()) {
            return;
        }
        for (Map.Entry<WeakReference<View>, Boolean> needMonitoringChildView : needMonitoringChildViews.entrySet()) {
            // Entries whose view has been collected are skipped but stay in the map.
            if (needMonitoringChildView == null || needMonitoringChildView.getKey() == null || needMonitoringChildView.getKey().get() == null) {
                continue;
            }
            View childView = needMonitoringChildView.getKey().get();
            boolean visibility = isChildViewVisibility(childView);
            Boolean needMonitoringReverse = needMonitoringChildView.getValue();
            // Reports visible when the stored value is null or false and the view is now visible,
            // and hidden when it is null or true and the view is now hidden; stored true and still
            // visible reports nothing.
            if(!(needMonitoringReverse != null && needMonitoringReverse) && visibility) {
                onChildVisibleChangedListener.onChildViewVisibilityChanged(childView, visibility);
            } else if((needMonitoringReverse == null || needMonitoringReverse) && !visibility){
                onChildVisibleChangedListener.onChildViewVisibilityChanged(childView, visibility);
            }
            // Storing the result means the next pass reports only changes.
            needMonitoringChildView.setValue(visibility);
        }
    }

    public void resetMonitoringChildViewsVisibleState() {
        if(needMonitoringChildViews == null) {
            return;
        }
        for (Map.Entry<WeakReference<View>, Boolean> needMonitoringChildView : needMonitoringChildViews.entrySet()) {
            Boolean needMonitoringReverse = needMonitoringChildView.getValue();
            // Views last reported visible, or never reported, are told they are hidden; afterwards
            // every entry is false, so the next idle check reports each on-screen view again.
            if(needMonitoringReverse == null || needMonitoringReverse) {
                onChildVisibleChangedListener.onChildViewVisibilityChanged(needMonitoringChildView.getKey().get(), false);
            }
            needMonitoringChildView.setValue(false);
        }
    }

    public void clearNeedMonitoringChildViews(){
        if(needMonitoringChildViews == null){
            needMonitoringChildViews = new HashMap<>();
        }
        needMonitoringChildViews.clear();
    }

    private void progressScrollState(int x, int oldX) {
        // With neither listener set, no state is tracked, so scrolling never leads to state 0 or a
        // visibility pass.
        if (onScrollListener == null && onChildVisibleChangedListener == null) {
            return;
        }
        if(inTouch) {
            // State 1 is dispatched again on every offset change while touched, not only on the
            // transition into it.
            if (x != oldX) {
                dispatchScrollState(1);
            }
        } else if (x != oldX) {
            dispatchScrollState(2);
            lastX = x;
            // Each fling step pushes the idle check back, so the check fires 50 ms after the last
            // step.
            sendCheckScrollStateMessage();
        }
    }

    private void sendCheckScrollStateMessage() {
        // Removing the pending check first keeps at most one queued; scroll steps 16 ms apart keep
        // postponing it until the motion stops.
        handler.removeMessages(MyHandler.CHECK_SCROLL_STATE);
        handler.sendEmptyMessageDelayed(MyHandler.CHECK_SCROLL_STATE, 50);
    }

    private boolean isChildViewVisibility(View childView) {
        if(childView == null){
            return false;
        }
        Rect rect = new Rect();
        getHitRect(rect);
        // getGlobalVisibleRect writes its own result into rect and returns whether any part of the
        // child is visible on screen.
        return childView.getGlobalVisibleRect(rect);
    }

    /**
     * Static and holding only a weak reference, so a queued check does not keep the view alive; it
     * returns quietly once the view is collected.
     */
    static class MyHandler extends Handler {
        static final int CHECK_SCROLL_STATE = 0x01;

        WeakReference<HomeHorizontalScrollView> weakReference;

        MyHandler(HomeHorizontalScrollView homeHorizontalScrollView){
            weakReference = new WeakReference(homeHorizontalScrollView);
        }

        @Override
        public void handleMessage(Message msg) {
            if(weakReference == null) {
                return;
            }
            HomeHorizontalScrollView horizontalScrollView = weakReference.get();
            if(horizontalScrollView  == null){
                return;
            }
            // If the offset moved, no state is sent; a later scroll change or release queues a new
            // check.
            if (horizontalScrollView.lastX == horizontalScrollView.getScrollX()) {
                horizontalScrollView.dispatchScrollState(0);
            }
        }
    }

    public interface OnChildVisibleChangedListener{
        void onChildViewVisibilityChanged(View childView, boolean isVisible);
    }

}
