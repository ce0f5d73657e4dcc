/*
 * Keeps the last set of account identifiers given to it and writes them as cookies for one domain,
 * then can copy the same values into the current page's localStorage. syncWebViewCookie stores the
 * values in fields before writing cookies, and syncLocalStorage reads those fields. It therefore
 * only carries values from an earlier sync call; before one, each base entry is the text null.
 */
package com.zenrelin.ahaschool.view.web;

import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.util.ConfigInfoManager;

import org.json.JSONObject;

public class WebCookieManager {

    public static final String COOKIE_USER_ID = "user_id";
    public static final String COOKIE_VISITOR_ID = "visitor_id";
    public static final String COOKIE_AUTH_TOKEN = "auth_token";
    public static final String COOKIE_GUNIQID = "guniqid";
    public static final String COOKIE_KID_ID = "kid_id";

    public static final String COOKIE_G_VISITOR_ID = "g_visitor_id";
    public static final String COOKIE_G_USER_ID = "g_user_id";
    public static final String COOKIE_G_AUTH_TOKEN = "g_auth_token";
    public static final String COOKIE_G_KID_ID = "g_kid_id";

    private WebView webView;
    private String initializationUrl;

    private String userId;
    private String visitorId;
    private String authToken;
    private String guniqid;
    private String kidId;

    private String gVisitorId;
    private String gUserId;
    private String gAuthToken;
    private String gKidId;

    public WebCookieManager(WebView webView, String initializationUrl) {
        this.webView = webView;
        this.initializationUrl = initializationUrl;
    }

    public void syncWebViewCookie(final String userId, final String visitorId, final String authToken, final String guniqid,
                                  final String kidId) {
        // The shorter overload passes null for the four g_ values, so it writes no g_ cookies but
        // also clears any g_ values kept from an earlier call.
        syncWebViewCookie(userId, visitorId, authToken, guniqid, null, null, null, kidId, null);
    }

    public void syncWebViewCookie(final String userId, final String visitorId, final String authToken, final String guniqid,
                                  final String gVisitorId, final String gUserId, final String gAuthToken,
                                  final String kidId, final String gKidId) {
        this.userId = userId;
        this.visitorId = visitorId;
        this.authToken = authToken;
        this.guniqid = guniqid;
        this.gVisitorId = gVisitorId;
        this.gUserId = gUserId;
        this.gAuthToken = gAuthToken;
        this.kidId = kidId;
        this.gKidId = gKidId;
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            String cookieDomain = getCookiePath();
            // The five base cookies are always written, and a null value concatenates to the text
            // null, as in user_id=null. The g_ cookies are skipped only when null, so an empty
            // string is still written.
            cookieManager.setCookie(cookieDomain, COOKIE_USER_ID + '=' + userId);
            cookieManager.setCookie(cookieDomain, COOKIE_VISITOR_ID + '=' + visitorId);
            cookieManager.setCookie(cookieDomain, COOKIE_AUTH_TOKEN + '=' + authToken);
            cookieManager.setCookie(cookieDomain, COOKIE_GUNIQID + '=' + guniqid);
            cookieManager.setCookie(cookieDomain, COOKIE_KID_ID + '=' + kidId);
            if (null != gVisitorId) {
                cookieManager.setCookie(cookieDomain, COOKIE_G_VISITOR_ID + '=' + gVisitorId);
            }
            if (null != gUserId) {
                cookieManager.setCookie(cookieDomain, COOKIE_G_USER_ID + '=' + gUserId);
            }
            if (null != gAuthToken) {
                cookieManager.setCookie(cookieDomain, COOKIE_G_AUTH_TOKEN + '=' + gAuthToken);
            }
            if (null != gKidId) {
                cookieManager.setCookie(cookieDomain, COOKIE_G_KID_ID + '=' + gKidId);
            }
        } catch (Exception e) {
            // Any failure is only logged; the fields above already hold the new values, so a later
            // syncLocalStorage still uses them.
            Logger.error("web同步cookie", e);
        }
    }

    public void syncLocalStorage() {
        if (null != webView) {
            writeLocalStorage(COOKIE_USER_ID, userId);
            writeLocalStorage(COOKIE_VISITOR_ID, visitorId);
            writeLocalStorage(COOKIE_AUTH_TOKEN, authToken);
            writeLocalStorage(COOKIE_GUNIQID, guniqid);
            writeLocalStorage(COOKIE_KID_ID, kidId);
            // Unlike the cookies, g_ entries here are skipped when empty as well as when null.
            if (!TextUtils.isEmpty(gVisitorId)) {
                writeLocalStorage(COOKIE_G_VISITOR_ID, gVisitorId);
            }
            if (!TextUtils.isEmpty(gUserId)) {
                writeLocalStorage(COOKIE_G_USER_ID, gUserId);
            }
            if (!TextUtils.isEmpty(gAuthToken)) {
                writeLocalStorage(COOKIE_G_AUTH_TOKEN, gAuthToken);
            }
            if (!TextUtils.isEmpty(gKidId)) {
                writeLocalStorage(COOKIE_G_KID_ID, gKidId);
            }
        }
    }

    /**
     * Runs the script in whatever page the WebView holds now, so the items land in that page's
     * origin; String.valueOf turns a null value into the text null. WebView calls must be made on
     * its UI thread.
     */
    private void writeLocalStorage(final String key, final String value) {
        // quote as JS string literals so values cannot break out of the script
        webView.evaluateJavascript("window.localStorage.setItem(" + JSONObject.quote(key) + ","
                + JSONObject.quote(String.valueOf(value)) + ");", null);
    }

    private String getCookiePath() {
        String cookieDomain;
        // Despite the method name, returns a domain: an initialization URL containing localhost
        // anywhere uses localhost, and any other URL uses the configured cookie domain.
        if (!TextUtils.isEmpty(initializationUrl) && initializationUrl.contains("localhost")) {
            cookieDomain = "localhost";
        } else {
            cookieDomain = ConfigInfoManager.getInstance().getCookieDomain();
        }
        return cookieDomain;
    }
}
