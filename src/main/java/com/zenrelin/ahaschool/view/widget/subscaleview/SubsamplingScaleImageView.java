/*
 * Draws one bitmap through a matrix built from scale, translateX and translateY, which onDraw sets
 * to the minimum scale and centres whenever readySized is false. Pinch and double tap change them
 * through zoomTo and one-finger drags through onScroll; both end in fitBounds, which keeps the
 * image over the view. setImage either hands a ready bitmap straight to onImageLoaded or decodes a
 * URI or resource on a new thread with SkiaImageDecoder. The decode result is posted back to the
 * main looper, where loadGeneration decides whether it is still wanted. View state is only read
 * and written on the main thread; the decode thread only decodes and posts.
 */
package com.zenrelin.ahaschool.view.widget.subscaleview;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenrelin.ahaschool.view.widget.subscaleview.decoder.ImageDecoder;

import java.io.InputStream;

/**
 * Shows one image that can be zoomed with two fingers or a double tap and moved with one finger; a
 * single tap is a click. Images from a URI or resource are decoded off the main thread and
 * subsampled to no more than the screen needs, so large pictures do not run out of memory. At the
 * smallest scale the image fits the view as the minimum scale type says.
 */
public class SubsamplingScaleImageView extends View {

    /**
     * Smallest scale: the whole image inside the view.
     */
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    /**
     * Smallest scale: the image covers the whole view.
     */
    public static final int SCALE_TYPE_CENTER_CROP = 2;

    /**
     * A double tap from the minimum scale goes to twice it; for example, a fitted scale of 0.54
     * becomes 1.08.
     */
    private static final float DOUBLE_TAP_ZOOM = 2f;
    /**
     * The largest scale is this many times the minimum, but never below 1, so zoomTo can always
     * reach one image pixel per screen pixel.
     */
    private static final float MAX_ZOOM = 4f;

