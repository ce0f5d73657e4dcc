// Stand-in for the TalkingData ad-tracking SDK (not served): a plain no-op.
package com.tendcloud.appcpa;

import android.app.Activity;
import android.content.Context;

public class TalkingDataAppCpa {

    public static void setVerboseLogDisable() {
    }

    public static void init(Context context, String appId, String channelId) {
    }

    public static void onResume(Activity activity) {
    }
}
