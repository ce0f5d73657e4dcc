/*
 * Loads remote or local images into ImageViews with Picasso and uploads pictures. Remote URLs can
 * get a width query appended by formatQiniuPath. The width comes either from a caller's pixel
 * value or from a resize type that progressResizeValue turns into a share of the screen width.
 * Uploads first request a key, token and public URL from the API, then push the file with
 * QiniuUploadUtil's upload manager and report the URL or a failure to the listener.
 */
package com.zenrelin.ahaschool.util;

import android.text.TextUtils;
import android.widget.ImageView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.bean.GetUploadTokenBean;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.GetUploadTokenResponse;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.listener.OnUploadPictureListener;
import com.zenrelin.ahaschool.net.Api;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.io.File;

public class PictureUtil {
    /**
     * Resize type codes accepted by progressResizeValue; each maps to a share of the capped screen
     * width.
     */
    public static final String RESIZE_TYPE_FULL_SCREEN = "1";
    public static final String RESIZE_TYPE_HALF_SCREEN = "2";
    public static final String RESIZE_TYPE_ONE_THIRD = "3";
    public static final String RESIZE_TYPE_ONE_QUARTER = "4";
    public static final String RESIZE_TYPE_AVATAR = "5";

    public static void loadNetPictureToImageView(ImageView target, String url, String resizeType) {
        loadNetPictureToImageView(target, url, resizeType, R.color.placeholder);
    }

    /**
     * The picture scaled to the given width (formatQiniuPath), with the placeholder.
     */
    public static void loadNetPictureToImageView(ImageView target, String url, int width) {
        // Only a non-empty URL gets the width query, and the resize type is passed as null so the
        // main overload does not append a second one.
        loadNetPictureToImageView(target, TextUtils.isEmpty(url) ? url : formatQiniuPath(url, width), null, R.color.placeholder);
    }

    public static void loadNetPictureToImageView(ImageView target, String url) {
        loadNetPictureToImageView(target, url, null, R.color.placeholder);
    }

    public static void loadNetPictureToImageView(ImageView target, String url, String resizeType, Integer placeholderResId) {
        loadNetPictureToImageView(target, url, resizeType, placeholderResId, null);
    }

    public static void loadNetPictureToImageView(ImageView target, String url, String resizeType, Integer placeholderResId, Transformation transformation) {
        // An empty URL skips Picasso entirely; with a placeholder it is shown directly, and
        // without one the view keeps whatever it displayed.
        if (TextUtils.isEmpty(url)) {
            if (placeholderResId != null) {
                target.setImageResource(placeholderResId);
            }
            return;
        }

        // A non-empty resizeType replaces the URL with its width-query form, e.g. type 2 on a
        // 1080-wide screen appends ?imageView2/0/w/540.
        url = TextUtils.isEmpty(resizeType) ? url : formatQiniuPath(url, progressResizeValue(resizeType));
        RequestCreator requestCreator = Picasso.get().load(url);
        if (transformation != null) {
            requestCreator.transform(transformation);
        }
        if (placeholderResId != null) {
            // The same resource serves as both the loading placeholder and the error image.
            requestCreator.error(placeholderResId);
            requestCreator.placeholder(placeholderResId);
        }
        requestCreator.into(target);
    }

    /**
     * 等比例缩放
     *
     * @param url  地址
     * @param size 缩放大小
     */
    public static String formatQiniuPath(String url, int size) {
        // Appends a width-only query, e.g. a.jpg with 360 becomes a.jpg?imageView2/0/w/360; a null
        // or empty URL is returned unchanged.
        if (!TextUtils.isEmpty(url)) {
            url += "?imageView2/0/w/" + size;
        }
        return url;
    }

    public static String formatQiniuPath(String url, int width, int height) {
        // Appends both width and height, e.g. 200 by 100 gives ?imageView2/1/w/200/h/100; a null
        // or empty URL is returned unchanged.
        if (!TextUtils.isEmpty(url)) {
            url += "?imageView2/1/w/" + width + "/h/" + height;
        }
        return url;
    }

    public static void loadLocalPictureToImageView(ImageView target, String imagePath, Integer placeholderResId) {
        loadLocalPictureToImageView(target, imagePath, placeholderResId, null);
    }

    public static void loadLocalPictureToImageView(ImageView target, String imagePath, Integer placeholderResId, Transformation transformation) {
        File file = new File(imagePath);
        // When the file does not exist nothing is loaded and no placeholder is set; noFade shows
        // the local image without Picasso's fade-in.
        if (file.exists()) {
            RequestCreator requestCreator = Picasso.get().load(file);
            requestCreator.noFade();
            if (transformation != null) {
                requestCreator.transform(transformation);
            }
            if (placeholderResId != null) {
                requestCreator.error(placeholderResId);
                requestCreator.placeholder(placeholderResId);
            }
            requestCreator.into(target);
        }
    }

    /**
     * 根据图片宽度类型获得实际缩放后的图片宽度值
     *
     * @param resizeType 图片缩放类型
     * @return 图片缩放后的宽度
     */
    public static int progressResizeValue(String resizeType) {
        int screenWidth = App.getInstance().screenWidth;
        // Widths are capped at 1080, so a 1440-pixel screen gives full 1080, half 540, third 360,
        // quarter 270 and avatar 180. Integer division floors, e.g. 720/6 is 120. An unknown type
        // leaves 0, and a null type would throw in the string switch.
        screenWidth = screenWidth >= 1080 ? 1080 : screenWidth;

        int resizeValue = 0;
        switch (resizeType) {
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
                resizeValue = screenWidth / 6;
                break;
        }

        return resizeValue;
    }

    public static void uploadPicture(String fileSuffix, String profix, String filePath, OnUploadPictureListener onUploadPictureListener) {
        // clone() enqueues a fresh copy of the call returned by the service, and the token
        // response drives the upload step below.
        Api.getService().getUploadToken(fileSuffix, profix).clone().enqueue(new BusinessCallback<GetUploadTokenResponse>() {
            @Override
            public void onBusinessOk(GetUploadTokenResponse response) {
                super.onBusinessOk(response);

                // Missing token data counts as a failure; otherwise the file at filePath is
                // uploaded under the server-given key and token.
                if (response != null && response.data != null) {
                    GetUploadTokenBean tokenBean = response.data;
                    QiniuUploadUtil.getUploadManager().put(filePath, tokenBean.key, tokenBean.token, (key, info, res) -> {
                        if (onUploadPictureListener != null) {
                            // Success reports tokenBean.url from the token response, not a value
                            // taken from the upload result.
                            if (info.isOK()) {
                                onUploadPictureListener.uploadPictureSuccess(tokenBean.url);
                            } else {
                                onUploadPictureListener.uploadPictureFail();
                            }
                        }
                    }, null);
                } else {
                    if (onUploadPictureListener != null) {
                        onUploadPictureListener.uploadPictureFail();
                    }
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                super.onBusinessException(response);

                // A business error from the token request also ends as a failure; every listener
                // call here is skipped when the listener is null.
                if (onUploadPictureListener != null) {
                    onUploadPictureListener.uploadPictureFail();
                }
            }
        });
    }
}
