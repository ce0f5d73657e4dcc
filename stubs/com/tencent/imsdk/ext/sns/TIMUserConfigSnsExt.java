// Stand-in for the old Tencent IM SDK API (not served: imsdk 5.1.62 has other signatures and no ext.sns/ext.group, so the called API is written whole): friendship options of the user config.
package com.tencent.imsdk.ext.sns;

import com.tencent.imsdk.TIMUserConfig;

public class TIMUserConfigSnsExt extends TIMUserConfig {

    public TIMUserConfigSnsExt(TIMUserConfig config) {
        super(config);
    }

    public TIMUserConfigSnsExt enableFriendshipStorage(boolean enable) {
        extOptions.put("friendshipStorage", enable);
        return this;
    }

    public TIMUserConfigSnsExt setFriendshipProxyListener(TIMFriendshipProxyListener listener) {
        extOptions.put("friendshipProxyListener", listener);
        return this;
    }
}
