// Stand-in for the old Huawei HMS agent (not served): HMS is not available here; sign-in and pay answer with a failure code.
package com.huawei.android.hms.agent.common;

import com.huawei.hms.api.HuaweiApiClient;

public enum ApiClientMgr {
    INST;

    /** No client connects here. */
    public HuaweiApiClient getApiClient() {
        return null;
    }
}
