// Stand-in for the JVerification one-click login SDK (not served): reports that one-click login is not available here.
package cn.jiguang.verifysdk.d;

import java.util.concurrent.atomic.AtomicBoolean;

public class LoginState {

    /** Set while a login page is loading. */
    public static final AtomicBoolean loading = new AtomicBoolean(false);
}
