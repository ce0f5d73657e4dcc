/*
 * Every host-based load first obtains a Glide RequestManager and stops quietly when that is null
 * because the page is gone. The load then goes through one of two private load methods. One
 * rewrites http and https urls to a resized form chosen by resize type; the other requests fixed
 * pixel sizes. Both clear the view and show the placeholder, or nothing, when the url is empty.
 * The list variants skip the page check and call Glide.with on the view itself.
 */
package com.zenrelin.ahaschool.basic.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.zenrelin.ahaschool.basic.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;

/**
 * Loads pictures into ImageViews with Glide, tied to the lifecycle of the page that asks (the
 * host's fragment, else its activity, else its context). A resize type ("1" full screen ... "6",
 * see PictureUtil) makes the server send the picture at the width that type needs.
 */
public class PictureLoadManager {

    private PictureLoadManager() {
    }

    public static void loadPicture(AhaschoolHost host, String url, String resizeType, ImageView imageView) {
        loadPicture(host, url, resizeType, R.color.placeholder, imageView);
    }

    /**
     * @param placeholder shown while loading and when the url is empty or fails; null shows none
     */
    public static void loadPicture(AhaschoolHost host, String url, String resizeType, Integer placeholder, ImageView imageView) {
        // A null manager means the page is gone, so the view is left untouched.
        RequestManager requestManager = getRequestManager(host, imageView);
        if (requestManager != null) {
            load(requestManager, url, resizeType, placeholder, imageView, null);
        }
    }

