/*
 * Decoration for a grid with a fixed spanCount that computes each item's column from its adapter
 * position alone. It splits columnSpacing so that every column gives up the same width and the
 * gaps come out equal.
 */
package com.zenrelin.ahaschool.view.adapter.component;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a grid of spanCount columns: rowSpacing between rows, columnSpacing between
 * columns, none on the outer edges. Assumes items fill columns in order, one span each.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int rowSpacing;
    private int columnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With spanCount 3, position 4 is in column 1; with columnSpacing 30 that column gets left
        // 10 and right 10.
        int column = position % spanCount;
        outRect.left = column * columnSpacing / spanCount;
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        // The first row gets no top spacing.
        if (position >= spanCount) {
            outRect.top = rowSpacing;
        }
    }
}
