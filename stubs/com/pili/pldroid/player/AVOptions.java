// Stand-in for the Qiniu PLDroidPlayer SDK (not served): named player options.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {

    private final Map<String, Object> options = new HashMap<>();

    public void setInteger(String name, int value) {
        options.put(name, value);
    }

    public void setString(String name, String value) {
        options.put(name, value);
    }

    public void setStringArray(String name, String[] value) {
        options.put(name, value);
    }
}
