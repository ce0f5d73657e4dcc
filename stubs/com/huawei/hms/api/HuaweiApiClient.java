// Stand-in for the old Huawei HMS agent (not served): HMS is not available here; sign-in and pay answer with a failure code.
package com.huawei.hms.api;

/** A connection to HMS; none is made here. */
public class HuaweiApiClient {

    HuaweiApiClient() {
    }
}
