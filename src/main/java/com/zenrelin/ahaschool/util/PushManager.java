/*
 * Thin wrappers over JPushInterface for the device's registration ID and its tags. Each tag call
 * passes its own fixed sequence number, so the result callback can tell a set from a clean.
 */
package com.zenrelin.ahaschool.util;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import java.util.Collections;

/**
 * 极光推送标签与设备注册ID
 */
public class PushManager {

    /**
     * 设置版本标签的操作序列号，AhaschoolPushMessageReceiver.onTagOperatorResult 按此序列号记录该版本的标签已设置
     */
    private static final int SEQUENCE_SET_TAG = 1;
    /**
     * 清除标签的操作序列号，与设置标签区分开，清除成功不会被记为标签已设置
     */
    private static final int SEQUENCE_CLEAN_TAGS = 2;

    public static String getPushRegisterId(Context context) {
        return JPushInterface.getRegistrationID(context);
    }

    public static void setTag(Context context, String tag) {
        // setTags overwrites the device's whole tag set, so after this call the device carries
        // only this one tag.
        JPushInterface.setTags(context, SEQUENCE_SET_TAG, Collections.singleton(tag));
    }

    public static void deleteAllTags(Context context) {
        JPushInterface.cleanTags(context, SEQUENCE_CLEAN_TAGS);
    }
}
