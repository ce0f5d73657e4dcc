/*
 * Turns a view about its Y axis with a Camera between two angles while scaling it about the same
 * pivots the background scale uses, so a cover and its background stay aligned. initialize creates
 * the Camera and computes the pivots, so it must precede applyTransformation. The reverse flag
 * swaps both the angle endpoints and the scale direction: unset, the angle runs from fromDegrees
 * to toDegrees and the scale shrinks to 1; set, the angle runs back and the scale grows from 1.
 * Since the Camera matrix is not translated, the turn hinges on the view's left edge.
 */
package com.zenrelin.ahaschool.view.widget.animation;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.ScreenUtil;
import com.zenrelin.ahaschool.framework.App;

//创建3D旋转的动画类, 继承Animation类, 绕Y轴旋转并缩放
public class BookCoverRotateAnimation extends Animation {

    private float fromDegrees;
    private float toDegrees;

    private float startX;// 起始X坐标
    private float startY;// 起始Y坐标

    private Camera mCamera;

    // 缩放中心坐标、屏幕密度以及缩放比例
    private float rotateY;
    private float rotateX;
    /**
     * Holds the display density from the constructor, not a scale factor; it is only used to
     * weaken the perspective terms.
     */
    private float scale = 1.0f;
    private float scaleX;
    private float scaleY;

    private boolean reverse;// 是否反转进行

    private int topOffset;// 顶部偏移量
    private int leftOffset;// 左侧偏移量

    /**
     * @param context 上下文
     * @param fromDegrees 起始角度
     * @param toDegrees 结束角度
     * @param startX 起始X坐标
     * @param startY 起始Y坐标
     * @param animationScaleX X方向缩放比例
     * @param animationScaleY Y方向缩放比例
     * @param topOffset 顶部偏移量
     * @param leftOffset 左侧偏移量
     * @param reverse 是否反转进行
     */
    public BookCoverRotateAnimation(Context context, float fromDegrees,
                                    float toDegrees, float startX, float startY, float animationScaleX,float animationScaleY, final int topOffset,
                                    final int leftOffset, boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.startX = startX;
        this.startY = startY;
        this.scaleX = animationScaleX;
        this.scaleY = animationScaleY;
        this.reverse = reverse;
        this.topOffset = topOffset;
        this.leftOffset = leftOffset;
        // 获取当前手机的density
        scale = context.getResources().getDisplayMetrics().density;
    }

    /**
     * 动画初始化的时候 初始化3D Camera类 摄像机
     */
    @Override
    public void initialize(int width, int height, int parentWidth,
                           int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // A fresh Camera per initialize keeps a replayed animation from inheriting earlier camera
        // state.
        mCamera = new Camera();
        rotateX = calculatePivotX(width);
        rotateY = calculatePivotY(startY, height);

    }

    /**
     * 动画的核心方法,interpolatedTime是当前的动画进度, t是当前变换的类
     */
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);

        float top;
        float bottom;
        // With reverse set the endpoints swap; for fromDegrees -180 and toDegrees 0 the angle then
        // goes 0 at t = 0 to -180 at t = 1.
        if (reverse) {
            top = toDegrees;
            bottom = fromDegrees;
        } else {
            top = fromDegrees;
            bottom = toDegrees;
        }

        float degree = top + (bottom - top)
                * interpolatedTime;

        final Matrix matrix = t.getMatrix();
        Camera camera = mCamera;
        // save and restore stop the rotation from accumulating across frames.
        camera.save();
        // 绕Y轴旋转
        camera.rotateY(degree);

        // Writes the rotation into the transformation's matrix, replacing what it held.
        camera.getMatrix(matrix);
        camera.restore();

        // 按屏幕密度修正透视分量
        float[] mValues = new float[9];
        matrix.getValues(mValues); //获取数值
        // Entries 6 and 7 are the perspective row; dividing by density, for example 3, makes them
        // a third as strong.
        mValues[6] = mValues[6] / scale; //数值修正
        mValues[7] = mValues[7] / scale; //数值修正
        matrix.setValues(mValues); //重新赋值

        // The scale grows when reverse is set and shrinks otherwise; for scale 3 at t 0.25 that is
        // 1.5 versus 2.5.
        if (reverse) {
            matrix.postScale(1.0f + (scaleX - 1.0f) * interpolatedTime, 1.0f + (scaleY - 1.0f)
                            * interpolatedTime,
                    rotateX - startX, rotateY - startY);
        } else {
            // 缩放
            matrix.postScale(1.0f + (scaleX - 1.0f) * (1 - interpolatedTime), 1.0f + (scaleY - 1.0f)
                            * (1 - interpolatedTime),
                    rotateX - startX, rotateY - startY);
        }
    }

    /**
     * Same pivot as the background's: the point that carries startX to −leftOffset when width is
     * scaled to screenWidth − 16dp + leftOffset.
     */
    public float calculatePivotX(float width){
        int padding = CommonUtil.dip2px(App.getInstance(), 16);
        int screenWidth = ScreenUtil.getScreenWidth(App.getInstance());
        return (screenWidth - padding) * startX / (screenWidth - padding  - width + leftOffset) + leftOffset * (startX + width) / (screenWidth - padding  - width + leftOffset);
    }

    /**
     * The pivot that carries the top edge at areaCoverMarginTop to topOffset under a scale of
     * scaleY; scaleY 1 gives a zero denominator.
     */
    public float calculatePivotY(float areaCoverMarginTop, float areaCoverHeight){
        return (areaCoverMarginTop * areaCoverHeight * scaleY - topOffset * areaCoverHeight) / (scaleY * areaCoverHeight - areaCoverHeight);
    }

    public void reverse() {
        reverse = !reverse;
    }
}
