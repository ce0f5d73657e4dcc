// Stand-in for the Huawei HMS core SDK (not served): its status and failure types.
package com.huawei.hms.support.api.client;

import android.app.Activity;
import android.content.IntentSender;

/**
 * The status of an HMS call: a code, its text, and no screen that could resolve it (HMS is not
 * on this device).
 */
public class Status {

    private final int statusCode;
    private final String errorString;

    public Status(int statusCode, String errorString) {
        this.statusCode = statusCode;
        this.errorString = errorString;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorString() {
        return errorString;
    }

    public boolean hasResolution() {
        // Always false here; in HMS it is true when the status carries a resolution.
        return false;
    }

    /** There is no resolution screen here. */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        throw new IntentSender.SendIntentException("no HMS resolution available: " + errorString);
    }
}
