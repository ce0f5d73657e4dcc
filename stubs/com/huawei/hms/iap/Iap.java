// Stand-in for the Huawei IAP SDK (not served): answers "unpaid"; only a test's own call may set it otherwise.
package com.huawei.hms.iap;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands out the IAP client. HMS is not on this device: creating a purchase fails, a purchase
 * result reads as failed (-1) and nothing is owned, unless a test sets a result with
 * {@link #setPurchaseResult} or owned purchases with {@link #setOwnedPurchases}.
 */
public class Iap {

    static final int RESULT_FAILED = -1;

    static int purchaseReturnCode = RESULT_FAILED;
    static String purchaseData;
    static final List<String> OWNED_DATA = new ArrayList<>();
    static final List<String> OWNED_SIGNATURES = new ArrayList<>();

    public static IapClient getIapClient(Context context) {
        return new IapClient();
    }

    /** For tests only: what the next purchase result reads as. */
    public static synchronized void setPurchaseResult(int returnCode, String inAppPurchaseData) {
        purchaseReturnCode = returnCode;
        purchaseData = inAppPurchaseData;
    }

    /** For tests only: the purchases (JSON data and signature, same order) listed as owned. */
    public static synchronized void setOwnedPurchases(List<String> inAppPurchaseData, List<String> signatures) {
        OWNED_DATA.clear();
        OWNED_SIGNATURES.clear();
        if (inAppPurchaseData != null) {
            OWNED_DATA.addAll(inAppPurchaseData);
        }
        if (signatures != null) {
            OWNED_SIGNATURES.addAll(signatures);
        }
    }

    /** For tests only: back to unpaid. */
    public static synchronized void reset() {
        setPurchaseResult(RESULT_FAILED, null);
        setOwnedPurchases(null, null);
    }
}
