// Stand-in for the Huawei IAP SDK (not served): answers "unpaid"; only a test's own call may set it otherwise.
package com.huawei.hms.iap.entity;

/**
 * The result a checkout screen returned: a code (0 paid) and the purchase data.
 */
public class PurchaseResultInfo {

    private final int returnCode;
    private final String inAppPurchaseData;

    public PurchaseResultInfo(int returnCode, String inAppPurchaseData) {
        this.returnCode = returnCode;
        this.inAppPurchaseData = inAppPurchaseData;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getInAppPurchaseData() {
        return inAppPurchaseData;
    }
}
