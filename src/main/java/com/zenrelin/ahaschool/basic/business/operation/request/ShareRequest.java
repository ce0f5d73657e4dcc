/*
 * Bundles what a share needs: title, text, icon, link, an optional mini-program path and app ID,
 * and a video URL for video-only shares. No constructor sets videoUrl, so callers assign it
 * directly.
 */
package com.zenrelin.ahaschool.basic.business.operation.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class ShareRequest extends BusinessRequest {
    //分享标题
    public String title;
    //分享文案
    public String content;
    //分享小图标
    public String imageUrl;
    //分享链接地址
    public String url;
    //小程序path
    public String wechatMiniPath;
    //小程序APPID
    public String wechatAppId;
    //只分享视频格式时的视频地址
    public String videoUrl;

    public ShareRequest() {

    }

    /**
     * Plain link share that leaves the mini-program path and app ID null; note that url comes
     * before imageUrl in the arguments.
     */
    public ShareRequest(String title, String content, String url, String imageUrl) {
        this(title, content, url, imageUrl, null, null);
    }

    public ShareRequest(String title, String content, String url, String imageUrl, String wechatMiniPath, String wechatAppId) {
        this.title = title;
        this.content = content;
        this.url = url;
        this.imageUrl = imageUrl;
        this.wechatMiniPath = wechatMiniPath;
        this.wechatAppId = wechatAppId;
    }
}
