// Stand-in for the old Tencent IM SDK API (not served: imsdk 5.1.62 has other signatures and no ext.sns/ext.group, so the called API is written whole): per-user settings and listeners given before login; the ext configs wrap one and add their own options.
package com.tencent.imsdk;

import java.util.HashMap;
import java.util.Map;

public class TIMUserConfig {

    private TIMGroupSettings groupSettings;
    private TIMFriendshipSettings friendshipSettings;
    private TIMUserStatusListener userStatusListener;
    private TIMConnListener connectionListener;
    private TIMGroupEventListener groupEventListener;
    private TIMRefreshListener refreshListener;
    /** Options of the ext configs, by name. */
    protected final Map<String, Object> extOptions = new HashMap<>();

    public TIMUserConfig() {
    }

    protected TIMUserConfig(TIMUserConfig config) {
        if (config != null) {
            groupSettings = config.groupSettings;
            friendshipSettings = config.friendshipSettings;
            userStatusListener = config.userStatusListener;
            connectionListener = config.connectionListener;
            groupEventListener = config.groupEventListener;
            refreshListener = config.refreshListener;
            extOptions.putAll(config.extOptions);
        }
    }

    public TIMUserConfig setGroupSettings(TIMGroupSettings groupSettings) {
        this.groupSettings = groupSettings;
        return this;
    }

    public TIMUserConfig setFriendshipSettings(TIMFriendshipSettings friendshipSettings) {
        this.friendshipSettings = friendshipSettings;
        return this;
    }

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        this.userStatusListener = listener;
        return this;
    }

    public TIMUserConfig setConnectionListener(TIMConnListener listener) {
        this.connectionListener = listener;
        return this;
    }

    public TIMUserConfig setGroupEventListener(TIMGroupEventListener listener) {
        this.groupEventListener = listener;
        return this;
    }

    public TIMUserConfig setRefreshListener(TIMRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }
}
