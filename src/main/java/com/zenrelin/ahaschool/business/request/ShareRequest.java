/*
 * Holds share content: title, text, link and image, plus an optional WeChat mini program path and
 * app id.
 */
package com.zenrelin.ahaschool.business.request;

public class ShareRequest extends BusinessRequest {
    public String title;
    public String content;
    public String url;
    public String imageUrl;
    public String wechatMiniPath; //微信小程序Path
    public String wechatAppId; //微信小程序AppId

    public ShareRequest() {
    }

    /**
     * Four-argument form for plain shares; it passes null for both mini program fields through the
     * full constructor.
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
