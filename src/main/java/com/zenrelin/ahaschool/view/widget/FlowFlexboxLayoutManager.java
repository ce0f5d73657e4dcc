/*
 * Flexbox layout manager that arranges items in left-aligned rows that wrap, with vertical
 * scrolling turned off unless setCanScrollVertically(true) is called. Every constructor calls init
 * after the parent constructor, so these settings replace any direction or wrap passed in.
 */
package com.zenrelin.ahaschool.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

/**
 * FlowFlexboxLayoutManager是FlexboxLayoutManager的子类，
 * 添加了禁止上下文滚动的功能
 */
public class FlowFlexboxLayoutManager extends FlexboxLayoutManager {

    /**
     * Starts false, the Java default, and changes only through setCanScrollVertically.
     */
    private boolean canScrollVertically;

    public FlowFlexboxLayoutManager(Context context) {
        super(context);
        init();
    }

    public FlowFlexboxLayoutManager(Context context, @FlexDirection int flexDirection) {
        super(context, flexDirection);
        init();
    }

    public FlowFlexboxLayoutManager(Context context, @FlexDirection int flexDirection,
                                int flexWrap) {
        super(context, flexDirection, flexWrap);
        init();
    }

    public FlowFlexboxLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
                                int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void setCanScrollVertically(boolean canScrollVertically) {
        this.canScrollVertically = canScrollVertically;
    }

    /**
     * 是否允许纵向滚动，默认为false
     */
    @Override
    public boolean canScrollVertically() {
        // When enabled, this only defers to the parent class, which can still answer false.
        if(canScrollVertically){
            return super.canScrollVertically();
        }
        return false;
    }

    /**
     * Sets row direction with wrapping, stretches items across each line and packs them toward the
     * start.
     */
    private void init() {
        setFlexWrap(FlexWrap.WRAP);
        setFlexDirection(FlexDirection.ROW);
        setAlignItems(AlignItems.STRETCH);
        setJustifyContent(JustifyContent.FLEX_START);
    }
}
