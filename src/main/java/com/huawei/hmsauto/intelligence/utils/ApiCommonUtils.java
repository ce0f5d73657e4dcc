package com.huawei.hmsauto.intelligence.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This utility class contains APIs common functions.
 */
public class ApiCommonUtils {
    /**
     * Instantiates a new Api common utils.
     */
    public ApiCommonUtils() {
        // Instantiation always throws; use the static methods only.
        throw new RuntimeException("stub");
    }

    /**
     * Parse the JSONObject from a string with "default value"
     *
     * @param jsonStr      The string to parse as JSON object.
     * @param defaultValue The default value to return.
     * @return return {JSONObject} The resulting JSON object
     * @throws JSONException JSONException - if the parse fails.
     */
    public static JSONObject parseObj(String jsonStr, JSONObject defaultValue) throws JSONException {
        // An unchecked RuntimeException escapes here, so neither defaultValue nor the declared
        // JSONException ever reaches the caller.
        throw new RuntimeException("stub");
    }

    /**
     * Get random integer value from 0 to max (excluded max).
     *
     * @param max The maximum value.
     * @return return {int} An integer value between [0, max).
     */
    public static int getRandomNum(int max) {
        // Always throws, whatever max is, including zero or a negative value, so no number in [0,
        // max) is returned.
        throw new RuntimeException("stub");
    }
}
