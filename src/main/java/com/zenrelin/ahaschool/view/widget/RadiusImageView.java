/*
 * Draws an image view clipped to a rounded rectangle whose four corners each take their own
 * radius. When every radius is zero or less it draws normally. Otherwise each onDraw rebuilds a
 * path over the full view bounds and draws the image inside it.
 */
package com.zenrelin.ahaschool.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose corners are clipped round, each with its own radius (0, square, by default).
 */
public class RadiusImageView extends AppCompatImageView {

    /**
     * Radii in pixels. Each value serves as both the x and the y radius of its corner, so corners
     * are circular arcs.
     */
    private float leftTopRadius, rightTopRadius, rightBottomRadius, leftBottomRadius;
    private final Path clipPath = new Path();
    private final RectF clipRect = new RectF();

    public RadiusImageView(Context context) {
        super(context);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLeftTopRadius(float leftTopRadius) {
        this.leftTopRadius = leftTopRadius;
        invalidate();
    }

    public void setRightTopRadius(float rightTopRadius) {
        this.rightTopRadius = rightTopRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (leftTopRadius <= 0 && rightTopRadius <= 0 && rightBottomRadius <= 0 && leftBottomRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        clipPath.reset();
        clipRect.set(0, 0, getWidth(), getHeight());
        // The array holds x,y radius pairs clockwise from the top-left corner, the order
        // Path.addRoundRect reads them in.
        clipPath.addRoundRect(clipRect, new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius,
                rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius}, Path.Direction.CW);
        // Saving and then restoring to this count keeps the clip from spreading into what
        // View.draw paints after onDraw.
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
