/*
 * An input box for a short code that draws its own content: one underline per slot and each
 * entered character centred above its slot, with the slot at the current position drawn in the
 * focus colour. onSizeChanged derives the slot geometry that onDraw uses, onTextChanged updates
 * the position and fires the callback when the code is full, and onSelectionChanged keeps the
 * caret at the end so input only grows or shrinks from the end. onDraw does not call the
 * superclass, so only these custom drawings appear.
 */
package com.zenrelin.ahaschool.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.util.CommonUtil;

/**
 * description 自定义验证码输入框
 */

public class VerificationCodeEditText extends AppCompatEditText {

    /**
     * Slot count and length limit; the filter is built from it in init, so changing it later would
     * not change the limit.
     */
    private int maxCount = 4;
    private Paint bottomLinePaint;
    private Paint textPaint;
    private Context context;
    private int startX;
    private int height;
    private int bottomLineLength;
    private int position = 0;
    private OnTextInputFinished onTextInputFinished;
    private int bottomLineColor;
    private int bottomLineFocusedColor;

    public VerificationCodeEditText(Context context) {
        super(context);
        init(context);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        initPaint();

        setBackgroundColor(Color.TRANSPARENT);//去除输入框的下划线
        // The cursor is hidden because the highlighted underline marks where the next character
        // goes.
        setCursorVisible(false);
        // Capping the length at maxCount keeps position, and so the charAt calls in drawText,
        // within the text.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
    }

    private void initPaint() {
        bottomLineColor = getResources().getColor(R.color.divider_transparent_70);
        bottomLineFocusedColor = getResources().getColor(R.color.primary_blue);
        // Underlines use a 2dp stroke.
        bottomLinePaint = getPaint(CommonUtil.dip2px(context, 2), Paint.Style.FILL, bottomLineColor);
        // Text colour and size are copied once here, so later setTextColor or setTextSize calls do
        // not affect the drawn characters.
        textPaint = getPaint(0, Paint.Style.FILL, getTextColors().getDefaultColor());
        textPaint.setTextSize(getTextSize());
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private Paint getPaint(int strokeWidth, Paint.Style style, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(style);
        paint.setColor(color);
        paint.setAntiAlias(true);
        return paint;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
        startX = w / maxCount / 2;
        bottomLineLength = w / (maxCount + 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawBottomLine(canvas);
        drawText(canvas);
    }

    /**
     * 绘制底线
     * @param canvas
     */
    private void drawBottomLine(Canvas canvas) {
        for (int i = 0; i < maxCount; i++) {
            // Slot i is centred at startX times (2i + 1).
            int centerX = startX + 2 * i * startX;
            // When all slots are filled, position equals maxCount and no underline is highlighted.
            if(i == position){
                bottomLinePaint.setColor(bottomLineFocusedColor);
            }else{
                bottomLinePaint.setColor(bottomLineColor);
            }
            // The line is drawn at y = height, so its stroke is centred on the view's bottom edge.
            canvas.drawLine(centerX - bottomLineLength / 2, height, centerX + bottomLineLength / 2, height, bottomLinePaint);
        }
    }

    /**
     * 绘制字
     * @param canvas
     */
    private void drawText(Canvas canvas) {
        // Only the first position characters are drawn; because the caret stays at the end,
        // position matches the text length.
        for (int i = 0; i < position; i++) {
            int left = startX + 2 * i * startX;
            String textContent = getText().charAt(i) + "";
            Rect rect = new Rect(left - bottomLineLength / 2, 0, left + bottomLineLength / 2, height);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float top = fontMetrics.top;
            float bottom = fontMetrics.bottom;
            // Subtracting half of top plus bottom from the box's vertical centre gives the
            // baseline that centres the glyphs, since top is negative and bottom positive.
            int baseX = (int) (rect.centerY() - top / 2 - bottom / 2);
            canvas.drawText(textContent, rect.centerX(), baseX, textPaint);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // With the caret at the end, start plus lengthAfter is the new length; typing a third
        // character gives 2 + 1 = 3, deleting it gives 2 + 0 = 2.
        position = start + lengthAfter;
        // The callback fires each time the length reaches maxCount, including when a whole code is
        // pasted at once.
        if (onTextInputFinished != null && position == maxCount) {
            onTextInputFinished.onTextFinished(text.toString());
        }
        invalidate();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Only a collapsed caret is moved to the end; a range selection is left as it is.
        if (selStart == selEnd) {
            setSelection(getText().length());
        }
    }

    public void clear() {
        // Clearing goes through onTextChanged, which resets position to 0 and redraws.
        setText("");
    }

    /**
     * Holds a single callback; a new one replaces the previous one.
     */
    public void OnTextInputFinished(OnTextInputFinished onTextInputFinished) {
        this.onTextInputFinished = onTextInputFinished;
    }

    public interface OnTextInputFinished {
        void onTextFinished(final String text);
    }
}
