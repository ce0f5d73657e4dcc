// Stand-in for the JPush SDK (not served): registers nothing and hands on no message.
package cn.jpush.android.api;

/**
 * A custom (in-app) message; the app stores it as JSON and reads it back.
 */
public class CustomMessage {

    /**
     * JPush's class also carries messageId and title, absent here.
     */
    public String message;
    public String extra;

    public CustomMessage() {
    }

    @Override
    public String toString() {
        return "CustomMessage{message=" + message + ", extra=" + extra + "}";
    }
}
