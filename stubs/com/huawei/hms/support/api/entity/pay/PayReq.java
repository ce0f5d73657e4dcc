// Stand-in for the old Huawei HMS agent (not served): HMS is not available here; sign-in and pay answer with a failure code.
package com.huawei.hms.support.api.entity.pay;

public class PayReq {
    public String applicationID;
    public String merchantId;
    public String amount;
    public String merchantName;
    public String productName;
    public String productDesc;
    public String requestId;
    public int sdkChannel;
    public String url;
    public String urlVer;
    public String serviceCatalog;
    public String sign;
}
