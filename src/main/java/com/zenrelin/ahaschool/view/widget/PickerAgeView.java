/*
 * Draws a vertical wheel of items and lets the user drag it to pick one. curIndex is the item in
 * the middle row, and moveOffset is how far the finger has shifted the whole column. onTouchEvent
 * adds finger movement to the offset and turns every half row past the centre into an index step,
 * then onDraw places each row at centre + i * rowHeight + offset, with size and opacity falling
 * off with distance. Lifting the finger zeroes the offset, and setDataList and moveTo reset it
 * too.
 */
package com.zenrelin.ahaschool.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel picker: the items of the data list stand in a column with the current one in the middle,
 * larger and darker; dragging the column moves the current item, which snaps to the nearest one
 * when the finger lifts.
 */
public class PickerAgeView extends View {

    /**
     * Rows shown: the current one and two on each side.
     */
    private static final int VISIBLE_ROWS = 5;

    /**
     * Items are drawn through String.valueOf, so any object can be listed and a null entry prints
     * as "null".
     */
    private final List<Object> dataList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float maxTextSize;
    private final float minTextSize;
    private final float rowHeight;
    private int curIndex;
    /**
     * How far, in pixels, the column is dragged from the current item.
     */
    private float moveOffset;
    private float lastTouchY;

    public PickerAgeView(Context context) {
        this(context, null);
    }

    public PickerAgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerAgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics());
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        // A row is twice the largest text size. 22 sp at a scale of 3 is 66 px, so a row is 132 px
        // and five rows are 660 px.
        rowHeight = maxTextSize * 2;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDataList(List<?> dataList) {
        this.dataList.clear();
        if (dataList != null) {
            // The items are copied into the view's own list, so later changes to the caller's list
            // do not show until setDataList is called again.
            this.dataList.addAll(dataList);
        }
        // Every new list starts at its first item, and the offset is dropped so no half-finished
        // drag carries over.
        curIndex = 0;
        moveOffset = 0;
        invalidate();
    }

    /**
     * Makes the item at index current; an index outside the list is ignored.
     */
    public void moveTo(int index) {
        if (index < 0 || index >= dataList.size()) {
            return;
        }
        curIndex = index;
        moveOffset = 0;
        invalidate();
    }

    public int getCurIndex() {
        return curIndex;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxTextWidth = 0;
        paint.setTextSize(maxTextSize);
        for (Object item : dataList) {
            maxTextWidth = Math.max(maxTextWidth, paint.measureText(String.valueOf(item)));
        }
        // The width is the widest item at the largest size plus two text sizes of margin on each
        // side. resolveSize lets an EXACTLY or AT_MOST parent override both desired sizes.
        int desiredWidth = (int) (maxTextWidth + maxTextSize * 4) + getPaddingLeft() + getPaddingRight();
        int desiredHeight = (int) (rowHeight * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList.isEmpty()) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // half is 3, one more than the two rows on each side, so a row sliding in from past the
        // edge is already drawn during a drag. Rows past either end of the list are skipped.
        int half = VISIBLE_ROWS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = curIndex + i;
            if (index < 0 || index >= dataList.size()) {
                continue;
            }
            float y = centerY + i * rowHeight + moveOffset;
            // Size and opacity fall off with the distance from the middle row.
            float scale = Math.max(0f, 1f - Math.abs(y - centerY) / (rowHeight * half));
            // In the middle row scale is 1, giving 22 sp at alpha 255. Two rows away with no drag,
            // scale is 1 - 2/3 = 1/3, giving about 17.3 sp at alpha 138, and three rows away gives
            // 15 sp at alpha 80.
            paint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale);
            paint.setColor(Color.argb((int) (80 + 175 * scale), 51, 51, 51));
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Ascent is negative, so shifting by half of ascent + descent puts the text's vertical
            // middle on y.
            float baseline = y - (fontMetrics.ascent + fontMetrics.descent) / 2f;
            canvas.drawText(String.valueOf(dataList.get(index)), centerX, baseline, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dataList.isEmpty()) {
            // With no items the view falls back to default View handling and does not claim the
            // drag.
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag. The block is lifted
                // again on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                moveOffset += event.getY() - lastTouchY;
                lastTouchY = event.getY();
                // Every full row dragged moves the current item by one, within the list.
                while (moveOffset > rowHeight / 2 && curIndex > 0) {
                    // With rowHeight 132, a 200 px drag down from offset 0 steps back one item to
                    // offset 68, which is still above 66, so it steps back again to -64. At the
                    // first item the loop stops and the offset can grow past half a row.
                    curIndex--;
                    moveOffset -= rowHeight;
                }
                while (moveOffset < -rowHeight / 2 && curIndex < dataList.size() - 1) {
                    curIndex++;
                    moveOffset += rowHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Zeroing the offset is the snap: the current item jumps to the centre without
                // animation.
                moveOffset = 0;
                getParent().requestDisallowInterceptTouchEvent(false);
                invalidate();
                break;
            default:
                break;
        }
        // Every event is consumed while the list has items, so the whole gesture stays with this
        // view.
        return true;
    }
}
