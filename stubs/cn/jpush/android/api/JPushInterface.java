// Stand-in for the JPush SDK (not served): registers nothing and hands on no message.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

/**
 * No push service is reached, so the device never gets a registration id (it stays empty) and no
 * alias or tag result comes back.
 */
public class JPushInterface {

    public static void setDebugMode(boolean debugMode) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
    }

    public static void cleanTags(Context context, int sequence) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    /**
     * Reports nothing here, while JPush would count the opened notification.
     */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
    }
}
