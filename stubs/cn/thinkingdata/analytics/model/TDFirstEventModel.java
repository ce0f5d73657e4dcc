// Stand-in for the ThinkingData analytics SDK (not served): records events in memory.
package cn.thinkingdata.analytics.model;

import org.json.JSONObject;

/**
 * An event that is to be counted only the first time for its check id.
 */
public class TDFirstEventModel {

    private final String eventName;
    private final JSONObject properties;
    private String firstCheckId;

    public TDFirstEventModel(String eventName, JSONObject properties) {
        this.eventName = eventName;
        this.properties = properties;
    }

    public void setFirstCheckId(String firstCheckId) {
        this.firstCheckId = firstCheckId;
    }

    public String getFirstCheckId() {
        // Null until set here; ThinkingData then checks first events by device id.
        return firstCheckId;
    }

    public String getEventName() {
        return eventName;
    }

    public JSONObject getProperties() {
        return properties;
    }
}
