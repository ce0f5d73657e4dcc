/*
 * Decoration that sets a left offset on every item after position 0, whatever the layout manager's
 * orientation.
 */
package com.zenrelin.ahaschool.view.adapter.component;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the space on the left of every item of a horizontal list except the first, so items stand
 * space apart and the list starts flush.
 */
public class LinearLeftSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public LinearLeftSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 and NO_POSITION (-1) both fail this test and get no offset.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space;
        }
    }
}
