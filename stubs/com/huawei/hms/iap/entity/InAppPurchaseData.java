// Stand-in for the Huawei IAP SDK (not served): answers "unpaid"; only a test's own call may set it otherwise.
package com.huawei.hms.iap.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase, read from its JSON data.
 */
public class InAppPurchaseData {

    private final JSONObject data;

    public InAppPurchaseData(String inAppPurchaseData) throws JSONException {
        this.data = new JSONObject(inAppPurchaseData);
    }

    /** 0 when paid; -1 when the data does not say. */
    public int getPurchaseState() {
        return data.optInt("purchaseState", -1);
    }

    public String getPurchaseToken() {
        return data.optString("purchaseToken");
    }
}
