/*
 * Scales a view uniformly about a pivot between 1 and scaleWidth, growing by default and shrinking
 * when mReverse is set. initialize derives the pivot from the start position, offsets and view
 * size, so it must run before the first frame, as the framework does. scaleHeight is only used to
 * place the vertical pivot, while both axes scale by scaleWidth. reverse() flips the direction so
 * the same instance can be replayed to undo the growth.
 */
package com.zenrelin.ahaschool.view.widget.animation;

import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.ScreenUtil;
import com.zenrelin.ahaschool.framework.App;

public class BookBackgroundScaleAnimation extends Animation {

    private float startX;// 起始X坐标
    private float startY;// 起始Y坐标
    private float scalePointX;// 缩放中心X坐标
    private float scalePointY;// 缩放中心Y坐标

    private float scaleWidth;// 宽度缩放比例
    private float scaleHeight;// 高度缩放比例

    private boolean mReverse;// 是否反转进行

    private int topOffset;// 顶部偏移量
    private int leftOffset;// 左侧偏移量

    public BookBackgroundScaleAnimation(float startX, float startY,
                                        float scaleWidth, float scaleHeight, final int topOffset,
                                        final int leftOffset, boolean reverse) {
        this.startX = startX;
        this.startY = startY;
        this.scaleWidth = scaleWidth;
        this.scaleHeight = scaleHeight;
        this.topOffset = topOffset;
        this.leftOffset = leftOffset;
        mReverse = reverse;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final Matrix matrix = t.getMatrix();// 创建矩阵

        if (mReverse) {
            // Reversed, the factor runs from scaleWidth at t = 0 back to 1 at t = 1; for
            // scaleWidth 3 and t 0.5 it is 2. The pivot is given relative to the view by
            // subtracting the start coordinates.
            matrix.postScale(1.0f + (scaleWidth - 1.0f)
                            * (1.0f - interpolatedTime),
                    1.0f + (scaleWidth - 1.0f) * (1.0f - interpolatedTime),
                    scalePointX - startX, scalePointY - startY);
        } else {
            // 缩放
            matrix.postScale(1.0f + (scaleWidth - 1.0f) * interpolatedTime, 1.0f
                            + (scaleWidth - 1.0f) * interpolatedTime,
                    scalePointX - startX, scalePointY - startY);
        }

    }

    @Override
    public void initialize(int width, int height, int parentWidth,
                           int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The pivot depends on the view's measured width and height, which are only known here.
        scalePointX = resolveCenterPointX(width);
        scalePointY = resolveCenterPointY(height);
    }

    private float resolveCenterPointX(int width) {
        int padding = CommonUtil.dip2px(App.getInstance(), 16);
        int screenWidth = ScreenUtil.getScreenWidth(App.getInstance());
        // This is the pivot p solving p + s·(startX − p) = −leftOffset for s = (screenWidth − 16dp
        // + leftOffset) / width, so at that scale the left edge ends leftOffset pixels left of the
        // screen; the denominator is zero when s would be 1.
        return (screenWidth - padding) * startX / (screenWidth - padding  - width + leftOffset) + leftOffset * (startX + width) / (screenWidth - padding  - width + leftOffset);
    }

    private float resolveCenterPointY(int height) {
        // This is the pivot p solving p + s·(startY − p) = topOffset with s = scaleHeight, so at
        // that scale the top edge ends at topOffset; scaleHeight 1 or height 0 makes the
        // denominator zero.
        return (startY * height * scaleHeight - topOffset * height) / (scaleHeight * height - height);
    }

    /**
     * 颠倒进行
     */
    public void reverse() {
        // applyTransformation reads the flag each frame, so toggling it also flips an animation
        // that is already running.
        mReverse = !mReverse;
    }

}
