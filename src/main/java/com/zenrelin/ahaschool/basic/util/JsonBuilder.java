/*
 * Wraps an org.json JSONObject so JSON can be built with chained put calls and read back through
 * opt getters. Both constructors go through init, which always leaves a non-null object: empty or
 * null input gives an empty object, and unparsable input is logged and also replaced by an empty
 * one. Each put catches whatever org.json throws, such as the exception for a non-finite double,
 * and still returns this, so a failed put drops that key without breaking the chain.
 */
package com.zenrelin.ahaschool.basic.util;

import android.text.TextUtils;

import org.json.JSONObject;

public class JsonBuilder {
    private JSONObject jsonObject;

    public JsonBuilder() {
        // Passing null sends init down its empty-input branch, so the builder starts from an empty
        // object.
        this(null);
    }

    public JsonBuilder(String json) {
        init(json);
    }

    public JsonBuilder put(String key, int value) {
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * A null value removes the key rather than storing a JSON null, because org.json's put drops
     * null values.
     */
    public JsonBuilder put(String key, String value) {
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public JsonBuilder put(String key, long value) {
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public JsonBuilder put(String key, double value) {
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public JsonBuilder put(String key, boolean value) {
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public JsonBuilder put(String key, Object value) {
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * The opt getters return org.json defaults when the key is absent or can't be converted: 0 for
     * int and long, an empty string, false, or NaN for double; opt itself returns null.
     */
    public int optInt(String key) {
        return jsonObject.optInt(key);
    }

    public String optString(String key) {
        return jsonObject.optString(key);
    }

    public boolean optBoolean(String key) {
        return jsonObject.optBoolean(key);
    }

    public double optDouble(String key) {
        return jsonObject.optDouble(key);
    }

    public long optLong(String key) {
        return jsonObject.optLong(key);
    }

    public Object opt(String key) {
        return jsonObject.opt(key);
    }

    @Override
    public String toString() {
        return jsonObject.toString();
    }

    private void init(String json) {
        if (TextUtils.isEmpty(json)) {
            jsonObject = new JSONObject();
        } else {
            try {
                jsonObject = new JSONObject(json);
            } catch (Exception e) {
                e.printStackTrace();
                // Fall back to an empty object so later calls don't fail on invalid input
                jsonObject = new JSONObject();
            }
        }
    }
}
