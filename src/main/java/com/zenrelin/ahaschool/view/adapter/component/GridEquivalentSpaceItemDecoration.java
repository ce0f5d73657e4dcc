/*
 * Gives grid items equal gaps by splitting the space across the columns of each row. With
 * includeEdge, the outer edges also get the full space.
 */
package com.zenrelin.ahaschool.view.adapter.component;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class GridEquivalentSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int space;
    private boolean includeEdge;

    public GridEquivalentSpaceItemDecoration(int spanCount, int space, boolean includeEdge) {
        this.spanCount = spanCount;
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Columns are derived from the adapter position alone. This assumes each item spans
        // exactly one column.
        int column = position % spanCount;

        if (includeEdge) {
            // spacing - column * ((1f / spanCount) * spacing)
            outRect.left = space - column * space / spanCount;
            // (column + 1) * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * space / spanCount;
            // Only the first row gets top space. Every item gets bottom space, which spaces the
            // rows apart.
            if (position < spanCount) {
                outRect.top = space;
            }
            outRect.bottom = space;
        } else {
            // column * ((1f / spanCount) * spacing)
            outRect.left = column * space / spanCount;
            // spacing - (column + 1) * ((1f / spanCount) * spacing)
            outRect.right = space - (column + 1) * space / spanCount;
            // Rows after the first get top space, so the gap between rows is space and there is
            // none above the first row.
            if (position >= spanCount) {
                outRect.top = space;
            }
        }
    }
}
