// Stand-in for the Huawei IAP SDK (not served): answers "unpaid"; only a test's own call may set it otherwise.
package com.huawei.hms.iap.entity;

public class PurchaseIntentReq {

    private String productId;
    private int priceType;
    private String developerPayload;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public void setDeveloperPayload(String developerPayload) {
        this.developerPayload = developerPayload;
    }
}
