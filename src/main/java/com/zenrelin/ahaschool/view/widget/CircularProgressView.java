/*
 * Draws a round progress ring: a faint full circle as the track, and over it a round-capped arc
 * that starts at 12 o'clock and sweeps clockwise in proportion to progress. setProgress clamps the
 * value and asks for a redraw. onDraw fits the largest circle the padded content area holds,
 * shrunk by one stroke width so the stroke stays inside the view.
 */
package com.zenrelin.ahaschool.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zenrelin.ahaschool.basic.util.CommonUtil;

/**
 * 圆环进度条：底环上从12点方向顺时针画出进度弧，进度0-100
 */
public class CircularProgressView extends View {

    private static final int MAX_PROGRESS = 100;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ovalRectF = new RectF();
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both rings use the same 6 dp stroke. onDraw reads the width back from progressPaint to
        // size the circle.
        float strokeWidth = CommonUtil.dip2px(context, 6);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FFD23C"));
    }

    public int getProgress() {
        return progress;
    }

    /**
     * @param progress 0-100，超出范围取边界值
     */
    public void setProgress(int progress) {
        // Clamping turns -5 into 0 and 150 into 100, so the sweep in onDraw never passes a full
        // turn.
        this.progress = Math.max(0, Math.min(MAX_PROGRESS, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float halfStroke = progressPaint.getStrokeWidth() / 2;
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Half the stroke lies on each side of the arc path, so subtracting one full stroke keeps
        // the ring inside the content box. A 100 x 80 content area with an 18 px stroke gives a
        // diameter of 62, and a result of 0 or less draws nothing.
        float diameter = Math.min(contentWidth, contentHeight) - progressPaint.getStrokeWidth();
        if (diameter <= 0) {
            return;
        }
        // Centres the square oval in both directions, so the shorter side decides its size and the
        // longer side gets equal gaps.
        float left = getPaddingLeft() + (contentWidth - diameter) / 2;
        float top = getPaddingTop() + (contentHeight - diameter) / 2;
        ovalRectF.set(left, top, left + diameter, top + diameter);
        canvas.drawArc(ovalRectF, 0, 360, false, backgroundPaint);
        if (progress > 0) {
            // Angle -90 is 12 o'clock in the canvas's clockwise angles. Progress 25 sweeps 360 *
            // 25 / 100 = 90 degrees, ending at 3 o'clock, and the float literal keeps the division
            // from truncating.
            canvas.drawArc(ovalRectF, -90, 360f * progress / MAX_PROGRESS, false, progressPaint);
        }
    }
}
