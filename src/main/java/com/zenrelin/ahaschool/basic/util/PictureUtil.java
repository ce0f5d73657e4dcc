/*
 * Loads images into ImageViews with static helpers: Picasso for network and local files, Glide for
 * GIFs from URLs or raw resources. Before a network load, a resize type is turned into a pixel
 * width by progressResizeValue, capped by screen width. formatPictureScalePath then appends that
 * width to the URL as a query suffix, and the suffix form depends on the URL text. An empty
 * network path never starts a request; the placeholder is set directly instead. A non-null
 * placeholder resource serves as both the loading image and the error image.
 */
package com.zenrelin.ahaschool.basic.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zenrelin.ahaschool.basic.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

public class PictureUtil {
    /** 全屏图片 */
    public static final String RESIZE_TYPE_FULL_SCREEN = "1";
    /** 半屏图片 */
    public static final String RESIZE_TYPE_HALF_SCREEN = "2";
    /** 三分之一屏宽 */
    public static final String RESIZE_TYPE_ONE_THIRD = "3";
    /** 四分之一屏宽 */
    public static final String RESIZE_TYPE_ONE_QUARTER = "4";
    /** 头像 */
    public static final String RESIZE_TYPE_AVATAR = "5";
    /**
     * Fixed width of 1440 whatever the screen width.
     */
    public static final String RESIZE_TYPE_FULL_SCREEN_ULTRA = "6";

    /**
     * Private so the class is used only through its static methods.
     */
    private PictureUtil(){

    }

    public static void loadNetPictureToImageView(ImageView imageView, String imagePath, String resizeType){
        loadNetPictureToImageView(imageView, imagePath, resizeType, R.color.placeholder);
    }

    /**
     * A null resize type leaves the URL unchanged.
     */
    public static void loadNetPictureToImageView(ImageView imageView, String imagePath){
        loadNetPictureToImageView(imageView, imagePath, null, R.color.placeholder);
    }

    public static void loadNetPictureToImageView(ImageView imageView, String imagePath, String resizeType, Integer placeHolderImageResource){
        loadNetPictureToImageView(imageView, imagePath, resizeType, placeHolderImageResource, null);
    }

    public static void loadNetPictureToImageView(ImageView imageView, String imagePath, String resizeType, Integer placeHolderImageResource, Transformation transformation){
        // An empty path shows the placeholder at once; with a null placeholder the view keeps its
        // current image.
        if(TextUtils.isEmpty(imagePath)){
            if(null != placeHolderImageResource){
                imageView.setImageResource(placeHolderImageResource);
            }
            return;
        }
        if(!TextUtils.isEmpty(resizeType)){
            // For example, type "2" on a 720-pixel-wide screen gives 360, appended to the URL.
            imagePath = formatPictureScalePath(imagePath, progressResizeValue(imageView.getContext(), resizeType));
        }
        RequestCreator requestCreator = Picasso.get().load(imagePath);
        if (null != transformation) {
            requestCreator.transform(transformation);
        }
        if(null != placeHolderImageResource){
            requestCreator.error(placeHolderImageResource);
            requestCreator.placeholder(placeHolderImageResource);
        }
        requestCreator.into(imageView);
    }

    public static void loadNetGifPictureToImageView(Context context, ImageView imageView, String imagePath, String resizeType){
        loadNetGifPictureToImageView(context, imageView, imagePath, resizeType, R.color.placeholder, null);
    }

