/*
 * Sets up a Flexbox RecyclerView layout manager for flow layouts: items go in rows that wrap to
 * new lines, packed at the start edge and stretched to the height of their line. Each constructor
 * calls init after super, so these four settings are what take effect. Vertical scrolling is
 * switched off unless setCanScrollVertically(true) is called.
 */
package com.zenrelin.ahaschool.basic.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

public class FlowFlexboxLayoutManager extends FlexboxLayoutManager {

    /**
     * Starts false, so a new manager never scrolls vertically until this is set.
     */
    private boolean canScrollVertically;

    public FlowFlexboxLayoutManager(Context context) {
        super(context);
        init();
    }

    public FlowFlexboxLayoutManager(Context context, int flexDirection) {
        super(context, flexDirection);
        init();
    }

    public FlowFlexboxLayoutManager(Context context, int flexDirection, int flexWrap) {
        super(context, flexDirection, flexWrap);
        init();
    }

    public FlowFlexboxLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void setCanScrollVertically(boolean canScrollVertically) {
        this.canScrollVertically = canScrollVertically;
    }

    @Override
    public boolean canScrollVertically() {
        // When enabled, the Flexbox answer still applies, so true here does not force scrolling
        // on.
        return canScrollVertically ? super.canScrollVertically() : false;
    }

    private void init() {
        setFlexWrap(FlexWrap.WRAP);
        setFlexDirection(FlexDirection.ROW);
        setAlignItems(AlignItems.STRETCH);
        setJustifyContent(JustifyContent.FLEX_START);
    }
}
