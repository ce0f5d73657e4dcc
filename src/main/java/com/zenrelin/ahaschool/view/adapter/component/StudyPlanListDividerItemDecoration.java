/*
 * Reserves dividerHeight below every list item and draws the line_divider drawable under the
 * attached children. The shorter constructors chain to the four-argument one; the default height
 * comes from divider_line_height and the default offsets are 0.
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

public class StudyPlanListDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private int dividerHeight;
    private int leftOffset;
    private int rightOffset;

    public StudyPlanListDividerItemDecoration(Context context) {
        this(context, (int) context.getResources().getDimension(R.dimen.divider_line_height));
    }

    public StudyPlanListDividerItemDecoration(Context context, int dividerHeight) {
        this(context, dividerHeight, 0);
    }

    public StudyPlanListDividerItemDecoration(Context context, int dividerHeight, int leftOffset) {
        this(context, dividerHeight, leftOffset, 0);
    }

    public StudyPlanListDividerItemDecoration(Context context, int dividerHeight, int leftOffset, int rightOffset) {
        this.leftOffset = leftOffset;
        this.rightOffset = rightOffset;
        this.dividerHeight = dividerHeight;
        // The divider image is loaded once here and reused on every draw.
        divider = ContextCompat.getDrawable(context, R.drawable.line_divider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item, including the last, gets dividerHeight of bottom space whether or not a line
        // is drawn under it.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        // Lines span the RecyclerView width inside its horizontal padding, then shift by the
        // offsets.
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // The loop runs from the second attached child to the next-to-last. For example, with 5
        // children, lines are drawn under children 1, 2 and 3, and with fewer than 3 children none
        // are drawn.
        for (int i = 1; i < childCount - 1; i++) {
            View view = parent.getChildAt(i);

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            int top = view.getBottom() + layoutParams.bottomMargin;
            // The drawn line uses the drawable's own height, which can differ from the
            // dividerHeight space reserved in getItemOffsets.
            int bottom = top + divider.getIntrinsicHeight();

            // rightOffset is added to the right edge, so a positive value pushes the line past the
            // right padding.
            divider.setBounds(left + leftOffset, top, right + rightOffset, bottom);
            divider.draw(c);
        }
    }
}
