// Stand-in for the Tencent GDT ad-action SDK (not served): a plain no-op.
package com.qq.gdt.action;

import android.content.Context;

public class GDTAction {

    /**
     * Ignores its arguments here; the SDK's init sets up its action reporting.
     */
    public static void init(Context context, String userActionSetId, String appSecretKey, String channel) {
    }
}