    /**
     * When a SimpleTarget is given, the loaded image goes to it and the ImageView only receives
     * the empty-path placeholder.
     */
    public static void loadNetGifPictureToImageView(Context context, ImageView imageView, String imagePath, String resizeType, Integer placeHolderColorResource, SimpleTarget simpleTarget){
        if(TextUtils.isEmpty(imagePath)){
            if(null != placeHolderColorResource){
                imageView.setImageResource(placeHolderColorResource);
            }
            return;
        }
        if(!TextUtils.isEmpty(resizeType)){
            imagePath = formatPictureScalePath(imagePath, progressResizeValue(context, resizeType));
        }
        RequestBuilder requestBuilder = Glide.with(context).load(imagePath);
        // DATA caches the source data as downloaded rather than transformed results.
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA);
        if(null != placeHolderColorResource){
            requestBuilder.placeholder(placeHolderColorResource);
            requestBuilder.error(placeHolderColorResource);
        }
        if(null != simpleTarget){
            requestBuilder.into(simpleTarget);
        } else {
            requestBuilder.into(imageView);
        }
    }

    public static String formatPictureScalePath(String imagePath, int maxLength) {
        if(TextUtils.isEmpty(imagePath)){
            return imagePath;
        }
        // A match anywhere in the string selects the OSS-style suffix; every other non-empty URL
        // gets the imageView2-style suffix.
        if(imagePath.contains("aliyun")){
            return formatAliCloudPath(imagePath, maxLength);
        } else {
            return formatQiniuPath(imagePath, maxLength);
        }
    }

    private static String formatQiniuPath(String imagePath, int maxLength) {
        if(TextUtils.isEmpty(imagePath)){
            return imagePath;
        }
        return imagePath + "?imageView2/0/w/" + maxLength;
    }

    private static String formatQiniuPath(String imagePath, int width, int height) {
        if(TextUtils.isEmpty(imagePath)){
            return imagePath;
        }
        return imagePath + "?imageView2/1/w/" + width + "/h/" + height;
    }

    private static String formatAliCloudPath(String imagePath, int maxLength) {
        if(TextUtils.isEmpty(imagePath)){
            return imagePath;
        }
        return imagePath + "?x-oss-process=image/resize,m_lfit,w_" + maxLength;
    }

    public static void loadLocalGifToImageView(Context context, ImageView imageView, int gifLocalResource){
        loadLocalGifToImageView(context, imageView, gifLocalResource, null);
    }

    public static void loadLocalGifToImageView(Context context, ImageView imageView, int gifLocalResource, Integer placeHolderImageResource){
        // A loop count of -1 skips the custom target, so the GIF uses Glide's default looping.
        loadLocalGifToImageView(context, imageView, gifLocalResource, placeHolderImageResource, -1);
    }

    public static void loadLocalGifToImageView(Context context, ImageView imageView, int gifLocalResource, Integer placeHolderImageResource, int loopCount){
        DrawableImageViewTarget glideDrawableImageViewTarget = null;
        // Only a positive count installs a target that sets the loop count on a GifDrawable before
        // display; other drawables are shown unchanged.
        if(loopCount > 0){
            glideDrawableImageViewTarget = new DrawableImageViewTarget(imageView) {
                @Override
                protected void setResource(Drawable resource) {
                    if (resource instanceof GifDrawable) ((GifDrawable) resource).setLoopCount(loopCount);
                    super.setResource(resource);
                }
            };
        }
        RequestBuilder requestBuilder = Glide.with(context).load(gifLocalResource);
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA);
        if(null != placeHolderImageResource){
            requestBuilder.placeholder(placeHolderImageResource);
            requestBuilder.error(placeHolderImageResource);
        }
        if(null != glideDrawableImageViewTarget){
            requestBuilder.into(glideDrawableImageViewTarget);
        } else {
            requestBuilder.into(imageView);
        }
    }

    public static void loadLocalPictureToImageView(ImageView imageView, String imagePath, Integer placeholder) {
        loadLocalPictureToImageView(imageView, imagePath, placeholder, null);
    }

    public static void loadLocalPictureToImageView(ImageView imageView, String imagePath, Integer placeholder, Transformation transformation) {
        // A size of 0 turns off resizing.
        loadLocalPictureToImageView(imageView, imagePath, placeholder, 0, transformation);
    }

    public static void loadLocalPictureToImageView(ImageView imageView, String imagePath, Integer placeholder, int size, Transformation transformation) {
        if(!imagePath.startsWith("file://")){
            imagePath = "file://" + imagePath;
        }
        RequestCreator requestCreator = Picasso.get().load(imagePath);
        // Local files appear without Picasso's fade-in.
        requestCreator.noFade();
        if(null != transformation){
            requestCreator.transform(transformation);
        }
        if(null != placeholder){
            requestCreator.error(placeholder);
            requestCreator.placeholder(placeholder);
        }
        if(size > 0){
            // Resizes to a square of size by size pixels.
            requestCreator.resize(size, size);
        }
        requestCreator.into(imageView);
    }

    public static int progressResizeValue(Context context, String resizeType){
        // Widths over 1080 are clamped, so a 1440-wide screen yields 1080 and a quarter-width
        // image 270.
        int screenWidth = ScreenUtil.getScreenWidth(context);
        if(screenWidth >= 1080){
            screenWidth = 1080;
        }
        // An unknown or null-free unrecognized type leaves 0, which formatPictureScalePath still
        // appends as the width.
        int resizeValue = 0;
        switch (resizeType){
            case RESIZE_TYPE_FULL_SCREEN:
                resizeValue = screenWidth;
                break;
            case RESIZE_TYPE_HALF_SCREEN:
                resizeValue = screenWidth / 2;
                break;
            case RESIZE_TYPE_ONE_THIRD:
                resizeValue = screenWidth / 3;
                break;
            case RESIZE_TYPE_ONE_QUARTER:
                resizeValue = screenWidth / 4;
                break;
            case RESIZE_TYPE_AVATAR:
                // The avatar type uses one sixth of the clamped width, 180 on a 1080-wide screen.
                resizeValue = screenWidth / 6;
                break;
            case RESIZE_TYPE_FULL_SCREEN_ULTRA:
                resizeValue = 1440;
                break;
        }
        return resizeValue;
    }
}
