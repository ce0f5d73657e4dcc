// Stand-in for the JPush SDK (not served): registers nothing and hands on no message.
package cn.jpush.android.api;

import java.util.Set;

/**
 * The result of an alias or tag operation.
 */
public class JPushMessage {

    /**
     * Never set here, so getters give null or 0, unlike JPush's replies.
     */
    private String alias;
    private Set<String> tags;
    private int sequence;
    private int errorCode;

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "JPushMessage{alias=" + alias + ", tags=" + tags + ", sequence=" + sequence + ", errorCode=" + errorCode + "}";
    }
}
