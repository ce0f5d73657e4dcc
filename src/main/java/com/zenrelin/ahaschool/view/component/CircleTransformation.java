/*
 * Crops to a centred square, then paints that square through a bitmap shader onto a fresh bitmap
 * of the same size as one filled circle, so only pixels inside the circle are drawn. Both the
 * input and the square are recycled, and the new bitmap is returned.
 */
package com.zenrelin.ahaschool.view.component;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that crops a picture to the largest centred circle it holds; the corners
 * outside the circle are transparent.
 */
public class CircleTransformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        // The square's side is the shorter edge, and x and y centre it on the longer one: a
        // 300x200 source gives size 200, x 50, y 0.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
        // Picasso requires a transformation to recycle its input when it returns a different
        // bitmap; when createBitmap hands back the source itself, it is recycled further down as
        // squaredBitmap instead.
        if (squaredBitmap != source) {
            source.recycle();
        }
        // getConfig can be null for some bitmaps, so ARGB_8888 is the fallback, which also keeps
        // an alpha channel for the transparent corners.
        Bitmap.Config config = squaredBitmap.getConfig() != null ? squaredBitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap bitmap = Bitmap.createBitmap(size, size, config);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squaredBitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        // The circle has already been painted into bitmap, so the square is no longer needed.
        squaredBitmap.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        // Picasso folds this key into its cache key, so it must stay constant and differ from
        // other transformations' keys.
        return "circle";
    }
}
