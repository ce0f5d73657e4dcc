// Stand-in for the gzuliyujiang OAID library (not served): a device-id helper working from what
// Android offers.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * No vendor id service is asked here; the id given is the one Android offers for the app on this
 * device (Settings.Secure.ANDROID_ID).
 */
public class DeviceID {

    /**
     * Either callback runs on the calling thread before this method returns, whereas the library
     * may answer later, once a vendor id service replies.
     */
    public static void getOAID(Context context, IGetter getter) {
        if (getter == null) {
            return;
        }
        String id;
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            getter.onOAIDGetError(e);
            return;
        }
        if (TextUtils.isEmpty(id)) {
            getter.onOAIDGetError(new IllegalStateException("no device id on this device"));
        } else {
            getter.onOAIDGetComplete(id);
        }
    }
}
