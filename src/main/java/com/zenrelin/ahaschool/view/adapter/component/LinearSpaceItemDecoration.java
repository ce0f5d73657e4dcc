/*
 * Decoration that computes a leading and a trailing offset for each item. It writes them to
 * left/right when a LinearLayoutManager scrolls horizontally and to top/bottom otherwise, so any
 * other manager is treated as vertical.
 */
package com.zenrelin.ahaschool.view.adapter.component;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts space between the items of a linear list, in the list's orientation. With includeEdge the
 * same space also goes before the first item and after the last one.
 */
public class LinearSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private boolean includeEdge;

    /**
     * The one-argument form puts space only between items.
     */
    public LinearSpaceItemDecoration(int space) {
        this(space, false);
    }

    public LinearSpaceItemDecoration(int space, boolean includeEdge) {
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int itemCount = state.getItemCount();
        boolean horizontal = parent.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
        // Leading space goes on every item after the first, and on the first as well with
        // includeEdge.
        int leading = position > 0 || includeEdge ? space : 0;
        // Trailing space appears only on the last item, and only with includeEdge. With 3 items,
        // space 8 and includeEdge, the offsets are 8/0, 8/0 and 8/8, giving 8 at both ends and
        // between items.
        int trailing = includeEdge && position == itemCount - 1 ? space : 0;
        if (horizontal) {
            outRect.left = leading;
            outRect.right = trailing;
        } else {
            outRect.top = leading;
            outRect.bottom = trailing;
        }
    }
}
