/*
 * Holds exactly one of a URI, a bitmap or a resource id, set by the matching static factory; the
 * other two stay null. The view's setImage tells the kinds apart by which getter is non-null,
 * checking the bitmap first, then the resource, then the URI. The factories reject null, so a
 * source always has something to load.
 */
package com.zenrelin.ahaschool.view.widget.subscaleview;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Where a SubsamplingScaleImageView takes its image from: a URI (a plain path is taken as a file),
 * a drawable resource, or a bitmap that is already decoded.
 */
public final class ImageSource {

    static final String FILE_SCHEME = "file:///";

    private final Uri uri;
    private final Bitmap bitmap;
    private final Integer resource;

    private ImageSource(Uri uri, Bitmap bitmap, Integer resource) {
        this.uri = uri;
        this.bitmap = bitmap;
        this.resource = resource;
    }

    public static ImageSource resource(int resId) {
        return new ImageSource(null, null, resId);
    }

    /**
     * A string without a scheme is a path on the device and becomes a file URI.
     */
    public static ImageSource uri(String uri) {
        if (uri == null) {
            throw new NullPointerException("Uri must not be null");
        }
        if (!uri.contains("://")) {
            if (uri.startsWith("/")) {
                uri = uri.substring(1);
            }
            uri = FILE_SCHEME + uri;
        }
        return new ImageSource(Uri.parse(uri), null, null);
    }

    public static ImageSource uri(Uri uri) {
        if (uri == null) {
            throw new NullPointerException("Uri must not be null");
        }
        return new ImageSource(uri, null, null);
    }

    public static ImageSource bitmap(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        return new ImageSource(null, bitmap, null);
    }

    Uri getUri() {
        return uri;
    }

    Bitmap getBitmap() {
        return bitmap;
    }

    Integer getResource() {
        return resource;
    }
}
