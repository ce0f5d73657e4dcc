/*
 * Tracks the horizontal scroll state of this view and tells a listener when registered child views
 * move into or out of view. Touch events set inTouch. Each scroll change is passed to the scroll
 * listener and counted as a drag (1) while touching or as a fling (2) otherwise. Release and fling
 * changes record lastX and post a delayed check. When the handler finds the scroll position
 * unchanged since that check was posted, it dispatches the resting state 0. That resting state
 * recomputes child visibility against a map of weak child references and their last known
 * visibility.
 */
package com.zenrelin.ahaschool.basic.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zenrelin.ahaschool.basic.listener.OnScrollChangedListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

//监听水平滚动状态及子View的可见性变化
public class MonitorHorizontalScrollView extends NestedHorizontalScrollView {

    /**
     * Each value is the last visibility reported for that child, and null means not yet known.
     * WeakReference uses identity equality, so registering the same view twice gives two entries
     * and two callbacks per change.
     */
    private Map<WeakReference<View>, Boolean> needMonitoringChildViews;
    private OnScrollChangedListener onScrollListener;
    private OnChildVisibleChangedListener onChildVisibleChangedListener;
    // 0：静止，1：手指拖动滚动，2：惯性滚动
    private int scrollState = 0;
    /**
     * True from DOWN or MOVE until UP or CANCEL; progressScrollState reads it to tell a drag from
     * a fling.
     */
    private boolean inTouch;
    /**
     * The handler holds the view only weakly, so a pending delayed message does not keep this view
     * alive.
     */
    private MyHandler handler = new MyHandler(this);
    /**
     * Scroll X at the moment the latest stop check was posted; the handler compares it with the
     * current scroll X.
     */
    protected int lastX;

