// Stand-in for the old Tencent IM SDK API (not served: imsdk 5.1.62 has other signatures and no ext.sns/ext.group, so the called API is written whole): connection events.
package com.tencent.imsdk;

public interface TIMConnListener {
    void onConnected();

    void onDisconnected(int code, String desc);

    void onWifiNeedAuth(String name);
}
