/*
 * A seek bar that draws its progress and maximum, formatted by DateUtil.format2MS, as text centred
 * on the thumb, and that intercepts taps and small drags that begin on the thumb. onDraw works out
 * the thumb's left edge into thumbStartX and onTouchEvent uses it to test whether a press landed
 * on the thumb. Until the first draw thumbStartX is 0, so the hit test assumes the thumb is at the
 * left end.
 */
package com.zenrelin.ahaschool.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.util.DateUtil;

/**
 * 带有时长的seekbar
 */

public class TimeIndicatorSeekBar extends AppCompatSeekBar {

    private float thumbStartX;
    private float touchStartX;
    private int thumbWidth;
    private Paint paint;
    private Rect progressTextRect = new Rect();
    private boolean isClickThumb;

    public TimeIndicatorSeekBar(Context context) {
        this(context, null);
    }

    public TimeIndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.seekBarStyle);
    }

    public TimeIndicatorSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init(){
        // The thumb width is read once here, so a thumb drawable set later does not change the hit
        // box or the text centring.
        thumbWidth = getThumb().getMinimumWidth();
        paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        paint.setTextSize(getResources().getDimension(R.dimen.main_body_text_size_small));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Progress and max are multiplied by 1000 before formatting, so they are treated as
        // seconds; for example progress 65 and max 300 are passed as 65000 and 300000.
        String text = DateUtil.format2MS(getProgress() * 1000) + "/" + DateUtil.format2MS(getMax() * 1000);
        paint.getTextBounds(text, 0, text.length(), progressTextRect);
        float progressPercentage = (float) getProgress() / getMax();
        // The text's left edge is the thumb's left edge plus half the difference between thumb and
        // text widths, in integer division; for example width 500, thumb 40, progress 50% and text
        // width 100 give 230 + (-30) = 200.
        float progressTextX = (getWidth() - thumbWidth) * progressPercentage + (thumbWidth - progressTextRect.width()) / 2;
        // Stored for onTouchEvent; it is computed from the whole view width, so the thumb travels
        // over width minus thumbWidth.
        thumbStartX = (getWidth() - thumbWidth) * progressPercentage;
        // The baseline sits half the text-bounds height below the vertical middle, which centres
        // the text vertically.
        canvas.drawText(text, progressTextX, getHeight() / 2.0f + progressTextRect.height() / 2.0f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                touchStartX = event.getX();
                // Strict comparisons, so a press exactly on either edge of the thumb does not
                // count; a hit consumes the press without passing it to the seek bar.
                if(touchStartX > thumbStartX && touchStartX < thumbStartX + thumbWidth){
                    isClickThumb = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                // Movement of under 10 pixels from the press is swallowed; a larger move clears
                // the thumb flag and falls through to the seek bar.
                if(Math.abs(touchStartX - moveX) < 10){
                    return true;
                }else{
                    isClickThumb = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // An up after an undragged thumb press is consumed, so such a tap does not change
                // the progress.
                if(isClickThumb){
                    isClickThumb = false;
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
