/*
 * Decoration that gives each item half the space on its leading side and the remainder on its
 * trailing side. It uses top/bottom only for a vertical LinearLayoutManager and left/right in
 * every other case.
 */
package com.zenrelin.ahaschool.view.adapter.component;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item the same room on both sides along the list (half the space each side), so
 * neighbours stand one space apart and the row stays centred, as indicator dots need.
 */
public class RoomLinearSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public RoomLinearSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Odd spaces are split without loss: space 9 gives 4 before and 5 after each item, so
        // neighbours stand 5+4 = 9 apart.
        int half = space / 2;
        if (parent.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.VERTICAL) {
            outRect.top = half;
            outRect.bottom = space - half;
        } else {
            outRect.left = half;
            outRect.right = space - half;
        }
    }
}