    /**
     * Loads into a Glide target, which places the drawable itself (e.g. to start an animated one).
     * A CustomTarget (a class, unlike Target) keeps a findViewById argument of the ImageView form
     * unambiguous.
     *
     * @param placeholder given to the target while loading and when the url is empty or fails;
     *                    null gives none
     */
    public static void loadPicture(AhaschoolHost host, String url, String resizeType, Integer placeholder, CustomTarget<Drawable> target) {
        // Unlike the ImageView forms, there is no view to fall back on, so a host that names
        // nothing loads nothing.
        RequestManager requestManager = getRequestManager(host);
        if (requestManager == null || target == null) {
            return;
        }
        // Resizing needs host.context to work out the width; without it the url is used unchanged.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(resizeType) && isNetUrl(url) && host.context != null) {
            url = PictureUtil.formatPictureScalePath(url, PictureUtil.progressResizeValue(host.context, resizeType));
        }
        // An empty url becomes a null model, which Glide treats as a failed load and answers with
        // the error drawable, here the placeholder.
        RequestBuilder<Drawable> requestBuilder = requestManager.load(TextUtils.isEmpty(url) ? null : url);
        if (placeholder != null) {
            requestBuilder = requestBuilder.placeholder(placeholder).error(placeholder);
        }
        requestBuilder.into(target);
    }

    /**
     * Loads a drawable or GIF from the app's resources.
     */
    public static void loadPicture(AhaschoolHost host, int resId, ImageView imageView) {
        RequestManager requestManager = getRequestManager(host, imageView);
        if (requestManager != null) {
            // No placeholder or resizing; the resource id goes straight to Glide.
            requestManager.load(resId).into(imageView);
        }
    }

    /**
     * Loads a picture (or the first frame of a video) from a path or url at width by height
     * pixels.
     */
    public static void loadPicture(AhaschoolHost host, String path, int width, int height, Integer placeholder, ImageView imageView, boolean centerCrop) {
        RequestManager requestManager = getRequestManager(host, imageView);
        if (requestManager != null) {
            load(requestManager, path, width, height, placeholder, imageView, centerCrop);
        }
    }

    /**
     * Like loadPicture but shows nothing while loading or when the url is empty or fails.
     */
    public static void loadPictureWithoutPlaceholder(AhaschoolHost host, String url, String resizeType, ImageView imageView) {
        RequestManager requestManager = getRequestManager(host, imageView);
        if (requestManager != null) {
            load(requestManager, url, resizeType, null, imageView, null);
        }
    }

    /**
     * For list items, which are tied to the item view itself.
     */
    public static void loadPictureInList(String url, String resizeType, ImageView imageView) {
        loadPictureInList(url, resizeType, R.color.placeholder, imageView);
    }

    public static void loadPictureInList(String url, String resizeType, int placeholder, ImageView imageView) {
        // Glide.with(imageView) ties the load to the view's enclosing fragment or activity, with
        // no page check here.
        load(Glide.with(imageView), url, resizeType, placeholder, imageView, null);
    }

    public static void loadPictureInList(String path, int width, int height, int placeholder, ImageView imageView) {
        load(Glide.with(imageView), path, width, height, placeholder, imageView, true);
    }

    /**
     * Loads the picture cut to a circle (avatars).
     */
    public static void loadPictureTransformCircle(AhaschoolHost host, String url, String resizeType, int placeholder, ImageView imageView, boolean centerCrop) {
        RequestManager requestManager = getRequestManager(host, imageView);
        if (requestManager == null) {
            return;
        }
        // With centerCrop, the picture is first cropped to fill the view and then cut to a circle;
        // otherwise CircleCrop works on the picture as loaded.
        RequestOptions options = centerCrop
                ? new RequestOptions().transform(new CenterCrop(), new CircleCrop())
                : RequestOptions.circleCropTransform();
        // The placeholder travels inside the options, because load applies options in place of its
        // own placeholder argument.
        load(requestManager, url, resizeType, placeholder, imageView, options.placeholder(placeholder).error(placeholder));
    }

    public static int progressResizeValue(Context context, String resizeType) {
        return PictureUtil.progressResizeValue(context, resizeType);
    }

    public static String formatPictureScalePath(String imagePath, int maxLength) {
        return PictureUtil.formatPictureScalePath(imagePath, maxLength);
    }

    private static void load(RequestManager requestManager, String url, String resizeType, Integer placeholder, ImageView imageView, RequestOptions options) {
        // clear cancels any load still pending for this view, so a reused list item does not later
        // receive an earlier picture.
        if (TextUtils.isEmpty(url)) {
            requestManager.clear(imageView);
            if (placeholder != null) {
                imageView.setImageResource(placeholder);
            } else {
                imageView.setImageDrawable(null);
            }
            return;
        }
        // Only http and https urls are rewritten; local paths and other schemes load as given. The
        // width for the type comes from the view's context.
        if (!TextUtils.isEmpty(resizeType) && isNetUrl(url)) {
            url = PictureUtil.formatPictureScalePath(url, PictureUtil.progressResizeValue(imageView.getContext(), resizeType));
        }
        RequestBuilder<?> requestBuilder = requestManager.load(url);
        if (options != null) {
            requestBuilder = requestBuilder.apply(options);
        } else if (placeholder != null) {
            requestBuilder = requestBuilder.placeholder(placeholder).error(placeholder);
        }
        requestBuilder.into(imageView);
    }

    private static void load(RequestManager requestManager, String path, int width, int height, Integer placeholder, ImageView imageView, boolean centerCrop) {
        if (TextUtils.isEmpty(path)) {
            requestManager.clear(imageView);
            if (placeholder != null) {
                imageView.setImageResource(placeholder);
            } else {
                imageView.setImageDrawable(null);
            }
            return;
        }
        RequestBuilder<?> requestBuilder = requestManager.load(path);
        // Unless both sizes are positive, Glide sizes the picture from the view; e.g. (200, 0)
        // loads at the view's size.
        if (width > 0 && height > 0) {
            requestBuilder = requestBuilder.override(width, height);
        }
        if (centerCrop) {
            requestBuilder = requestBuilder.centerCrop();
        }
        if (placeholder != null) {
            requestBuilder = requestBuilder.placeholder(placeholder).error(placeholder);
        }
        requestBuilder.into(imageView);
    }

    private static boolean isNetUrl(String url) {
        return url.startsWith("http://") || url.startsWith("https://");
    }

    /**
     * Null when the page is already gone, so nothing is loaded for it.
     */
    private static RequestManager getRequestManager(AhaschoolHost host, ImageView imageView) {
        if (imageView == null) {
            return null;
        }
        // && binds tighter than ||, so this reads: no host, or a host with no fragment, activity
        // or context. In both cases the view itself decides the lifecycle.
        if (host == null || host.fragment == null && host.activity == null && host.context == null) {
            return Glide.with(imageView);
        }
        return getRequestManager(host);
    }

    /**
     * Null when the page is already gone or the host names none.
     */
    private static RequestManager getRequestManager(AhaschoolHost host) {
        if (host != null) {
            if (host.fragment != null) {
                // A fragment whose getActivity is null is not attached, and returning null skips
                // the load.
                return host.fragment.getActivity() == null ? null : Glide.with(host.fragment);
            }
            if (host.activity != null) {
                // Glide refuses to start a load for a destroyed activity, so a finishing or
                // destroyed activity yields null.
                return isDestroyed(host.activity) ? null : Glide.with(host.activity);
            }
            // A context that is an Activity gets the same check. Any other context is used as is,
            // and the load then lasts as long as that context.
            if (host.context instanceof Activity) {
                return isDestroyed((Activity) host.context) ? null : Glide.with(host.context);
            }
            if (host.context != null) {
                return Glide.with(host.context);
            }
        }
        return null;
    }

    private static boolean isDestroyed(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }
}
