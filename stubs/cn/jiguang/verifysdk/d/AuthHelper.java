// Stand-in for the JVerification one-click login SDK (not served): reports that one-click login is not available here.
package cn.jiguang.verifysdk.d;

import android.app.Activity;

/**
 * One carrier's login on the login page. No carrier is reached here: a page that asks for a
 * login hears that it is not available.
 */
public class AuthHelper {

    static final int CODE_NOT_AVAILABLE = 6001;
    static final String MESSAGE_NOT_AVAILABLE = "one-click login is not available here";

    private Activity page;
    private int lastResult;

    public void attach(Activity page) {
        this.page = page;
    }

    public void start() {
    }

    /** Keeps the page's result (for example 6002: closed by the user). */
    public void notifyResult(int code) {
        lastResult = code;
    }

    public void onPageClosed() {
        page = null;
    }

    public void destroy() {
        page = null;
    }
}