    /**
     * Decode results are posted here, so onImageLoaded and the generation check run on the main
     * thread alongside the view's other state.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Filtering smooths the bitmap when the matrix scales it up or down.
     */
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleGestureDetector;
    private final GestureDetector gestureDetector;
    private final ImageDecoder imageDecoder = new SkiaImageDecoder();

    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private Bitmap bitmap;
    /**
     * True when the bitmap was decoded here, so recycle may free it; a caller's bitmap is left alone.
     */
    private boolean bitmapIsOwned;
    /**
     * Counts setImage calls, so a decode that finishes after a newer image was set is dropped.
     */
    private int loadGeneration;
    /**
     * Screen pixels per bitmap pixel; it only means something after onDraw has set it and marked
     * readySized.
     */
    private float scale;
    /**
     * Screen position of the bitmap's top-left corner, applied after the scale in onDraw's matrix.
     */
    private float translateX, translateY;
    /**
     * False after a new image, a size change or a new scale type; the next onDraw then resets
     * scale to the minimum and centres the image, discarding any zoom or pan.
     */
    private boolean readySized;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The detector's factor is relative to the previous event, so multiplying keeps a
                // running product; zoomTo clamps it.
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down lets the detector go on to deliver taps, double taps and
                // scrolls for the rest of the gesture.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float minScale = minScale();
                // The 1% margin absorbs float error. At a minimum of 0.54, a scale of 0.5454 still
                // counts as unzoomed and goes to 1.08; anything above that zooms back out to 0.54.
                zoomTo(scale > minScale * 1.01f ? minScale : minScale * DOUBLE_TAP_ZOOM, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (bitmap == null) {
                    return false;
                }
                // Scroll distances are the finger's movement since the last event with the sign
                // reversed, so subtracting them moves the image with the finger.
                translateX -= distanceX;
                translateY -= distanceY;
                fitBounds();
                invalidate();
                return true;
            }
        });
    }

    /**
     * One of {@link #SCALE_TYPE_CENTER_INSIDE} (1) or {@link #SCALE_TYPE_CENTER_CROP} (2).
     */
    public void setMinimumScaleType(int minimumScaleType) {
        if (minimumScaleType != SCALE_TYPE_CENTER_INSIDE && minimumScaleType != SCALE_TYPE_CENTER_CROP) {
            throw new IllegalArgumentException("Invalid scale type: " + minimumScaleType);
        }
        this.minimumScaleType = minimumScaleType;
        // The minimum scale changes, so the next draw refits from scratch.
        readySized = false;
        invalidate();
    }

    public void setImage(ImageSource imageSource) {
        if (imageSource == null) {
            throw new NullPointerException("imageSource must not be null");
        }
        // The counter is incremented before either path, so even a directly set bitmap makes any
        // decode still in flight stale.
        final int generation = ++loadGeneration;
        if (imageSource.getBitmap() != null) {
            onImageLoaded(imageSource.getBitmap(), false);
            return;
        }
        // A resource id becomes an android.resource URI on this package, so the decoder opens it
        // through the ContentResolver the same way as a file or content URI.
        final Uri uri = imageSource.getResource() != null
                ? Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getContext().getPackageName() + "/" + imageSource.getResource())
                : imageSource.getUri();
        // The decoder takes the ContentResolver and the display metrics from this context.
        final Context context = getContext().getApplicationContext();
        new Thread(() -> {
            Bitmap decoded = null;
            try {
                decoded = imageDecoder.decode(context, uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final Bitmap result = decoded;
            mainHandler.post(() -> {
                // A stale generation means the image was already replaced or recycled. The bitmap
                // was decoded here, so it is recycled rather than left allocated.
                if (generation == loadGeneration && result != null) {
                    onImageLoaded(result, true);
                } else if (result != null) {
                    result.recycle();
                }
            });
        }).start();
    }

    private void onImageLoaded(Bitmap loadedBitmap, boolean owned) {
        // The old bitmap is freed first, and it is recycled only if this view decoded it.
        freeBitmap();
        bitmap = loadedBitmap;
        bitmapIsOwned = owned;
        readySized = false;
        invalidate();
    }

    /**
     * Frees the image; the view shows nothing until the next setImage.
     */
    public void recycle() {
        // Bumping the generation makes a decode that is still running discard its result, instead
        // of showing it after recycle.
        loadGeneration++;
        freeBitmap();
        readySized = false;
        invalidate();
    }

    private void freeBitmap() {
        if (bitmap != null && bitmapIsOwned) {
            bitmap.recycle();
        }
        bitmap = null;
        bitmapIsOwned = false;
    }

    public boolean isReady() {
        // True as soon as a bitmap is held, even before the first draw has sized it.
        return bitmap != null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Scale and centre depend on the view size, so the next draw recomputes them.
        readySized = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Returning before the fit also keeps readySized false until layout gives a real size, so
        // the first fit uses that size.
        if (bitmap == null || bitmap.isRecycled() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (!readySized) {
            scale = minScale();
            // Centring example: a view 1080 wide shows a bitmap 2000 wide at scale 0.54 as 1080
            // wide, so translateX is 0. On a 1920-high view the 1500-high bitmap is 810 high, so
            // translateY is 555.
            translateX = (getWidth() - bitmap.getWidth() * scale) / 2f;
            translateY = (getHeight() - bitmap.getHeight() * scale) / 2f;
            readySized = true;
        }
        // The matrix maps bitmap pixels to view pixels: it scales about the origin first, then
        // shifts.
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(translateX, translateY);
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (bitmap == null) {
            // Without an image only taps matter, so clicks work while a decode is pending; the
            // scroll and double-tap listeners return early.
            return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
        }
        if (event.getPointerCount() > 1 && getParent() != null) {
            // A second finger stops a parent such as a pager from taking the pinch as its own
            // scroll.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = scaleGestureDetector.onTouchEvent(event);
        // While a pinch is in progress the gesture detector is skipped, so the same fingers do not
        // also pan or tap.
        if (!scaleGestureDetector.isInProgress()) {
            handled = gestureDetector.onTouchEvent(event) || handled;
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private float minScale() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            // 1 is returned when there is nothing to fit yet.
            return 1f;
        }
        // Example: view 1080x1920 and bitmap 2000x1500 give scaleX 0.54 and scaleY 1.28; centre
        // inside takes 0.54 and centre crop takes 1.28.
        float scaleX = getWidth() / (float) bitmap.getWidth();
        float scaleY = getHeight() / (float) bitmap.getHeight();
        return minimumScaleType == SCALE_TYPE_CENTER_CROP ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
    }

    private void zoomTo(float newScale, float focusX, float focusY) {
        if (bitmap == null) {
            return;
        }
        float minScale = minScale();
        // Clamp example: a minimum of 0.54 gives a range of 0.54 to 2.16. With a minimum of 0.2
        // the upper bound is 1, not 0.8.
        newScale = Math.max(minScale, Math.min(newScale, Math.max(minScale * MAX_ZOOM, 1f)));
        // Keeps the image point under the focus where it is.
        translateX = focusX - (focusX - translateX) * newScale / scale;
        translateY = focusY - (focusY - translateY) * newScale / scale;
        // scale changes only after both translations, which divide by the old value. For example,
        // focus 500, translateX 0 and scale 0.54 going to 1.08 give translateX -500; the image
        // point under the focus is about 926 before and after.
        scale = newScale;
        // fitBounds then pulls the result back over the view, overriding the focus rule wherever
        // it would leave a gap.
        fitBounds();
        invalidate();
    }

    /**
     * Keeps the image over the view: centred on an axis where it is smaller than the view,
     * otherwise with no gap at either edge.
     */
    private void fitBounds() {
        // Callers check that bitmap is not null before calling this.
        float imageWidth = bitmap.getWidth() * scale;
        float imageHeight = bitmap.getHeight() * scale;
        // Example: a view 1080 wide with an image 2160 wide holds translateX within -1080..0, so
        // neither edge shows a gap; an image 800 wide is placed at 140.
        translateX = imageWidth <= getWidth() ? (getWidth() - imageWidth) / 2f : Math.min(0, Math.max(translateX, getWidth() - imageWidth));
        translateY = imageHeight <= getHeight() ? (getHeight() - imageHeight) / 2f : Math.min(0, Math.max(translateY, getHeight() - imageHeight));
    }

    /**
     * Decodes file, content and resource URIs with BitmapFactory, sampled down to about the
     * screen's size.
     */
    private static class SkiaImageDecoder implements ImageDecoder {

        @NonNull
        @Override
        public Bitmap decode(Context context, @NonNull Uri uri) throws Exception {
            // The first pass reads only the size, so no pixels are allocated.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream boundsStream = open(context, uri)) {
                BitmapFactory.decodeStream(boundsStream, null, options);
            }
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // The cap is twice the screen's longer side.
            int maxSide = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels) * 2;
            int sampleSize = 1;
            // The sample size doubles until both sides fit. A 4000x3000 image on a 1080x1920
            // screen has a cap of 3840 and gets 2, decoding to 2000x1500.
            while (options.outWidth / sampleSize > maxSide || options.outHeight / sampleSize > maxSide) {
                sampleSize *= 2;
            }
            // A fresh Options drops inJustDecodeBounds and the size outputs. The stream is opened
            // again because the first pass consumed it.
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bitmap;
            try (InputStream stream = open(context, uri)) {
                bitmap = BitmapFactory.decodeStream(stream, null, options);
            }
            // decodeStream returns null for data it cannot read; throwing here sends that case to
            // setImage's catch.
            if (bitmap == null) {
                throw new RuntimeException("Image decoder returned null bitmap - image format may not be supported");
            }
            return bitmap;
        }

        private InputStream open(Context context, Uri uri) throws Exception {
            // openInputStream handles file, content and android.resource URIs alike, and it can
            // return null.
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                throw new RuntimeException("Cannot open " + uri);
            }
            return inputStream;
        }
    }
}
