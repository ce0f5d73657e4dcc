// Stand-in for the Lebo Hpplay cast SDK (not served): a cast receiver found on the network (none
// unless a test puts one in HpplayLinkControl.RECEIVERS).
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
