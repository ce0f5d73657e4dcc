package com.zenrelin.ahaschool.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * 系统通知开关状态
 */
public class NotificationOnOffUtil {

    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
