/*
 * Forwards every broadcast it receives to the Handler given at construction, as an empty message
 * whose what is MESSAGE_CALL_PHONE. The Handler's owner then reacts on that Handler's own thread.
 */
package com.zenrelin.ahaschool.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class CallPhoneStateReceiver extends BroadcastReceiver {
    public static final int MESSAGE_CALL_PHONE = 845555;
    private Handler handler;

    public CallPhoneStateReceiver(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Reports the broadcast to the GrowingIO agent before forwarding it.
        VdsAgent.onBroadcastReceiver(this, context, intent);
        // With a null handler the receiver does nothing beyond the analytics call.
        if (handler != null) {
            handler.sendEmptyMessage(MESSAGE_CALL_PHONE);
        }
    }
}
