// Stand-in for the GrowingIO 2.x analytics SDK (not served): records what it is handed in memory.
package com.growingio.android.sdk.collection;

import java.util.Map;

/**
 * Start settings; the stand-in uses the channel and the data-collect switch.
 */
public class Configuration {

    /**
     * trackWebView and debugMode are stored but nothing in this stub reads them, so unlike the
     * SDK, setting them changes no behaviour.
     */
    private boolean trackWebView = true;
    private String channel;
    private boolean debugMode;
    private boolean dataCollect = true;
    private DeeplinkCallback deeplinkCallback;

    public Configuration setTrackWebView(boolean trackWebView) {
        this.trackWebView = trackWebView;
        return this;
    }

    public Configuration setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public Configuration setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    /**
     * No deep link comes from this stand-in, so the callback is kept and never called.
     */
    public Configuration setDeeplinkCallback(DeeplinkCallback deeplinkCallback) {
        this.deeplinkCallback = deeplinkCallback;
        return this;
    }

    public Configuration disableDataCollect() {
        this.dataCollect = false;
        return this;
    }

    String getChannel() {
        return channel;
    }

    boolean isDataCollectEnabled() {
        return dataCollect;
    }

    public interface DeeplinkCallback {
        void onReceive(Map<String, String> params, int error, long appAwakePassedTime);
    }
}
