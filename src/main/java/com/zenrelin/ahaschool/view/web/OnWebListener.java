package com.zenrelin.ahaschool.view.web;

import android.webkit.WebView;

/**
 * WEB 事件监听器
 */
public interface OnWebListener {

    /**
     * Method names the page passes to onJsCall; a listener compares them with TextUtils.equals.
     */
    String METHOD_VIDEO_PLAY_EVENT = "postVideoPlayerEvent";//web端视频播放器事件
    String METHOD_AI_COURSE_BACK_PRESS = "postAIBackConfirmEvent";//AI课程返回页面时回调事件
    String METHOD_AI_COURSE_NEXT_LINK = "postAINextConfirmEvent";//AI课程下一个链接回调事件
    String METHOD_ON_YAYA_EVENT = "onYayaEvent";//YAYA等级测试事件
    String METHOD_WEB_VIEW_CALL_APP_COMMON = "webviewCallAppCommonEvent";//WEB回调APP页面通用方法
    String METHOD_AI_COURSE_LOAD_SUCCESS = "postAILoadDownEvent";//AI课程资源页面加载完成

    /**
     * WEB 页面加载完成事件
     *
     * @param webView webview
     * @param url     url
     */
    default void onPageFinished(WebView webView, String url) {
    }

    /**
     * WEB JS 调用 APP 事件
     */
    default void onJsCall(String method, String param) {
    }
}
