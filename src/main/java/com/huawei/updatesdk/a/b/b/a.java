/*
 * Abstract BroadcastReceiver whose final onReceive first reports each broadcast to
 * TAPushTrackHelper, then passes b.a(intent) to the abstract a(Context, b). Because onReceive is
 * final, subclasses cannot skip the tracking step.
 */
package com.huawei.updatesdk.a.b.b;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

public abstract class a extends BroadcastReceiver {
    public abstract void a(Context context, b data);

    @Override
    public final void onReceive(Context context, Intent intent) {
        TAPushTrackHelper.trackBroadcastReceiverNotification(this, context, intent);
        a(context, b.a(intent));
    }
}
