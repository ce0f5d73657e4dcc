/*
 * Scrolls horizontally inside a parent that may also want the gesture. During a move, the parent
 * may intercept only while the content sits at its left or right edge, and is blocked otherwise.
 * For other actions, the superclass's handling result is both passed to the parent request and
 * returned.
 */
package com.zenrelin.ahaschool.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

public class HomeNestedHorizontalScrollView extends HorizontalScrollView {

    public HomeNestedHorizontalScrollView(Context context) {
        super(context);
    }

    public HomeNestedHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isIntercept = super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // 向右滑 scrollX=0 ，该horizontalScrollView包裹的内容已移动至最左侧；向左滑，getRight = getScrollX() + getWidth()
            // 该horizontalScrollView包裹的内容已移动至最右侧，此两种情况下事件需要交给parent越级处理；
            if (isScrollToLeft() || isScrollToRight()) {
                // "允许"父布局(越级布局)拦截事件
                isIntercept = false;
            } else {
                // "禁止"父布局(越级布局)拦截事件
                isIntercept = true;
            }

        }
        // 通知父布局是否禁止拦截事件
        getParent().requestDisallowInterceptTouchEvent(isIntercept);
        return isIntercept;
    }

    private boolean isScrollToRight(){
        int childCount = getChildCount();
        View childView = getChildAt(childCount - 1);
        // With width 360 and a child right edge of 1000, the right end shows at scrollX 640, since
        // 640 + 360 = 1000.
        return childView.getRight() == getScrollX() + getWidth();
    }
    private boolean isScrollToLeft(){
        return getScrollX() == 0;
    }
}
