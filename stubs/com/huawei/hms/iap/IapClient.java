// Stand-in for the Huawei IAP SDK (not served): answers "unpaid"; only a test's own call may set it otherwise.
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseIntentWithPriceReq;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;

import java.util.ArrayList;
import java.util.List;

public class IapClient {

    /** The failure code when HMS IAP cannot be reached. */
    static final int NOT_AVAILABLE = 1;

    public static class PriceType {
        public static final int IN_APP_CONSUMABLE = 0;
        public static final int IN_APP_SUBSCRIPTION = 2;
    }

    IapClient() {
    }

    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        return Task.forException(notAvailable());
    }

    public Task<PurchaseIntentResult> createPurchaseIntentWithPrice(PurchaseIntentWithPriceReq req) {
        return Task.forException(notAvailable());
    }

    /**
     * The intent is not read: the result is whatever Iap.setPurchaseResult last set, not what a
     * checkout screen returned, as it is in HMS.
     */
    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        synchronized (Iap.class) {
            return new PurchaseResultInfo(Iap.purchaseReturnCode, Iap.purchaseData);
        }
    }

    /**
     * The request is ignored, so every owned purchase is listed whatever price type was set, while
     * HMS lists only purchases of the requested type.
     */
    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        synchronized (Iap.class) {
            return Task.forResult(new OwnedPurchasesResult(new ArrayList<>(Iap.OWNED_DATA), new ArrayList<>(Iap.OWNED_SIGNATURES)));
        }
    }

    /** Consumes an owned purchase with this token; with none owned, it fails. */
    public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
        synchronized (Iap.class) {
            List<String> owned = Iap.OWNED_DATA;
            for (int i = 0; i < owned.size(); i++) {
                try {
                    String token = new InAppPurchaseData(owned.get(i)).getPurchaseToken();
                    if (token != null && !token.isEmpty() && token.equals(req.getPurchaseToken())) {
                        owned.remove(i);
                        if (i < Iap.OWNED_SIGNATURES.size()) {
                            Iap.OWNED_SIGNATURES.remove(i);
                        }
                        return Task.forResult(new ConsumeOwnedPurchaseResult());
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return Task.forException(new IapApiException(new Status(NOT_AVAILABLE, "no owned purchase with this token")));
    }

    private static IapApiException notAvailable() {
        return new IapApiException(new Status(NOT_AVAILABLE, "HMS IAP is not available here"));
    }
}
