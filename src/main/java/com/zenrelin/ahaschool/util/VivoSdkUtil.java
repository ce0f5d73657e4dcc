/*
 * Starts a payment through VivoUnionSDK.payV2 from a JSON string of order data. Required fields
 * are copied with optString, which gives an empty string for a missing key, while notifyUrl,
 * expireTime and extInfo are set only when present. An exception before payV2, such as malformed
 * JSON, is logged through LogUtil.logError, and payV2 is never called in that case.
 */
package com.zenrelin.ahaschool.util;

import android.app.Activity;

import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.json.JSONObject;

public class VivoSdkUtil {
    public static void doPay(Activity activity, String payInfoData, VivoPayCallback payCallback) {
        try {
            JSONObject payDataObject = new JSONObject(payInfoData);
            VivoPayInfo.Builder builder = new VivoPayInfo.Builder();
            builder.setAppId(payDataObject.optString("appId"));
            builder.setCpOrderNo(payDataObject.optString("cpOrderNumber"));
            builder.setProductName(payDataObject.optString("productName"));
            builder.setProductDes(payDataObject.optString("productDes"));
            builder.setProductPrice(payDataObject.optString("productPrice"));
            builder.setVivoSignature(payDataObject.optString("vivoSignature"));
            builder.setExtUid(payDataObject.optString("extuid"));

            // The has() checks keep absent optional keys from being set as empty strings.
            if (payDataObject.has("notifyUrl")) {
                builder.setNotifyUrl(payDataObject.optString("notifyUrl"));
            }

            if (payDataObject.has("expireTime")) {
                builder.setExpireTime(payDataObject.optString("expireTime"));
            }

            if (payDataObject.has("extInfo")) {
                builder.setExtInfo(payDataObject.optString("extInfo"));
            }

            VivoUnionSDK.payV2(activity, builder.build(), payCallback);
        } catch (Exception e) {
            LogUtil.logError("", e);
        }
    }
}
