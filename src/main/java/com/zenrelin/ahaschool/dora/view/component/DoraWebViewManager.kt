/*
 * Sets up a WebView for a page that talks with the app in both directions. The constructor applies
 * settings, registers the JsCallClass bridge under a fixed namespace and loads url when it is
 * non-empty. App-to-page calls go through loadJs. Page-to-app calls enter through JsCallClass,
 * pass to jsCall and reach the listener on the view's thread. The url and isTransparentBg values
 * are read only during init, so changing them later does nothing.
 */
package com.zenrelin.ahaschool.dora.view.component

import android.graphics.Color
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenrelin.ahaschool.basic.base.Environment
import com.zenrelin.ahaschool.basic.net.XApi
import com.zenrelin.ahaschool.basic.util.log.Logger

@Deprecated(message = "")
class DoraWebViewManager(
    var webView: WebView,
    var url: String = "",
    var isTransparentBg: Boolean = false,
    var onJavascriptCallListener: OnJavascriptCallListener? = null
) {

    companion object {
        /**
         * Used both as the bridge object name the page sees and as the prefix loadJs puts before
         * every method.
         */
        const val JAVASCRIPT_NAME_SPACE = "DORAAI"
    }

    /**
     * Names the page uses to call into the app; they match the JsCallClass method names one for
     * one.
     */
    object AppMethod {
        const val AUDIO_PLAY = "audio_play"
        const val AUDIO_PLAY_BUBBLE = "audio_play_bubble"
    }

    /**
     * Page function names meant to be passed to loadJs to switch the page's displayed state.
     */
    object JsMethod {
        const val FISH_IDLE = "set_in_idleness"
        const val FISH_LISTENING = "set_in_listening"
        const val FISH_SPEAKING = "set_in_talking"
        const val FISH_NO_SPEAKING = "set_in_shut_up"
        const val FISH_THINKING = "set_in_thinking"
        const val FISH_ERROR = "set_in_fail"
    }

    init {
        if (isTransparentBg) {
            webView.setBackgroundColor(Color.TRANSPARENT)
            webView.background.alpha = 0
        }
        webView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            cacheMode = WebSettings.LOAD_DEFAULT
            textZoom = 100
            mediaPlaybackRequiresUserGesture = false
            // General file access stays on, but scripts loaded from file URLs cannot read other
            // files or other origins.
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            userAgentString = XApi.getHeaderRequestUserAgent()
            userAgentString
            defaultTextEncodingName = "utf-8"
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Static setting that covers every WebView in the process, not just this one; debugging is
        // enabled only outside production builds.
        WebView.setWebContentsDebuggingEnabled(!Environment.isProduct())
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = WebChromeClient()
        webView.addJavascriptInterface(JsCallClass(), JAVASCRIPT_NAME_SPACE)
        // An empty url skips the initial load.
        if (!TextUtils.isEmpty(url)) {
            Logger.web("loadUrl: $url")
            webView.loadUrl(url)
        }
    }

    /**
     * Builds the call text as is. For example, loadJs(JsMethod.FISH_IDLE) evaluates
     * "javascript:DORAAI.set_in_idleness()". params goes in raw, so string arguments must already
     * be quoted JavaScript literals. Posting keeps evaluateJavascript on the view's thread.
     */
    fun loadJs(method: String, params: String = "") {
        Logger.web("loadJs: $method, $params")
        webView.post {
            webView.evaluateJavascript(
                "javascript:$JAVASCRIPT_NAME_SPACE.$method($params)"
            ) { jsReturn -> Logger.web("jsReturn-$method: $jsReturn") }
        }
    }

    /**
     * Bridge methods are called on a WebView background thread, so the work is posted to the
     * view's thread before the listener runs. A listener that returns true marks the call as
     * handled.
     */
    private fun jsCall(method: String, params: String) {
        Logger.web("jsCall: $method, $params")
        webView.post {
            if (onJavascriptCallListener != null && onJavascriptCallListener?.onJavascriptCall(method, params) == true) {
                return@post
            } else {
                when (method) {
                    AppMethod.AUDIO_PLAY -> {}
                }
            }
        }
    }


    inner class JsCallClass {
        @JavascriptInterface
        fun audio_play(params: String) {
            jsCall("audio_play", params)
        }

        @JavascriptInterface
        fun audio_play_bubble(params: String) {
            jsCall("audio_play_bubble", params)
        }
    }

    /**
     * Return true to mark the page call as consumed.
     */
    interface OnJavascriptCallListener {
        fun onJavascriptCall(method: String, params: String): Boolean
    }
}
