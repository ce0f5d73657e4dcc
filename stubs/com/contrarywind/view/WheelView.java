// Stand-in for the contrarywind Android-PickerView wheel (not served): a vertical wheel of text items.
// Dragging and flinging scroll it, it settles on the nearest item, a tap on an outer item turns to
// it, and the item in the middle is the selected one.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    /**
     * This listener is nested in WheelView here, while Android-PickerView declares it as a
     * separate interface, com.contrarywind.listener.OnItemSelectedListener.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /**
     * The items are plain strings filled by setItems. The Android-PickerView WheelView has no
     * setItems and reads its items from a WheelAdapter passed to setAdapter.
     */
    private final List<String> items = new ArrayList<>();
    /** Scroll position in items: 0 shows the first item in the middle. */
    private float position;
    private int notifiedIndex = -1;
    private OnItemSelectedListener onItemSelectedListener;

    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private float lineSpacingMultiplier = 1.6f;
    private int visibleCount = 5;
    private boolean alphaGradient;
    private boolean centerLabel = true;
    private String label;
    private int textXOffset;

    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private float lastY;
    private float downY;
    private boolean dragged;
    private boolean settling;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        outerPaint.setColor(0xFFA8A8A8);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        setTextSize(18);
    }

    // ---- settings ----

    public void setItems(List<String> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        scroller.forceFinished(true);
        settling = false;
        position = clamp(Math.round(position));
        requestLayout();
        invalidate();
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        settling = false;
        position = clamp(index);
        notifiedIndex = getCurrentItem();
        invalidate();
    }

    public int getCurrentItem() {
        return items.isEmpty() ? 0 : (int) clamp(Math.round(position));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** Text size in sp. */
    public void setTextSize(float sizeSp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics());
        outerPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
            invalidate();
        }
    }

    /** Number of rows shown; made odd so one row sits in the middle. */
    public void setItemsVisibleCount(int count) {
        if (count > 0) {
            visibleCount = count % 2 == 0 ? count + 1 : count;
            requestLayout();
            invalidate();
        }
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    /** Label after the items: drawn once beside the middle row, or after every item. */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    /** Horizontal shift of the text in pixels. */
    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        invalidate();
    }

    // ---- layout and drawing ----

    private float itemHeight() {
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    private float clamp(float value) {
        if (items.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(items.size() - 1, value));
    }

    private String textAt(int index) {
        String text = items.get(index);
        if (label != null && !centerLabel) {
            text = text + label;
        }
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < items.size(); i++) {
            widest = Math.max(widest, centerPaint.measureText(textAt(i)));
        }
        if (label != null && centerLabel) {
            widest += centerPaint.measureText(label) * 2;
        }
        int width = (int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight() + Math.abs(textXOffset) * 2;
        int height = (int) Math.ceil(itemHeight() * visibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f + textXOffset;
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, dividerPaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, dividerPaint);
        if (items.isEmpty()) {
            return;
        }
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int half = visibleCount / 2 + 1;
        int first = (int) Math.floor(position) - half;
        int last = (int) Math.ceil(position) + half;
        for (int i = Math.max(0, first); i <= Math.min(items.size() - 1, last); i++) {
            float distance = i - position;
            float y = centerY + distance * itemHeight;
            boolean center = Math.abs(distance) < 0.5f;
            Paint paint = center ? centerPaint : outerPaint;
            int baseAlpha = Color.alpha(paint.getColor());
            int alpha = baseAlpha;
            if (alphaGradient && !center) {
                float fade = 1f - Math.min(1f, Math.abs(distance) / (visibleCount / 2f + 0.5f));
                alpha = (int) (baseAlpha * Math.max(0.15f, fade));
            }
            paint.setAlpha(alpha);
            canvas.drawText(textAt(i), centerX, y + baselineShift, paint);
            paint.setAlpha(baseAlpha);
        }
        if (label != null && centerLabel) {
            String centerText = textAt(getCurrentItem());
            float x = centerX + centerPaint.measureText(centerText) / 2f + centerPaint.measureText(label) / 2f;
            canvas.drawText(label, x, centerY + baselineShift, centerPaint);
        }
    }

    // ---- touch and scrolling ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                settling = false;
                lastY = downY = event.getY();
                dragged = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                if (!dragged && Math.abs(event.getY() - downY) > touchSlop) {
                    dragged = true;
                }
                if (dragged) {
                    position = clamp(position - dy / itemHeight);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        int startPx = Math.round(position * itemHeight);
                        int maxPx = Math.round((items.size() - 1) * itemHeight);
                        scroller.fling(0, startPx, 0, Math.round(-velocity), 0, 0, 0, maxPx);
                        settling = false;
                        postInvalidateOnAnimation();
                    } else {
                        smoothScrollTo(Math.round(position));
                    }
                } else {
                    // A tap turns the wheel to the row that was touched.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    smoothScrollTo((int) clamp(Math.round(position) + rows));
                }
                releaseVelocityTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                smoothScrollTo(Math.round(position));
                releaseVelocityTracker();
                return true;
            default:
                return true;
        }
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void smoothScrollTo(int index) {
        float itemHeight = itemHeight();
        int startPx = Math.round(position * itemHeight);
        int endPx = Math.round(clamp(index) * itemHeight);
        scroller.forceFinished(true);
        settling = true;
        if (startPx == endPx) {
            position = clamp(index);
            onSettled();
            return;
        }
        scroller.startScroll(0, startPx, 0, endPx - startPx, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            position = clamp(scroller.getCurrY() / itemHeight());
            if (scroller.isFinished()) {
                afterScroll();
            } else {
                postInvalidateOnAnimation();
            }
            invalidate();
        }
    }

    private void afterScroll() {
        if (settling) {
            settling = false;
            position = getCurrentItem();
            onSettled();
        } else {
            // A fling ended between rows: settle on the nearest one.
            smoothScrollTo(Math.round(position));
        }
        invalidate();
    }

    private void onSettled() {
        settling = false;
        int index = getCurrentItem();
        if (index != notifiedIndex) {
            notifiedIndex = index;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(index);
            }
        }
        invalidate();
    }
}
