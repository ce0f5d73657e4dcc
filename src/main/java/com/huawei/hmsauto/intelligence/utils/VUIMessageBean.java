/*
 * Holds a type string and a JSONArray payload, each with a getter and setter. transferToJsonString
 * returns a String and declares JSONException.
 */
package com.huawei.hmsauto.intelligence.utils;

import org.json.JSONArray;
import org.json.JSONException;

public class VUIMessageBean {
    public VUIMessageBean() {
        throw new RuntimeException("stub");
    }

    public JSONArray getPayload() {
        throw new RuntimeException("stub");
    }

    public void setPayload(JSONArray payload) {
        throw new RuntimeException("stub");
    }

    public String getType() {
        throw new RuntimeException("stub");
    }

    public void setType(String type) {
        throw new RuntimeException("stub");
    }

    public String transferToJsonString() throws JSONException {
        throw new RuntimeException("stub");
    }

}
