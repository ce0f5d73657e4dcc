// Stand-in for the JVerification one-click login SDK (not served): reports that one-click login is not available here.
package cn.jiguang.verifysdk.d;

import android.content.Context;

import cn.jiguang.verifysdk.api.VerifyListener;

public class CtAuthHelper extends AuthHelper {

    private static CtAuthHelper instance;

    public static synchronized CtAuthHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CtAuthHelper();
        }
        return instance;
    }

    public void login(VerifyListener listener) {
        if (listener != null) {
            listener.onResult(CODE_NOT_AVAILABLE, MESSAGE_NOT_AVAILABLE, "CT");
        }
    }
}
