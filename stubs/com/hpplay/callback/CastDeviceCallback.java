// Stand-in for the Lebo Hpplay cast SDK (not served): state reports from the connected receiver
// (a MediaStateInfo).
package com.hpplay.callback;

public interface CastDeviceCallback {
    void onDeviceCallback(Object data);
}
