/*
 * Parses the text once in the constructor and answers every read from that one JSONObject, which
 * is never null afterwards.
 */
package com.zenrelin.ahaschool.basic.util;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Reads values out of a JSON object given as text; text that is empty or not JSON reads as an
 * empty object, so callers never see JSONException.
 */
public class JsonObjectBuilder {
    private JSONObject jsonObject;

    public JsonObjectBuilder(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                jsonObject = new JSONObject(json);
            } catch (Exception e) {
                // Parse errors are only logged; the check below then falls back to an empty
                // object.
                e.printStackTrace();
            }
        }
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
    }

    /**
     * An empty string when the key is missing.
     */
    public String optString(String key) {
        return jsonObject.optString(key);
    }

    public String optString(String key, String fallback) {
        return jsonObject.optString(key, fallback);
    }

    /**
     * Returns 0 when the key is missing or not a number; optBoolean likewise returns false.
     */
    public int optInt(String key) {
        return jsonObject.optInt(key);
    }

    public boolean optBoolean(String key) {
        return jsonObject.optBoolean(key);
    }

    /**
     * Returns the held object itself, so changes made through it show in later reads and in
     * toString.
     */
    public JSONObject build() {
        return jsonObject;
    }

    @Override
    public String toString() {
        return jsonObject.toString();
    }
}
