/*
 * Draws tick markers on top of a seek bar at given progress positions. Each measure pass converts
 * the bar's usable width into pixels per progress unit. Each draw pass centres one drawable per
 * tick at its progress location and vertically in the bar. The display mode and each tick's
 * checked flag choose among four styled drawables.
 */
package com.zenrelin.ahaschool.basic.widget.videoplayer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.zenrelin.ahaschool.basic.R;
import com.zenrelin.ahaschool.basic.business.course.bean.TickBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import java.util.List;

public class AhaschoolTickSeekBar extends AppCompatSeekBar {
    /**
     * The star mode uses the fullscreen drawables; any other value, including null, uses the
     * normal ones.
     */
    public static final String TICK_DISPLAY_MODE_POINT = "1";
    public static final String TICK_DISPLAY_MODE_STAR = "2";
    private Drawable tickDrawable;
    private Drawable tickCheckedDrawable;
    private Drawable tickDrawableFullscreen;
    private Drawable tickCheckedDrawableFullscreen;
    private int leftPadding;
    private int seekBarHeight;
    /**
     * Pixels per progress unit. For example, width 1000 minus 20 + 20 padding gives 960, and with
     * max 480 that is 2.0.
     */
    private float blockLength;
    private List<TickBean> tickDataSet;
    private String tickDisplayMode;

    public AhaschoolTickSeekBar(Context context) {
        super(context);
        init(context, null);
    }

    public AhaschoolTickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AhaschoolTickSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recomputed on every measure, so ticks follow changes in width and padding. A later
        // setMax takes effect only at the next measure.
        initSizeInfo();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All four drawables must be present, even though a mode uses only two of them.
        if (tickDataSet == null || tickDataSet.isEmpty() || tickDrawable == null || tickCheckedDrawable == null || tickCheckedDrawableFullscreen == null || tickDrawableFullscreen == null) {
            return;
        }
        drawTicks(canvas);
    }

    public void setTicks(List<TickBean> ticks) {
        this.tickDataSet = ticks;
        // setTicks redraws at once, while setTickDisplayMode does not invalidate and shows on the
        // next draw.
        invalidate();
    }

    public void setTickDisplayMode(String displayMode) {
        this.tickDisplayMode = displayMode;
    }

    private void init(final Context context, final AttributeSet attributeSet) {
        // Drawables not set in the attributes come back null, which turns tick drawing off in
        // onDraw.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.AhaschoolTickSeekBar);
        tickDrawable = typedArray.getDrawable(R.styleable.AhaschoolTickSeekBar_tick_drawable);
        tickCheckedDrawable = typedArray.getDrawable(R.styleable.AhaschoolTickSeekBar_tick_checked_drawable);
        tickDrawableFullscreen = typedArray.getDrawable(R.styleable.AhaschoolTickSeekBar_tick_drawable_fullscreen);
        tickCheckedDrawableFullscreen = typedArray.getDrawable(R.styleable.AhaschoolTickSeekBar_tick_checked_drawable_fullscreen);
        typedArray.recycle();
    }

    private void initSizeInfo() {
        int totalWidth = getMeasuredWidth();
        // Below API 17 the padding is not subtracted and leftPadding stays 0, so ticks spread over
        // the whole measured width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            leftPadding = getPaddingStart();
            int rightPadding = getPaddingEnd();
            totalWidth = totalWidth - leftPadding - rightPadding;
        }
        seekBarHeight = getMeasuredHeight();
        blockLength = totalWidth / (float) getMax();
    }

    private void drawTicks(final Canvas canvas) {
        int halfHeight = seekBarHeight / 2;
        // This local variable shadows the field, so the normal unchecked drawable is read as
        // this.tickDrawable.
        Drawable tickDrawable;
        for (TickBean tickBean : tickDataSet) {
            if (ObjectUtil.equals(tickDisplayMode, TICK_DISPLAY_MODE_STAR)) {
                tickDrawable = tickBean.checked ? tickCheckedDrawableFullscreen : tickDrawableFullscreen;
            } else {
                tickDrawable = tickBean.checked ? tickCheckedDrawable : this.tickDrawable;
            }
            if (tickDrawable == null) {
                continue;
            }
            int tickDrawableWidth = tickDrawable.getIntrinsicWidth();
            int tickDrawableHeight = tickDrawable.getIntrinsicHeight();
            // Drawables without an intrinsic size report -1 and are skipped.
            if (tickDrawableWidth <= 0 || tickDrawableHeight <= 0) {
                continue;
            }
            // For example, 2.0 px × progress 120 + 20 px padding gives x = 260.
            int rawX = (int) (blockLength * tickBean.progressLocation + leftPadding);
            // The bounds are centred on x and on half the height. Integer halving trims odd sizes,
            // so a 15 px width spans 253 to 267, which is 14 px.
            tickDrawable.setBounds(new Rect(rawX - (tickDrawableWidth / 2), halfHeight - (tickDrawableHeight / 2), rawX + tickDrawableWidth / 2, halfHeight + (tickDrawableHeight / 2)));
            tickDrawable.draw(canvas);
        }
    }
}
