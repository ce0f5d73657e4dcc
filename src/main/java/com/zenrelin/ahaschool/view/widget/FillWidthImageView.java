/*
 * Measures an image view to the full offered width, with a height that keeps the drawable's aspect
 * ratio, so a tall image shows whole. With no drawable, an unknown drawable size or an unspecified
 * width, the normal ImageView measuring is used.
 */
package com.zenrelin.ahaschool.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 宽度铺满可用宽度、高度按图片宽高比计算的ImageView，用于展示长图
 */
public class FillWidthImageView extends AppCompatImageView {

    public FillWidthImageView(Context context) {
        super(context);
    }

    public FillWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FillWidthImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        // Padding is left out of the ratio and added back afterwards, and the height spec is
        // ignored. A width of 1000 px with no padding and a 500 x 2000 drawable gives 1000 * 2000
        // / 500 = 4000 px.
        int height = contentWidth * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }
}
