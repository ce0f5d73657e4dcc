/*
 * Shares through the UMeng share API: a web link with title, description and thumbnail when a URL
 * is given, otherwise just the image.
 */
package com.zenrelin.ahaschool.util;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zenrelin.ahaschool.basic.util.CommonUtil;

public class ShareUtil {

    public static void doShare(Activity activity, SHARE_MEDIA platform, String title, String content, String image, String shareUrl) {
        // The WeChat install check runs whatever platform is passed in; without WeChat nothing is
        // shared and a toast is shown.
        if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            CommonUtil.showToast(activity, "请先安装微信");
        } else {
            ShareAction shareAction = new ShareAction(activity);
            // With no link, title and content are ignored and only the image is sent.
            if (TextUtils.isEmpty(shareUrl)) {
                UMImage umImage = new UMImage(activity, image);
                shareAction.setPlatform(platform).withMedia(umImage);
            } else {
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle(title);
                web.setDescription(content);
                web.setThumb(new UMImage(activity, image));
                shareAction.setPlatform(platform).withMedia(web);
            }
            shareAction.share();
        }
    }
}
