/*
 * An ImageSpan that centers its drawable on the text line; bounds must already be set on the
 * drawable, since both the reported width and the drawn position come from them.
 */
package com.zenrelin.ahaschool.view.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {

    public CenterImageSpan(Drawable b) {
        super(b);
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            // Line metrics span the drawable height, shifted up by a quarter of the font height:
            // font 40 and drawable 60 give ascent -40 and descent 20.
            int centerY = drHeight/2 - fontHeight/4;
            fm.ascent = -drHeight/2 - fontHeight/4;
            fm.top = fm.ascent;
            fm.descent = centerY;
            fm.bottom = centerY;
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Centers vertically in the line box: top 0, bottom 60 and drawable bottom 40 give an
        // offset of 10.
        int transY = (bottom-top-drawable.getBounds().bottom)/2 + top;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

}
