// Stand-in for the iFlytek MSC speech SDK (not served): the SDK set-up with the app's parameters
// ("appid=..."). There is no speech engine on this build.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private static SpeechUtility utility;
    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        // Only stores params; the SDK initialises with them.
        utility = new SpeechUtility(params);
        return utility;
    }
}
