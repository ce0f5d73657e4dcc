/*
 * Draws a progress bar with a label that moves with the thumb and is centered on it: an optional
 * star bitmap, then a left text, then a right text. Attributes are read first, and the paints and
 * bitmap are built from them. onDraw measures both texts on each pass and places the label from
 * the progress ratio. It aligns the right text's baseline differently when that text contains
 * Chinese. Touch events are not consumed, so the bar only shows progress set in code, and the two
 * setters replace the texts and redraw.
 */
package com.zenrelin.ahaschool.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.util.StringUtil;

public class StudyPlanProgressSeekBar extends AppCompatSeekBar {

    private Bitmap bitmap;
    private Rect leftTextRect;
    private Rect rightTextRect;
    private Paint leftTextPaint;
    private Paint rightTextPaint;
    private Paint.FontMetrics fontMetrics;
    private int leftTextColor;
    private String leftText;
    private float leftTextSize;
    private float rightTextSize;
    private int rightTextColor;
    private String rightText;
    private float drawablePadding;
    private int thumbWidth;
    private boolean showLeftDrawable;

    public StudyPlanProgressSeekBar(Context context) {
        this(context, null);
    }

    public StudyPlanProgressSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.seekBarStyle);
    }

    public StudyPlanProgressSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read before init, because init copies the colors and sizes into the
        // paints.
        initTypedArray(context, attrs);
        init();
    }

    private void initTypedArray(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StudyPlanSeekBar);
        showLeftDrawable = typedArray.getBoolean(1, true);
        drawablePadding = typedArray.getDimension(0, 8.0F);
        leftText = typedArray.getString(2);
        leftTextSize = typedArray.getDimension(4, context.getResources().getDimension(R.dimen.subtitle_text_size_large));
        leftTextColor = typedArray.getColor(3, ContextCompat.getColor(context, R.color.black_not_transparent));
        rightText = typedArray.getString(5);
        rightTextSize = typedArray.getDimension(7, context.getResources().getDimension(R.dimen.main_body_text_size_large));
        rightTextColor = typedArray.getColor(6, ContextCompat.getColor(context, R.color.black_transparent_40));
        typedArray.recycle();
    }

    private void init() {
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.check_plan_progress_star_icon);
        // Minimum width of the thumb drawable, used as the width of the slot the label is centered
        // in.
        thumbWidth = getThumb().getMinimumWidth();
        leftTextRect = new Rect();
        leftTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        leftTextPaint.setColor(leftTextColor);
        leftTextPaint.setTextSize(leftTextSize);

        rightTextRect = new Rect();
        rightTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        rightTextPaint.setColor(rightTextColor);
        rightTextPaint.setTextSize(rightTextSize);
        // Font metrics come only from the right paint and feed the Chinese baseline formula in
        // onDraw.
        fontMetrics = rightTextPaint.getFontMetrics();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When either text is empty, only the bar itself is drawn.
        if (TextUtils.isEmpty(leftText) || TextUtils.isEmpty(rightText)){
            return;
        }
        leftTextPaint.getTextBounds(leftText, 0, leftText.length(), leftTextRect);
        rightTextPaint.getTextBounds(rightText, 0, rightText.length(), rightTextRect);
        float itemWidth = leftTextRect.width() + rightTextRect.width();
        if (showLeftDrawable){
            itemWidth += bitmap.getWidth() + drawablePadding;
        }
        // Example: progress 50 of max 100 on a 600 px bar with a 40 px thumb gives 0.5, so the
        // label slot starts at 0.5 * 560 = 280 px, the thumb's left edge.
        float process = 1.0f * getProgress() / getMax();
        //默认在最左侧
        float textX = process * (getWidth() - thumbWidth);
        //左侧显示星星，星星居中显示
        if (showLeftDrawable){
            // Centering a 100 px wide label in the 40 px slot shifts it by (40 - 100) / 2 = -30,
            // to 250 px. The star is drawn there and centered vertically.
            textX += (thumbWidth - itemWidth) / 2f;
            float bitmapY = (getHeight() - bitmap.getHeight()) / 2f;
            canvas.drawBitmap(bitmap, textX, bitmapY, leftTextPaint);
        }
        //左侧不显示星星，整个文字居中显示
        if (showLeftDrawable){
            // The text then starts after the star and the padding.
            textX += bitmap.getWidth() + drawablePadding;
        }else {
            textX += (thumbWidth - itemWidth) / 2f;
        }
        // Putting the baseline half the text-bounds height below the middle centers the glyph box:
        // height 40 and text height 20 give 30.
        float textY = (getHeight() + leftTextRect.height()) / 2f;
        canvas.drawText(leftText, textX, textY, leftTextPaint);

        //后部分文字中英混排基线有所不同，为了实现中英混排文字基线对齐，需要对中文和非中文采取不同的策略
        float right_text_x = textX + leftTextRect.width();
        float right_text_y;
        if (StringUtil.isContainChinese(rightText)) {
            // This baseline centers the font's whole top-to-bottom box rather than the measured
            // glyphs: height 40, top -30 and bottom 8 give 20 + 19 - 8 = 31.
            right_text_y = getHeight() / 2f + (fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.bottom;
        } else {
            right_text_y = (getHeight() + rightTextRect.height()) / 2f;
        }
        canvas.drawText(rightText, right_text_x, right_text_y, rightTextPaint);
    }

    /**
     * Empty strings are ignored, so the previous text stays.
     */
    public void setFinishedPlanCount(String finishedPlanCount){
        if (!TextUtils.isEmpty(finishedPlanCount)){
            this.leftText = finishedPlanCount;
            invalidate();
        }
    }

    public void setTotalPlanCount(String totalPlanCount){
        if (!TextUtils.isEmpty(totalPlanCount)){
            this.rightText = totalPlanCount;
            invalidate();
        }
    }

}
