// Stand-in for the JVerification one-click login SDK (not served): reports that one-click login is not available here.
package cn.jiguang.verifysdk.d;

import android.content.Context;

public class AuthHelperFactory {

    /** The helper of the named carrier ("CU" or "CT"); null for any other. */
    public static AuthHelper getHelper(Context context, String operator) {
        if ("CU".equals(operator)) {
            return CuAuthHelper.getInstance(context);
        }
        if ("CT".equals(operator)) {
            return CtAuthHelper.getInstance(context);
        }
        return null;
    }
}
