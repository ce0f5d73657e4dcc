/*
 * A SwipeRefreshLayout whose progress spinner takes its color from the blue_not_transparent
 * resource; the one-argument constructor delegates to the two-argument one, so init runs exactly
 * once per instance.
 */
package com.zenrelin.ahaschool.basic.widget;

import android.content.Context;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import com.zenrelin.ahaschool.basic.R;

public class AhaschoolSwipeRefreshLayout extends SwipeRefreshLayout {

    public AhaschoolSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public AhaschoolSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        setColorSchemeResources(R.color.blue_not_transparent);
    }
}
