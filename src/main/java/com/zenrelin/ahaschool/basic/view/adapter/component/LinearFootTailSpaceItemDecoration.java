/*
 * Puts a fixed gap after every item of a linear list: below each item when vertical, to its right
 * otherwise, including after the last item.
 */
package com.zenrelin.ahaschool.basic.view.adapter.component;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearFootTailSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public LinearFootTailSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        parent.getChildAdapterPosition(view);
        // The cast throws if the RecyclerView uses a layout manager that is not a
        // LinearLayoutManager or a subclass of one.
        LinearLayoutManager layoutManager = ((LinearLayoutManager) parent.getLayoutManager());
        if (layoutManager != null) {
            if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
                outRect.bottom = space;
            } else {
                outRect.right = space;
            }
        }
    }
}
