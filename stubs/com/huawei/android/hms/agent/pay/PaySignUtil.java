// Stand-in for the old Huawei HMS agent (not served): HMS is not available here; sign-in and pay answer with a failure code.
package com.huawei.android.hms.agent.pay;

import com.huawei.hms.support.api.pay.PayResultInfo;

public class PaySignUtil {

    /**
     * Checks a pay result's signature against the public key. No Huawei pay result can come from
     * this stand-in, so none is vouched for: the answer is always false.
     */
    public static boolean checkSign(PayResultInfo payResult, String publicKey) {
        return false;
    }
}
