/*
 * Adds gaps between the items of a RecyclerView that uses a LinearLayoutManager. Horizontal lists
 * get left and right offsets, and vertical lists get top offsets.
 */
package com.zenrelin.ahaschool.view.adapter.component;

import android.graphics.Rect;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.zenrelin.ahaschool.R;

public class HomeLinearSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space = 0;

    public HomeLinearSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast is unchecked, so the parent must use a LinearLayoutManager or a subclass of it.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int position = parent.getChildAdapterPosition(view);
        if (linearLayoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
            // For example, with three items and space 10, item 0 gets the activity_margin
            // dimension on its left, items 1 and 2 get 10 on their left, and item 2 also gets 10
            // on its right.
            if (position == linearLayoutManager.getItemCount() - 1) {
                outRect.right = space;
            }
            if (position == 0) {
                outRect.left = (int) parent.getContext().getResources().getDimension(R.dimen.activity_margin);
            } else {
                outRect.left = space;
            }
        } else {
            // The first item gets no top gap, and every later item gets space above it.
            if (position == 0) {
                return;
            } else {
                outRect.top = space;
            }
        }
    }
}
