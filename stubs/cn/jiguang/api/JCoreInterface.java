// Stand-in for the JCore SDK (not served): starts and wakes nothing.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {

    /**
     * Ignores the flag here; JCore itself switches its wake-up feature on or off.
     */
    public static void setWakeEnable(Context context, boolean enable) {
    }
}
