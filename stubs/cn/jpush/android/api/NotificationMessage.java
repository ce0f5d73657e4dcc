// Stand-in for the JPush SDK (not served): registers nothing and hands on no message.
package cn.jpush.android.api;

/**
 * A notification the user opened.
 */
public class NotificationMessage {

    /**
     * JPush's class has more fields, such as msgId.
     */
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{title=" + notificationTitle + ", content=" + notificationContent + ", extras=" + notificationExtras + "}";
    }
}
