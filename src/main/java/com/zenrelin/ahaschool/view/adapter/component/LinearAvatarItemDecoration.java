/*
 * Decoration that sets only the left offset, and only for items after adapter position 0.
 */
package com.zenrelin.ahaschool.view.adapter.component;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of avatars: every avatar but the first is moved by space to the left; a negative space lays
 * each avatar over the one before it.
 */
public class LinearAvatarItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public LinearAvatarItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // NO_POSITION is -1, so a view without a position also gets no offset.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space;
        }
    }
}
