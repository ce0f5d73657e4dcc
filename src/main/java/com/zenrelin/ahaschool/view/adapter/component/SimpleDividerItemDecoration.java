/*
 * Draws a horizontal line drawable between the rows of a RecyclerView and reserves space for it
 * below each item. The constructors chain down to the four-argument one, which fills in a height
 * read from a dimension resource and zero offsets. getItemOffsets uses that height, while onDraw
 * sizes each line from the drawable itself.
 */
package com.zenrelin.ahaschool.view.adapter.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.zenrelin.ahaschool.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private int leftOffset;
    private int rightOffset;
    private int dividerHeight;
    private Drawable divider;

    public SimpleDividerItemDecoration(Context context) {
        // getDimension returns a float in pixels, and the cast truncates it, so 1.5 becomes 1.
        this(context, (int) context.getResources().getDimension(R.dimen.divider_line_height));
    }

    public SimpleDividerItemDecoration(Context context, int dividerHeight) {
        this(context, dividerHeight, 0);
    }

    public SimpleDividerItemDecoration(Context context, int dividerHeight, int leftOffset) {
        this(context, dividerHeight, leftOffset, 0);
    }

    public SimpleDividerItemDecoration(Context context, int dividerHeight, int leftOffset, int rightOffset) {
        super();
        this.leftOffset = leftOffset;
        this.rightOffset = rightOffset;
        this.dividerHeight = dividerHeight;
        divider = ContextCompat.getDrawable(context, R.drawable.line_divider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets dividerHeight pixels of bottom inset, the first and last included; top,
        // left and right stay zero.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // Only children at index 1 through childCount - 2 get a line. With 5 attached views, lines
        // go under views 1, 2 and 3; with fewer than 3, the loop does not run at all.
        for (int i = 1; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts just under the child's bottom margin and is as tall as the
            // drawable's intrinsic height, not dividerHeight.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left + leftOffset, top, right + rightOffset, bottom);
            divider.draw(c);
        }
    }
}
