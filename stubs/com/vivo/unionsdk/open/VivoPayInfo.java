// Stand-in for the Vivo union SDK (not served): a plain no-op; no payment is made.
package com.vivo.unionsdk.open;

import java.util.HashMap;
import java.util.Map;

/** The order handed to a Vivo payment. */
public class VivoPayInfo {

    private final Map<String, String> values;

    private VivoPayInfo(Map<String, String> values) {
        this.values = values;
    }

    public static class Builder {

        private final Map<String, String> values = new HashMap<>();

        public VivoPayInfo build() {
            return new VivoPayInfo(new HashMap<>(values));
        }

        public Builder setAppId(String appId) {
            values.put("appId", appId);
            return this;
        }

        public Builder setCpOrderNo(String cpOrderNo) {
            values.put("cpOrderNo", cpOrderNo);
            return this;
        }

        public Builder setProductName(String productName) {
            values.put("productName", productName);
            return this;
        }

        public Builder setProductDes(String productDes) {
            values.put("productDes", productDes);
            return this;
        }

        public Builder setProductPrice(String productPrice) {
            values.put("productPrice", productPrice);
            return this;
        }

        public Builder setVivoSignature(String vivoSignature) {
            values.put("vivoSignature", vivoSignature);
            return this;
        }

        public Builder setExtUid(String extUid) {
            values.put("extUid", extUid);
            return this;
        }

        public Builder setNotifyUrl(String notifyUrl) {
            values.put("notifyUrl", notifyUrl);
            return this;
        }

        public Builder setExpireTime(String expireTime) {
            values.put("expireTime", expireTime);
            return this;
        }

        public Builder setExtInfo(String extInfo) {
            values.put("extInfo", extInfo);
            return this;
        }
    }
}
