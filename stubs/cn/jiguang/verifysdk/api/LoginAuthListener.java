// Stand-in for the JVerification one-click login SDK (not served): reports that one-click login is not available here.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

/**
 * The login result: code, then the token or the reason, the carrier, and the carrier's answer.
 */
public interface LoginAuthListener {
    void onResult(int code, String content, String operator, JSONObject operatorReturn);
}
