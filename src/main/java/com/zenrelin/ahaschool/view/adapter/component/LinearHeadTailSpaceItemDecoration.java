/*
 * Decoration that reads the orientation from a LinearLayoutManager, treating any other manager as
 * vertical. It puts space on the leading side of every item and on the trailing side of the item
 * at state.getItemCount()-1.
 */
package com.zenrelin.ahaschool.view.adapter.component;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Every item gets a leading space (top in vertical lists, left in horizontal ones) and the last item
 * also a trailing one, so the list has the space at its head, between items and at its tail.
 */
public class LinearHeadTailSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public LinearHeadTailSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The last item is judged against the state's count, the one the current layout pass uses.
        boolean last = position == state.getItemCount() - 1;
        if (parent.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.left = space;
            // Three items with space 8 get 8 before item 0, 8 between each pair, and 8 after item
            // 2.
            outRect.right = last ? space : 0;
        } else {
            outRect.top = space;
            outRect.bottom = last ? space : 0;
        }
    }
}
