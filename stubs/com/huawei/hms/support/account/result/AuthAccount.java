// Stand-in for the Huawei account kit (not served): reports that Huawei sign-in is not available here.
package com.huawei.hms.support.account.result;

/**
 * A signed-in Huawei account; none is ever signed in here.
 */
public class AuthAccount {

    private final String openId;
    private final String displayName;
    private final String avatarUriString;

    public AuthAccount(String openId, String displayName, String avatarUriString) {
        this.openId = openId;
        this.displayName = displayName;
        this.avatarUriString = avatarUriString;
    }

    public String getOpenId() {
        return openId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAvatarUriString() {
        return avatarUriString;
    }
}
