// Stand-in for the Lebo Hpplay cast SDK (not served): a cast receiver found on the network. No
// receiver is ever found on this build.
package com.hpplay.bean;

public class CastDeviceInfo {

    private final String hpplayLinkName;

    public CastDeviceInfo(String hpplayLinkName) {
        this.hpplayLinkName = hpplayLinkName;
    }

    public String getHpplayLinkName() {
        return hpplayLinkName;
    }
}
