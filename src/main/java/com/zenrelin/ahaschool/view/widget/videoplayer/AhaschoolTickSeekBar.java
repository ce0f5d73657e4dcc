/*
 * Draws tick markers over a seek bar's track at the given progress values. Each tick picks a
 * normal or checked drawable, in a normal or fullscreen variant. The four drawables come from XML
 * attributes in init. Each measure pass recomputes how many pixels one progress unit spans, and
 * onDraw then lays every tick from setTicks over the standard bar, centred vertically. Ticks are
 * drawn only when the list is non-empty and all four drawables are present.
 */
package com.zenrelin.ahaschool.view.widget.videoplayer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.appcompat.widget.AppCompatSeekBar;
import android.util.AttributeSet;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.TickBean;

import java.util.List;

public class AhaschoolTickSeekBar extends AppCompatSeekBar {

    private int seekBarHeight;//seekBar的高度
    private float blockLength;//刻度距离
    private int leftPadding;
    private boolean isFullscreen;//是否全屏
    private List<TickBean> tickDataSet;//刻度列表
    /**
     * Any of these may be null when its attribute is missing, and then onDraw draws no ticks at
     * all.
     */
    private Drawable tickDrawable, tickCheckedDrawable, tickDrawableFullscreen, tickCheckedDrawableFullscreen;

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
        initSizeInfo();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tickDataSet == null || tickDataSet.isEmpty() || tickDrawable == null || tickCheckedDrawable == null || tickCheckedDrawableFullscreen == null || tickDrawableFullscreen == null) {
            return;
        }
        drawTicks(canvas);
    }

    public void setTicks(List<TickBean> list) {
        this.tickDataSet = list;
        // Calls invalidate so the new ticks appear without waiting for some other redraw.
        invalidate();
    }

    /**
     * There is no invalidate here, so the switch only shows at the next redraw.
     */
    public void setFullscreen(boolean fullscreen) {
        this.isFullscreen = fullscreen;
    }

    private void init(Context context, AttributeSet attrs) {
        // attrs is null for the code-only constructor, and then all four drawables stay null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AhaschoolTickSeekBar);
        tickDrawable = typedArray.getDrawable(2);
        tickCheckedDrawable = typedArray.getDrawable(0);
        tickDrawableFullscreen = typedArray.getDrawable(3);
        tickCheckedDrawableFullscreen = typedArray.getDrawable(1);
        typedArray.recycle();
    }

    private void initSizeInfo() {
        int width = getMeasuredWidth();
        // Below API 17, padding is not subtracted and leftPadding stays 0, so ticks span the whole
        // measured width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            leftPadding = getPaddingStart();
            width = width - leftPadding - getPaddingEnd();//去除左右padding
        }
        seekBarHeight = getMeasuredHeight();
        // For example, a 1000 px measured width, 20 px padding on each side and max 480 give 960 /
        // 480 = 2.0 px per progress unit.
        blockLength = width * 1.0f / getMax();
    }

    private void drawTicks(Canvas canvas) {
        int middle = seekBarHeight / 2;
        for (TickBean item : tickDataSet) {
            Drawable drawable;
            if (isFullscreen) {
                drawable = item.checked ? tickCheckedDrawableFullscreen : tickDrawableFullscreen;
            } else {
                drawable = item.checked ? tickCheckedDrawable : tickDrawable;
            }
            if (drawable == null) {
                continue;
            }
            int tickWith = drawable.getIntrinsicWidth();
            int tickHeight = drawable.getIntrinsicHeight();
            // Drawables with no intrinsic size, such as a plain color that reports -1, give
            // nothing to size the rect by, so they are skipped.
            if (tickWith <= 0 || tickHeight <= 0) {
                continue;
            }
            // With the numbers above, progressLocation 100 gives 2.0 * 100 + 20 = 220.
            int tickX = (int) (blockLength * item.progressLocation + leftPadding);//获取刻点x坐标
            // The rect is centred on tickX and on the bar's vertical middle; odd sizes lose one
            // pixel to integer halving.
            Rect rect = new Rect(tickX - tickWith / 2, middle - tickHeight / 2, tickX + tickWith / 2, middle + tickHeight / 2);
            drawable.setBounds(rect);
            drawable.draw(canvas);
        }
    }
}