    public MonitorHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // On UP or CANCEL the release position is stored and a check is scheduled. If a fling
        // follows, onScrollChanged keeps moving lastX and reposting, so the resting state waits
        // until the fling ends.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                inTouch = true;
                break;
            case MotionEvent.ACTION_DOWN:
                inTouch = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                inTouch = false;
                lastX = getScrollX();
                sendCheckScrollStateMessage();
                break;
            case MotionEvent.ACTION_UP:
                inTouch = false;
                lastX = getScrollX();
                sendCheckScrollStateMessage();
                break;
        }
        // Always delegates, so the parent still performs the actual dragging and flinging.
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldL, int oldT) {
        super.onScrollChanged(l, t, oldL, oldT);
        if (onScrollListener != null) {
            onScrollListener.onScrollChanged(l, t, oldL, oldT);
        }
        progressScrollState(l, oldL);
    }

    /**
     * The listener is notified on every call, even when the state has not changed, so a drag
     * reports 1 for each moved pixel. Only state 0 triggers a visibility pass.
     */
    public void dispatchScrollState(final int newState) {
        this.scrollState = newState;
        if (onScrollListener != null) {
            onScrollListener.onScrollState(newState);
        }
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

    public synchronized void addNeedMonitoringChildViews(View... childViews) {
        addNeedMonitoringChildViews(null, childViews);
    }

    /**
     * The seed value decides the first report. Null reports whatever the first pass finds. True
     * reports only when the child becomes hidden, and false reports only when it becomes visible.
     */
    public synchronized void addNeedMonitoringChildViews(Boolean defaultVisibleState, View... childViews) {
        if (needMonitoringChildViews == null) {
            needMonitoringChildViews = new HashMap<>();
        }
        for (View view : childViews) {
            needMonitoringChildViews.put(new WeakReference<>(view), defaultVisibleState);
        }
    }

    public void progressChildViewVisibility() {
        if (onChildVisibleChangedListener == null || needMonitoringChildViews == null || needMonitoringChildViews.isEmpty()) {
            return;
        }
        // Collected views are skipped but stay in the map with their old value.
        for (Map.Entry<WeakReference<View>, Boolean> entry : needMonitoringChildViews.entrySet()) {
            if (entry == null || entry.getKey() == null || entry.getKey().get() == null) {
                continue;
            }
            View child = entry.getKey().get();
            boolean visible = isChildViewVisibility(child);
            Boolean oldVisible = entry.getValue();
            // Traced cases: old true and now true sends nothing. Old false and now false sends
            // nothing. Old false or null and now true takes the else branch and sends true.
            if (oldVisible != null && oldVisible || !visible) {
                // 原来View可见或显示不明确，现在View不可见，发送不可见回调
                if ((oldVisible == null || oldVisible) && !visible) {
                    onChildVisibleChangedListener.onChildViewVisibilityChanged(child, false);
                }
            } else {
                // 原来View不可见或显示不明确，现在View可见，发送显示回调
                onChildVisibleChangedListener.onChildViewVisibilityChanged(child, true);
            }
            // The value is stored whether or not a callback fired, so the next pass compares
            // against it.
            entry.setValue(visible);
        }
    }

    /**
     * Every child is marked hidden. Entries that were visible or unknown receive a false callback,
     * so the next resting pass reports visible again for children that are on screen.
     */
    public void resetMonitoringChildViewsVisibleState() {
        if (needMonitoringChildViews == null) {
            return;
        }
        for (Map.Entry<WeakReference<View>, Boolean> entry : needMonitoringChildViews.entrySet()) {
            Boolean oldVisible = entry.getValue();
            if ((oldVisible == null || oldVisible) && onChildVisibleChangedListener != null) {
                onChildVisibleChangedListener.onChildViewVisibilityChanged(entry.getKey().get(), false);
            }
            entry.setValue(false);
        }
    }

    /**
     * The map is created if missing, so later adds and passes see an empty map rather than null.
     */
    public void clearNeedMonitoringChildViews() {
        if (needMonitoringChildViews == null) {
            needMonitoringChildViews = new HashMap<>();
        }
        needMonitoringChildViews.clear();
    }

    private void progressScrollState(final int l, final int oldL) {
        // With no listener set, no state is dispatched and no stop check is posted.
        if (onScrollListener == null && onChildVisibleChangedListener == null) {
            return;
        }
        // While touching, lastX is not updated here; the UP or CANCEL branch records it.
        if (inTouch) {
            if (l != oldL) {
                dispatchScrollState(1);
            }
        } else {
            // For a fling that reports a change every 16 ms, each change moves the 50 ms check
            // forward, so state 0 arrives about 50 ms after the last change.
            if (l != oldL) {
                dispatchScrollState(2);
                lastX = l;
                sendCheckScrollStateMessage();
            }
        }
    }

    // 延迟检查滚动位置是否不再变化，以判断滚动是否停止
    private void sendCheckScrollStateMessage() {
        // Removing the pending message first keeps at most one check outstanding.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 50);
    }

    /**
     * Returns whether any part of the child is visible in window coordinates, as
     * getGlobalVisibleRect reports it; a null child counts as hidden.
     */
    private boolean isChildViewVisibility(final View view){
        if(view == null){
            return false;
        }
        Rect rect = new Rect();
        getHitRect(rect);
        return view.getGlobalVisibleRect(rect);
    }

    /**
     * Called with the child and its new visibility, only when that visibility changes from the
     * stored value.
     */
    public interface OnChildVisibleChangedListener {
        void onChildViewVisibilityChanged(final View childView, final boolean visible);
    }

    static class MyHandler extends Handler {
        WeakReference<MonitorHorizontalScrollView> weakReference;

        MyHandler(MonitorHorizontalScrollView view) {
            weakReference = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            if (weakReference == null) {
                return;
            }
            MonitorHorizontalScrollView scrollView = weakReference.get();
            if (scrollView == null) {
                return;
            }
            // For example, if lastX was 300 and scrollX is still 300 after 50 ms, scrolling has
            // stopped. If the position differs, nothing is sent, because the scroll change that
            // moved it has already posted a newer check.
            if (scrollView.lastX == scrollView.getScrollX()) {
                scrollView.dispatchScrollState(0);
            }
        }
    }
}
