// Stand-in for the JVerification one-click login SDK (not served): reports that one-click login is not available here.
package cn.jiguang.verifysdk.d;

import android.content.Context;

import cn.jiguang.verifysdk.api.VerifyListener;

public class CuAuthHelper extends AuthHelper {

    private static CuAuthHelper instance;

    public static synchronized CuAuthHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CuAuthHelper();
        }
        return instance;
    }

    public void login(String appId, String appSecret, VerifyListener listener) {
        if (listener != null) {
            listener.onResult(CODE_NOT_AVAILABLE, MESSAGE_NOT_AVAILABLE, "CU");
        }
    }
}
