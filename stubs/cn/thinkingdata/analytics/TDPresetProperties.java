// Stand-in for the ThinkingData analytics SDK (not served): records events in memory.
package cn.thinkingdata.analytics;

import org.json.JSONObject;

/**
 * The preset properties of an instance; here only the device id, read from Android.
 */
public class TDPresetProperties {

    private final String deviceId;

    TDPresetProperties(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Only #device_id here; ThinkingData's presets also give OS, model and app version.
     */
    public JSONObject toEventPresetProperties() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("#device_id", deviceId);
        } catch (Exception ignored) {
        }
        return properties;
    }
}
