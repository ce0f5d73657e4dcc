// Stand-in for the Sensors Analytics SDK (the served 5.2.1 lacks members the code calls, and its
// own classes need its SensorsDataAPI): records events in memory.
package com.sensorsdata.analytics.android.sdk;

/**
 * Start settings; the stand-in uses the auto-track mask and the log switch.
 */
public class SAConfigOptions {

    final String serverUrl;
    int autoTrackEventType;
    boolean logEnabled;
    boolean visualizedAutoTrack;
    boolean heatMap;

    /**
     * The address is only kept here and nothing is ever sent to it, whereas the SDK reports events
     * to this server.
     */
    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /** A mask of {@link SensorsDataAPI.AutoTrackEventType} values. */
    public SAConfigOptions setAutoTrackEventType(int autoTrackEventType) {
        this.autoTrackEventType = autoTrackEventType;
        return this;
    }

    public SAConfigOptions enableLog(boolean enableLog) {
        this.logEnabled = enableLog;
        return this;
    }

    public SAConfigOptions enableVisualizedAutoTrack(boolean enable) {
        this.visualizedAutoTrack = enable;
        return this;
    }

    public SAConfigOptions enableHeatMap(boolean enable) {
        this.heatMap = enable;
        return this;
    }
}
