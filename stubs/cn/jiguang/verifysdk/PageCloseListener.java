// Stand-in for the JVerification one-click login SDK (not served): reports that one-click login is not available here.
package cn.jiguang.verifysdk;

import cn.jiguang.verifysdk.api.RequestCallback;

/**
 * Closes the login page; the callback hears when it is done.
 */
public interface PageCloseListener {
    void close(boolean needCloseAnim, RequestCallback<String> callback);
}
