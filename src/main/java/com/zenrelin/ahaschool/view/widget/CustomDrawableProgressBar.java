/*
 * Progress bar that reveals an image from the left in proportion to a 0 to 1 progress value,
 * optionally clipped to a rounded rectangle. onSizeChanged builds an offscreen bitmap and canvas
 * of the view's size. Each onDraw clears that bitmap, paints the progress shape, draws the image
 * with SRC_IN so only pixels inside the shape survive, and copies the result to the screen.
 * setProgress changes the value directly or through a short animation, and setBackgroundDrawableId
 * swaps the image.
 */
package com.zenrelin.ahaschool.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.zenrelin.ahaschool.R;

public class CustomDrawableProgressBar extends View{

    /**
     * SRC_IN keeps source pixels only where the destination already has alpha, which is inside the
     * progress shape.
     */
    private PorterDuffXfermode mPorterDuffXferMode;
    /**
     * CLEAR wipes the offscreen bitmap to transparent each frame, so a smaller progress does not
     * leave the previous shape behind.
     */
    private PorterDuffXfermode mPorterDuffXferModeClear;
    /**
     * 离屏绘制进度的bitmap
     */
    private Bitmap fgBitmap;
    private Canvas fgCanvas;

    /**
     * Fraction of the width revealed; 0 skips drawing entirely.
     */
    private float progress;
    private int width;
    private int height;
    private RectF bgRectF;

    private boolean clipRoundRect;
    private float radius;
    private Bitmap progressDrawable;
    /**
     * Resource id of the image to reveal; 0 means no image, so nothing is drawn.
     */
    private int backgroundDrawableId;
    private Paint paint;

    public CustomDrawableProgressBar(Context context) {
        this(context, null);
    }

    public CustomDrawableProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDrawableProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypedArray(context, attrs);
        init();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        // The rect, bitmap and canvas are rebuilt whenever the view gets a new nonzero size.
        bgRectF = new RectF(0, 0, width, height);
        boolean rebuild = fgBitmap == null || fgBitmap.getWidth() != width || fgBitmap.getHeight() != height;
        if (rebuild && width > 0 && height > 0) {
            fgBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Nulled so the check below builds a canvas over the new bitmap instead of drawing
            // into the replaced one.
            fgCanvas = null;
        }

        if (fgCanvas == null && fgBitmap != null) {
            fgCanvas = new Canvas(fgBitmap);
        }

        // Decoded only once; later size changes reuse it because it is scaled into bgRectF when
        // drawn.
        if (progressDrawable == null && backgroundDrawableId > 0) {
            progressDrawable = BitmapFactory.decodeResource(getResources(), backgroundDrawableId);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until the size, the image and a nonzero progress are all available.
        if (progress == 0 || fgCanvas == null || fgBitmap == null || progressDrawable == null) {
            return;
        }
        paint.setXfermode(mPorterDuffXferModeClear);
        fgCanvas.drawPaint(paint);

        //只能在fgBitmap上画矩形，然后通过canvas画出fgBitmap
        //这里画的是进度矩形，clipRoundRect时画圆角矩形；PorterDuff.Mode.SRC
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        // Example: width 300 and progress 0.4 give a shape from x 0 to 120.
        RectF ovalRectF = new RectF(0, 0, width * progress, height);
        if (clipRoundRect) {
            fgCanvas.drawRoundRect(ovalRectF, radius, radius, paint);
        } else {
            fgCanvas.drawRect(ovalRectF, paint);
        }

        paint.setXfermode(mPorterDuffXferMode);
        // A null source rect with bgRectF as destination scales the whole image to the view,
        // whatever the progress.
        fgCanvas.drawBitmap(progressDrawable, null, bgRectF, paint);
        canvas.drawBitmap(fgBitmap, 0, 0, null);
        // Resetting the mode leaves the shared paint neutral for the next frame.
        paint.setXfermode(null);
    }

    public void setProgress(float progress) {
        setProgress(progress, false);
    }

    /**
     * 设置进度
     *
     * @param pro       进度：0至1
     * @param animation 是否用动画
     */
    public void setProgress(float pro, boolean animation) {
        // The animation runs 600 ms with acceleration from the current progress, so the bar
        // continues from where it is rather than from 0.
        if (animation) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(progress, pro);
            valueAnimator.setDuration(600);
            valueAnimator.setInterpolator(new AccelerateInterpolator());
            valueAnimator.addUpdateListener(valueAnimator1 -> {
                progress = (float) valueAnimator1.getAnimatedValue();
                postInvalidate();
            });
            valueAnimator.start();
        } else {
            progress = pro;
            postInvalidate();
        }
    }

    public void setBackgroundDrawableId(int backgroundDrawableId) {
        this.backgroundDrawableId = backgroundDrawableId;
        // Decoded at once so the next draw uses the new image; an id of 0 or less removes it.
        progressDrawable = backgroundDrawableId > 0 ? BitmapFactory.decodeResource(getResources(), backgroundDrawableId) : null;
        invalidate();
    }

    private void init(){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        mPorterDuffXferMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        mPorterDuffXferModeClear = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    }

    private void initTypedArray(Context context, AttributeSet attrs){
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomDrawableProgressBar);
        // Styleable indices: 0 image resource, 1 corner radius, 2 round-clip flag; the radius
        // defaults to the round_radius dimension.
        clipRoundRect = a.getBoolean(2, false);
        radius = a.getDimension(1, getResources().getDimension(R.dimen.round_radius));
        backgroundDrawableId = a.getResourceId(0, 0);
        a.recycle();
    }
}
