/*
 * Adds vertical space between grid rows by giving every item outside the first row a top offset of
 * space. No horizontal offsets are set.
 */
package com.zenrelin.ahaschool.view.adapter.component;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class HomeGridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int space;

    public HomeGridSpaceItemDecoration(int spanCount, int space) {
        this.spanCount = spanCount;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The first spanCount positions form the top row. For example, with spanCount 2 and space
        // 16, positions 2 and up get 16px above them.
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
