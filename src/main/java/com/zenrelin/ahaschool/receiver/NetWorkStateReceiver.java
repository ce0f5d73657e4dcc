/*
 * Reports each received broadcast to the analytics tracker, then posts a new NetWorkStateEvent on
 * the default EventBus.
 */
package com.zenrelin.ahaschool.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.eventbus.NetWorkStateEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述:自定义网络监听的广播
 */
public class NetWorkStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        TAPushTrackHelper.trackBroadcastReceiverNotification(this, context, intent);
        Logger.info("网络状态发生变化");
        // Posted on the thread running onReceive; each subscriber receives it according to its own
        // EventBus thread mode.
        EventBus.getDefault().post(new NetWorkStateEvent());
    }
}
