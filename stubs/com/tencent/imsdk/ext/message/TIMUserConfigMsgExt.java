// Stand-in for the old Tencent IM SDK API (not served: imsdk 5.1.62 has other signatures and no ext.sns/ext.group, so the called API is written whole): message options of the user config.
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMUserConfig;

public class TIMUserConfigMsgExt extends TIMUserConfig {

    public TIMUserConfigMsgExt(TIMUserConfig config) {
        super(config);
    }

    public TIMUserConfigMsgExt enableReadReceipt(boolean enable) {
        extOptions.put("readReceipt", enable);
        return this;
    }

    public TIMUserConfigMsgExt enableRecentContact(boolean enable) {
        extOptions.put("recentContact", enable);
        return this;
    }

    public TIMUserConfigMsgExt enableStorage(boolean enable) {
        extOptions.put("storage", enable);
        return this;
    }

    public TIMUserConfigMsgExt enableAutoReport(boolean enable) {
        extOptions.put("autoReport", enable);
        return this;
    }
}
