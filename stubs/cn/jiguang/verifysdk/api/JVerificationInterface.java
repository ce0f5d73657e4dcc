// Stand-in for the JVerification one-click login SDK (not served): reports that one-click login is not available here.
package cn.jiguang.verifysdk.api;

import android.content.Context;

/**
 * No carrier gateway is reached here: init does not succeed, verification is never enabled, and
 * pre-login and login answer through the caller's listener with {@link #CODE_NOT_AVAILABLE}, so
 * the app offers its other ways to sign in.
 */
public class JVerificationInterface {

    /** The failure code handed to listeners: the login token could not be had. */
    static final int CODE_NOT_AVAILABLE = 6001;
    static final String MESSAGE_NOT_AVAILABLE = "one-click login is not available here";

    /**
     * Ignored here, while the SDK would turn on its debug log.
     */
    public static void setDebugMode(boolean debugMode) {
    }

    public static void init(Context context) {
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            listener.onResult(CODE_NOT_AVAILABLE, MESSAGE_NOT_AVAILABLE, null);
        }
    }

    /**
     * Keeps the page settings for portrait and landscape; the login page itself is never shown.
     */
    public static void setCustomUIWithConfig(JVerifyUIConfig portraitConfig, JVerifyUIConfig landscapeConfig) {
        VerifySDK.getInstance().setCustomUIConfig(portraitConfig, landscapeConfig);
    }

    public static void loginAuth(Context context, LoginSettings settings, LoginAuthListener listener) {
        if (listener != null) {
            listener.onResult(CODE_NOT_AVAILABLE, MESSAGE_NOT_AVAILABLE, null, null);
        }
    }

    /**
     * Does nothing in this stub, since no login page is ever opened; the SDK closes its login
     * page.
     */
    public static void dismissLoginAuthActivity() {
    }
}
