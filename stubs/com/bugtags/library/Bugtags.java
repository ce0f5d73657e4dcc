// Stand-in for the Bugtags SDK (not served): a plain no-op; nothing is collected or sent.
package com.bugtags.library;

import android.app.Application;

public class Bugtags {

    /**
     * Does nothing in this stub, unlike Bugtags, which starts collecting reports here.
     */
    public static void start(String appKey, Application application, int invocationEvent, BugtagsOptions options) {
    }

    public static void sendException(Throwable throwable) {
    }
}
