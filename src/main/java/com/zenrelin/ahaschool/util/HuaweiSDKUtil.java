/*
 * Connects Huawei HMS sign-in, one-off payment and withholding-plan flows to the rest of the app
 * through EventBus, so callers get outcomes as posted HuaweiAuthEvent or HuaweiPayResultEvent
 * objects rather than return values. onPay and onWithholding read a JSON string of request fields
 * into the SDK request objects and hand them to the SDK. The withholding path then opens a
 * resolution screen under the caller's request code, and the Intent that comes back must be passed
 * to progressWithholdingResult to produce the final event. Pay result code 0 means success and 1
 * failure, and every withholding event carries payType 4.
 */
package com.zenrelin.ahaschool.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.ApiClientMgr;
import com.huawei.android.hms.agent.pay.PaySignUtil;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.entity.pay.WithholdRequest;
import com.huawei.hms.support.api.pay.HuaweiPay;
import com.huawei.hms.support.api.pay.PayResultInfo;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.eventbus.HuaweiAuthEvent;
import com.zenrelin.ahaschool.eventbus.HuaweiPayResultEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class HuaweiSDKUtil {

    /**
     * Fixed request code value that a caller can pass as onWithholding's requestCode and match
     * when the resolution screen returns.
     */
    public final static int REQUEST_CODE_WITHHOLDING = 8564;

    public static void doAuth() {
        HMSAgent.Hwid.signIn(true, (statusCode, signInHuaweiId) -> {
            if (statusCode == 0) {
                Logger.info("huawei signIn---success");
            } else {
                Logger.info("huawei signIn---error: " + statusCode);
            }
            // A successful sign-in event carries the signed-in account, while a failed one carries
            // only the non-zero status code.
            EventBus.getDefault().post(statusCode == 0 ? new HuaweiAuthEvent(true, signInHuaweiId) : new HuaweiAuthEvent(false, statusCode));
        });
    }

    /**
     * orderId is a JSON object string holding the PayReq fields, not a bare id; an empty string
     * posts a failure at once, and payType is passed unchanged into every result event.
     */
    public static void onPay(Context context, String orderId, int payType) {
        if (TextUtils.isEmpty(orderId)) {
            sendPayResultEvent(1, payType);
        } else {
            try {
                Logger.info("huawei pay: param: " + orderId);
                // Malformed JSON throws here and lands in the catch below as a failure; missing
                // keys do not throw, because optString yields an empty string and optInt yields 0.
                JSONObject paramObject = new JSONObject(orderId);

                PayReq req = new PayReq();

                req.applicationID = paramObject.optString("applicationID");
                req.merchantId = paramObject.optString("merchantId");
                req.amount = paramObject.optString("amount");
                req.merchantName = paramObject.optString("merchantName");
                req.productName = paramObject.optString("productName");
                req.productDesc = paramObject.optString("productDesc");
                req.requestId = paramObject.optString("requestId");
                req.sdkChannel = paramObject.optInt("sdkChannel");
                req.url = paramObject.optString("url");
                req.urlVer = paramObject.optString("urlVer");
                req.serviceCatalog = paramObject.optString("serviceCatalog");
                req.sign = paramObject.optString("sign");
                HMSAgent.Pay.pay(req, (statusCode, returnCode) -> {
                    // SDK success alone is not enough: the returned data must also pass a
                    // signature check against the public key in the string resources, otherwise
                    // the payment is reported as failed.
                    if (statusCode == 0 && returnCode != null) {
                        // 支付成功 验证签名
                        boolean checkSign = PaySignUtil.checkSign(returnCode, context.getString(R.string.huawei_pay_public_key));
                        Logger.info("huawei pay: onResult: pay success and checksign=" + checkSign);
                        if (checkSign) {
                            sendPayResultEvent(0, payType);
                        } else {
                            sendPayResultEvent(1, payType);
                        }
                    } else if (statusCode == -1005 || statusCode == 30002 || statusCode == 30005) {
                        // these failure codes are reported without logging
                        sendPayResultEvent(1, payType);
                    } else {
                        // Any other non-zero status is logged before being reported as failure.
                        Logger.info("huawei pay: onResult: pay fail=" + statusCode);
                        sendPayResultEvent(1, payType);
                    }
                });
            } catch (Exception exception) {
                // Catches JSON parsing errors and anything thrown while building the request or
                // starting the pay call, turning them into a failure event.
                Logger.error("", exception);
                sendPayResultEvent(1, payType);
            }
        }
    }


    /**
     * Empty param or a null HMS API client posts a failure without contacting the SDK; payType is
     * always 4 for this flow.
     */
    public static void onWithholding(Activity activity, int requestCode, String param) {
        if (TextUtils.isEmpty(param)) {
            sendPayResultEvent(1, 4);
            return;
        }
        HuaweiApiClient client = ApiClientMgr.INST.getApiClient();
        if (client == null) {
            sendPayResultEvent(1, 4);
            return;
        }
        try {
            Logger.info("huawei withholding: param: " + param);
            JSONObject paramObject = new JSONObject(param);
            WithholdRequest withholdRequest = new WithholdRequest();
            withholdRequest.productName = paramObject.optString("productName");
            withholdRequest.productDesc = paramObject.optString("productDesc");
            withholdRequest.applicationID = paramObject.optString("applicationID");
            withholdRequest.requestId = paramObject.optString("requestId");
            withholdRequest.amount = paramObject.optString("amount");
            withholdRequest.merchantId = paramObject.optString("merchantId");
            withholdRequest.merchantName = paramObject.optString("merchantName");
            withholdRequest.serviceCatalog = paramObject.optString("serviceCatalog");
            withholdRequest.sdkChannel = paramObject.optInt("sdkChannel");
            withholdRequest.url = paramObject.optString("url");
            withholdRequest.sign = paramObject.optString("sign");
            withholdRequest.tradeType = paramObject.optString("tradeType");
            withholdRequest.extReserved = paramObject.optString("extReserved");
            // Status code 0 here means the plan was accepted and a user-facing step is still
            // needed, so no event is posted yet; any other status is an immediate failure.
            HuaweiPay.HuaweiPayApi.addWithholdingPlan(client, withholdRequest).setResultCallback(withholdingResult -> {
                Status status = withholdingResult.getStatus();
                if (status.getStatusCode() == 0) {
                    try {
                        // Launches the SDK screen; its result arrives in the activity's
                        // onActivityResult under requestCode and must be forwarded to
                        // progressWithholdingResult.
                        status.startResolutionForResult(activity, requestCode);
                    } catch (Exception exception) {
                        Logger.error("", exception);
                        sendPayResultEvent(1, 4);
                    }
                } else {
                    sendPayResultEvent(1, 4);
                }
            });
        } catch (Exception exception) {
            Logger.error("", exception);
            sendPayResultEvent(1, 4);
        }
    }


    /**
     * Reads the withholding result from the returned Intent; a null result or any non-zero return
     * code counts as failure.
     */
    public static void progressWithholdingResult(Intent intent) {
        PayResultInfo result = HuaweiPay.HuaweiPayApi.getPayResultInfoFromIntent(intent);
        if (result != null && result.getReturnCode() == 0) {
            sendPayResultEvent(0, 4);
        } else {
            sendPayResultEvent(1, 4);
        }
    }

    /**
     * Single place where pay outcomes are posted on the default EventBus, shared by the pay and
     * withholding flows.
     */
    private static void sendPayResultEvent(int resultCode, int payType) {
        EventBus.getDefault().post(new HuaweiPayResultEvent(resultCode, payType));
    }
}
