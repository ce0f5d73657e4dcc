/*
 * Contract for decoding parts of an image: init takes a Context and Uri and returns a Point, after
 * which decodeRegion returns a Bitmap for a source Rect at a sample size.
 */
package com.zenrelin.ahaschool.view.widget.subscaleview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import androidx.annotation.NonNull;

public interface ImageRegionDecoder {
    Point init(Context context, @NonNull Uri uri) throws Exception;

    Bitmap decodeRegion(@NonNull Rect sRect, int sampleSize);

    boolean isReady();

    void recycle();
}
