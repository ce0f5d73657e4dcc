// Stand-in for the Vivo union SDK (not served): a plain no-op; no payment is made.
package com.vivo.unionsdk.open;

import android.app.Activity;

public class VivoUnionSDK {

    /** No Vivo checkout is opened, so the callback is not called and nothing is paid. */
    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
    }
}
