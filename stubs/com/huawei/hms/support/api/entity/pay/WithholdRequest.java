// Stand-in for the old Huawei HMS agent (not served): HMS is not available here; sign-in and pay answer with a failure code.
package com.huawei.hms.support.api.entity.pay;

public class WithholdRequest {
    public String productName;
    public String productDesc;
    public String applicationID;
    public String requestId;
    public String amount;
    public String merchantId;
    public String merchantName;
    public String serviceCatalog;
    public int sdkChannel;
    public String url;
    public String sign;
    public String tradeType;
    public String extReserved;
}
