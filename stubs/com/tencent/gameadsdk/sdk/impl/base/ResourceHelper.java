// Stand-in for the missing part of the Tencent game-ad SDK copy (com/tencent/gameadsdk/sdk): finds the SDK's resources by name in the app's package.
package com.tencent.gameadsdk.sdk.impl.base;

import android.content.Context;

public class ResourceHelper {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /** The id of the named layout, 0 when unknown or before init. */
    public static int getLayoutId(String name) {
        if (context == null) {
            return 0;
        }
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }
}
