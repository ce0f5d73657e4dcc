/*
 * Runs Huawei account sign-in and Huawei in-app payments, then reports each outcome as an EventBus
 * event. doAuth tries a silent sign-in first and falls back to the sign-in screen, whose result
 * the host activity passes to handleAuthResult. onPay (consumable purchases at an app-given price)
 * and doWithholding (subscriptions) put the request bean into the developer payload as JSON and
 * hand the created intent to addRequestListeners, which opens the checkout under REQUEST_CODE_PAY.
 * handlePayResult then sends the returned purchase data to the app server through
 * checkPurchaseResult, and for non-subscription payments it consumes the purchase through
 * confirmOrderToHuawei. The static paymentType is written by whichever pay call ran last and is
 * read when the result arrives, so each result belongs to the most recent pay call.
 */
package com.zenrelin.ahaschool.util;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseIntentWithPriceReq;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.support.api.client.Status;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.UserAddressBean;
import com.zenrelin.ahaschool.basic.business.order.bean.CreateOrderBean;
import com.zenrelin.ahaschool.basic.business.order.request.HuaweiPurchaseRequest;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.eventbus.HuaweiAuthEvent;
import com.zenrelin.ahaschool.eventbus.HuaweiPayResultEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.UserInfoManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class HuaweiSdkManager {

    /**
     * The host activity must forward this code from onActivityResult into handleAuthResult, which
     * ignores every other code.
     */
    public static final int REQUEST_CODE_AUTH = 8563;
    /**
     * Used by addRequestListeners to open the checkout; handlePayResult acts only on results that
     * carry this code.
     */
    public static final int REQUEST_CODE_PAY = 8564;
    /**
     * Shared by every flow: onPay copies the bean's type here and doWithholding sets 4.
     * handlePayResult reads it to tag result events and to pick the owned-purchase query type, so
     * a second pay call made before the first result arrives overwrites it.
     */
    private static int paymentType;

    /**
     * Holds only static members, so it is never instantiated.
     */
    private HuaweiSdkManager() {
    }

    /**
     * On silent success the event is posted right away. Only an ApiException failure opens the
     * sign-in screen; any other failure posts no event.
     */
    public static void doAuth(final Activity activity) {
        AccountAuthParams authParams = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).createParams();
        AccountAuthService mAuthManager = AccountAuthManager.getService(activity, authParams);
        Task<AuthAccount> task = mAuthManager.silentSignIn();
        task.addOnSuccessListener(authAccount -> {
            Logger.info("huawei auth 静默授权登录成功");
            sendAuthResultEvent(new HuaweiAuthEvent(true, authAccount));
        });
        task.addOnFailureListener(e -> {
            //未登录，则进入授权页
            if (e instanceof ApiException) {
                Logger.info("huawei auth 静默授权登录失败，拉起授权页");
                Intent intent = mAuthManager.getSignInIntent();
                activity.startActivityForResult(intent, REQUEST_CODE_AUTH);
            }
        });
    }

    /**
     * Safe to call from any onActivityResult because other request codes are skipped. On failure
     * the exception is cast to ApiException and its status code goes into the failed auth event.
     */
    public static void handleAuthResult(int requestCode, Intent data) {
        if (requestCode == REQUEST_CODE_AUTH) {
            Task<AuthAccount> authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data);
            Logger.info("huawei auth 授权结果:" + authAccountTask.isSuccessful());
            if (authAccountTask.isSuccessful()) {
                sendAuthResultEvent(new HuaweiAuthEvent(true, authAccountTask.getResult()));
            } else {
                sendAuthResultEvent(new HuaweiAuthEvent(false, ((ApiException) authAccountTask.getException()).getStatusCode()));
            }
        }
    }

    /**
     * Starts a subscription purchase. The logged-in user's info must be present, because its id,
     * name and mobile are read without a null check.
     */
    public static void doWithholding(BaseActivity activity, HuaweiWithholdingBean huaweiWithholdingBean) {
        activity.showProgressDialog();
        huaweiWithholdingBean.setUser_id(UserInfoManager.getInstance().getUserInfo().user_id);
        // Forcing type 4 into the payload matters: checkPurchaseResult reads it back to pick the
        // withholding endpoint and to skip consuming.
        huaweiWithholdingBean.setPayment_type(4);
        paymentType = 4;
        PurchaseIntentReq req = new PurchaseIntentReq();
        //设置要购买的商品ID
        req.setProductId(huaweiWithholdingBean.product_id);
        req.setPriceType(IapClient.PriceType.IN_APP_SUBSCRIPTION);
        // A default address keeps the contact-name and mobile lookups below from dereferencing
        // null.
        if (huaweiWithholdingBean.getAddress() == null) {
            huaweiWithholdingBean.setAddress(new UserAddressBean());
        }
        // Only empty contact fields are filled from the user profile; values the caller supplied
        // are kept.
        if (TextUtils.isEmpty(huaweiWithholdingBean.getAddress().getContact_name())) {
            huaweiWithholdingBean.getAddress().setContact_name(UserInfoManager.getInstance().getUserInfo().name);
        }
        if (TextUtils.isEmpty(huaweiWithholdingBean.getAddress().getContact_mobile())) {
            huaweiWithholdingBean.getAddress().setContact_mobile(UserInfoManager.getInstance().getUserInfo().mobile);
        }
        // Huawei returns this string as developerPayload inside the purchase data, where
        // parsePaymentTypeFromPurchaseData finds payment_type 4 again.
        req.setDeveloperPayload(JSON.toJSONString(huaweiWithholdingBean));
        // Analytics errors are caught and logged so that they cannot stop the purchase.
        try {
            TaEventUtil.debugLogOnWithholding("", huaweiWithholdingBean.product_id, "",
                    UserInfoManager.getInstance().getUserInfo().user_id, "华为", huaweiWithholdingBean.getPayment_type());
        } catch (Exception e) {
            Logger.error("", e);
        }
        Task<PurchaseIntentResult> task = Iap.getIapClient(activity).createPurchaseIntent(req);
        addRequestListeners(activity, task);
    }

    /**
     * Starts a consumable purchase in CNY at the bean's amount, a two-decimal string such as
     * "12.50" when built through formatAmount.
     */
    public static void onPay(BaseActivity activity, HuaweiPurchaseBean huaweiPurchaseBean) {
        activity.showProgressDialog();
        huaweiPurchaseBean.setUser_id(UserInfoManager.getInstance().getUserInfo().user_id);
        // A bean with payment_type 4 is later handled as a subscription, both by the
        // owned-purchase query and by server verification.
        paymentType = huaweiPurchaseBean.getPayment_type();
        PurchaseIntentWithPriceReq req = new PurchaseIntentWithPriceReq();
        req.setCurrency("CNY");
        req.setPriceType(IapClient.PriceType.IN_APP_CONSUMABLE);
        req.setSdkChannel("1");
        req.setServiceCatalog("X5");
        req.setCountry("CN");
        req.setAmount(huaweiPurchaseBean.amount);
        req.setProductName(huaweiPurchaseBean.product_name);
        req.setProductId(huaweiPurchaseBean.product_id);
        // This JSON, with payment_type and order_id, is what the server and checkPurchaseResult
        // later read back from the purchase data.
        String params = JSON.toJSONString(huaweiPurchaseBean);
        req.setDeveloperPayload(params);
        Logger.info("huawei pay:params--" + params);
        try {
            TaEventUtil.debugLogOnPay(huaweiPurchaseBean.order_id, huaweiPurchaseBean.product_id, huaweiPurchaseBean.product_name,
                    UserInfoManager.getInstance().getUserInfo().user_id, "华为", paymentType);
        } catch (Exception e) {
            Logger.error("", e);
        }
        Task<PurchaseIntentResult> task = Iap.getIapClient(activity).createPurchaseIntentWithPrice(req);
        addRequestListeners(activity, task);
    }

    /**
     * The progress dialog shown by the pay call is hidden on every branch here: directly, or later
     * through the listener.
     */
    public static void handlePayResult(final BaseActivity activity, int requestCode, Intent data) {
        if (requestCode == REQUEST_CODE_PAY) {
            PurchaseResultInfo purchaseResultInfo = Iap.getIapClient(activity).parsePurchaseResultInfoFromIntent(data);
            Logger.info("huawei pay:handlePayResult--" + purchaseResultInfo.getReturnCode());
            try {
                TaEventUtil.debugLogPayResult(UserInfoManager.getInstance().getUserInfo().user_id, String.valueOf(purchaseResultInfo.getReturnCode()),
                        purchaseResultInfo.getReturnCode() == 0, purchaseResultInfo.getInAppPurchaseData(),
                        "华为", paymentType);
            } catch (Exception e) {
                Logger.error("", e);
            }
            // Both callbacks hide the dialog and post the result tagged with the static
            // paymentType as it stands when the callback runs. The failure callback also shows the
            // server or SDK message as a toast.
            OnDealingResultListener onDealingResultListener = new OnDealingResultListener() {
                @Override
                public void onSuccess() {
                    activity.hideProgressDialog();
                    sendPayResultEvent(new HuaweiPayResultEvent(true, paymentType));
                }

                @Override
                public void onFailure(String message) {
                    activity.hideProgressDialog();
                    CommonUtil.showToast(App.getInstance().getApplicationContext(), message);
                    sendPayResultEvent(new HuaweiPayResultEvent(false, paymentType));
                }
            };
            switch (purchaseResultInfo.getReturnCode()) {
                // For a user cancel there is no toast, only a failed result event.
                case 60000:
                    // 用户取消支付
                    activity.hideProgressDialog();
                    sendPayResultEvent(new HuaweiPayResultEvent(false, paymentType));
                    break;
                // Payment went through: the returned purchase data is sent for server
                // verification, with no owned-purchase query.
                case 0:
                    checkPurchaseResult(purchaseResultInfo.getInAppPurchaseData(), onDealingResultListener);
                    break;
                case -1:
                case 60051:
                    // 支付失败或商品已拥有，查询已购订单再处理
                    checkHuaweiPurchaseData(paymentType, onDealingResultListener);
                    break;
                // For any other return code the dialog is hidden and a toast shown, but no
                // HuaweiPayResultEvent is posted.
                default:
                    activity.hideProgressDialog();
                    CommonUtil.showToast(App.getInstance().getApplicationContext(), "华为支付失败" + purchaseResultInfo.getReturnCode());
                    break;
            }
        }
    }

    /**
     * Asks the SDK for owned purchases of the matching type and runs checkPurchaseResult for each
     * one in purchaseState 0. The listener can therefore fire once per paid purchase, or once with
     * a failure when none qualify.
     */
    public static void checkHuaweiPurchaseData(int paymentType, OnDealingResultListener onDealingResultListener) {
        OwnedPurchasesReq req = new OwnedPurchasesReq();
        // Type 4 maps to subscriptions; every other value, including 0, maps to consumables.
        req.setPriceType(paymentType == 4 ? IapClient.PriceType.IN_APP_SUBSCRIPTION : IapClient.PriceType.IN_APP_CONSUMABLE);
        Task<OwnedPurchasesResult> task = Iap.getIapClient(App.getInstance().getApplicationContext()).obtainOwnedPurchases(req);
        task.addOnSuccessListener(result -> {
            // Set once any entry is passed on for verification. Entries whose JSON does not parse
            // are skipped and do not count.
            boolean dealing = false;
            if (null != result && null != result.getInAppPurchaseDataList()) {
                for (int i = 0; i < result.getInAppPurchaseDataList().size(); i++) {
                    String inAppPurchaseData = result.getInAppPurchaseDataList().get(i);
                    String signature = result.getInAppSignature().get(i);
                    try {
                        InAppPurchaseData inAppPurchaseDataBean = new InAppPurchaseData(inAppPurchaseData);
                        // 如果InAppPurchaseData中的purchaseState=0，说明是已支付订单，进行发货和和确认收货
                        if (inAppPurchaseDataBean.getPurchaseState() == 0) {
                            dealing = true;
                            TaEventUtil.debugLogCheckingOrderWidthHuawei(UserInfoManager.getInstance().getUserInfo().user_id, inAppPurchaseData);
                            checkPurchaseResult(inAppPurchaseData, onDealingResultListener);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The "not found" failure is reported only when no entry was passed on; a null
            // listener is allowed.
            if (!dealing && null != onDealingResultListener) {
                onDealingResultListener.onFailure("未查询到相关华为订单");
            }
        }).addOnFailureListener(e -> {
            // For an IapApiException the message is the status error string with the numeric
            // status code appended and no separator; otherwise it is the exception message.
            String errorCode;
            if (e instanceof IapApiException) {
                IapApiException iapApiException = (IapApiException) e;
                errorCode = iapApiException.getStatus().getErrorString() + iapApiException.getStatusCode();

            } else {
                errorCode = e.getMessage();
            }
            if (null != onDealingResultListener) {
                onDealingResultListener.onFailure(errorCode);
            }
        });
    }

    /**
     * If the created intent's status has no resolution, nothing follows: the dialog stays and no
     * event is posted.
     */
    private static void addRequestListeners(final BaseActivity activity, Task<PurchaseIntentResult> task) {
        task.addOnSuccessListener(result -> {
            Status status = result.getStatus();
            if (status.hasResolution()) {
                try {
                    // The checkout result returns to the activity under REQUEST_CODE_PAY and is
                    // expected to reach handlePayResult.
                    status.startResolutionForResult(activity, REQUEST_CODE_PAY);
                } catch (IntentSender.SendIntentException exp) {
                    exp.printStackTrace();
                }
            }
        });
        // On failure the dialog is hidden and the exception becomes an int code, with -999 for
        // exceptions that are not an IapApiException.
        task.addOnFailureListener(e -> {
            activity.hideProgressDialog();
            int errorCode;
            if (e instanceof IapApiException) {
                errorCode = ((IapApiException) e).getStatusCode();
            } else {
                errorCode = -999;
            }
            // The failure event goes out before any resolution screen below is opened.
            sendPayResultEvent(new HuaweiPayResultEvent(errorCode, paymentType));
            // The cast to IapApiException only runs for 60050 and 60055, which can only come from
            // that type; every other exception becomes -999. That resolution uses request code
            // 8000, which handlePayResult does not act on.
            switch (errorCode) {
                case 60050:
                case 60055:
                    // 这两种错误可由华为提供的界面处理，拉起该界面
                    try {
                        ((IapApiException) e).getStatus().startResolutionForResult(activity, 8000);
                    } catch (IntentSender.SendIntentException exception) {
                        exception.printStackTrace();
                    }
                    break;
                default:
                    CommonUtil.showToast(App.getInstance().getApplicationContext(), "华为订单创建失败" + errorCode);
                    break;
            }
        });
    }

    /**
     * 向服务开发服务器验证华为支付结果
     */
    private static void checkPurchaseResult(String inAppPurchaseData, OnDealingResultListener onDealingResultListener) {
        // Without a readable payment type, meaning the payload is missing, empty or unparseable,
        // the method returns without calling the listener. A payload that lacks payment_type gives
        // 0 and is treated as a consumable.
        Logger.info("huawei pay:验签--" + inAppPurchaseData);
        Integer paymentTypeFromPurchaseData = parsePaymentTypeFromPurchaseData(inAppPurchaseData);
        if (paymentTypeFromPurchaseData == null) {
            return;
        }
        HuaweiPurchaseRequest huaweiPurchaseRequest = new HuaweiPurchaseRequest();
        huaweiPurchaseRequest.in_app_purchase_data = inAppPurchaseData;
        // The verification response is logged with its code and message, or -1 and "empty" when
        // the response is null. A failed call with a null response never reaches the listener.
        AppBusinessCallback<SimpleResponse> checkHuaweiPurchaseDataCallback = new AppBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessResponse(SimpleResponse htmlDataResponse, boolean isSuccess) {
                super.onBusinessResponse(htmlDataResponse, isSuccess);
                if (paymentTypeFromPurchaseData == 4) {
                    TaEventUtil.debugLogOnCheckHuaweiWithholdingDataResult(UserInfoManager.getInstance().getUserInfo().user_id, inAppPurchaseData,
                            htmlDataResponse != null ? htmlDataResponse.code : -1, htmlDataResponse != null ? htmlDataResponse.message : "empty");
                } else {
                    TaEventUtil.debugLogOnCheckHuaweiPaymentDataResult(UserInfoManager.getInstance().getUserInfo().user_id, inAppPurchaseData,
                            htmlDataResponse != null ? htmlDataResponse.code : -1, htmlDataResponse != null ? htmlDataResponse.message : "empty");
                }
                if (isSuccess) {
                    // A subscription is done once the server accepts it; a consumable must also be
                    // consumed with Huawei before success is reported.
                    if (paymentTypeFromPurchaseData == 4) {
                        if (onDealingResultListener != null) {
                            onDealingResultListener.onSuccess();
                        }
                    } else {
                        confirmOrderToHuawei(huaweiPurchaseRequest.in_app_purchase_data, onDealingResultListener);
                    }
                } else {
                    if (htmlDataResponse != null) {
                        if (onDealingResultListener != null) {
                            onDealingResultListener.onFailure(htmlDataResponse.message);
                        }
                    }
                }
            }
        };
        // The endpoint depends on the type in the payload, not on the static paymentType: 4 goes
        // to the withholding check, anything else to the purchase check.
        if (paymentTypeFromPurchaseData == 4) {
            TaEventUtil.debugLogOnCheckHuaweiWithholdingData(UserInfoManager.getInstance().getUserInfo().user_id, inAppPurchaseData);
            Api.getService().checkHuaweiWithholdingData(huaweiPurchaseRequest).clone().enqueue(checkHuaweiPurchaseDataCallback);
        } else {
            TaEventUtil.debugLogOnCheckHuaweiPaymentData(UserInfoManager.getInstance().getUserInfo().user_id, inAppPurchaseData);
            Api.getService().checkHuaweiPurchaseData(huaweiPurchaseRequest).clone().enqueue(checkHuaweiPurchaseDataCallback);
        }
    }

    /**
     * 向华为消耗订单
     */
    private static void confirmOrderToHuawei(String inAppPurchaseData, OnDealingResultListener onDealingResultListener) {
        // Consuming needs the purchase token from the purchase data. If that JSON does not parse,
        // the token stays an empty string and the request is still sent.
        ConsumeOwnedPurchaseReq consumeReq = new ConsumeOwnedPurchaseReq();
        String purchaseToken = "";
        try {
            InAppPurchaseData inAppPurchaseDataBean = new InAppPurchaseData(inAppPurchaseData);
            purchaseToken = inAppPurchaseDataBean.getPurchaseToken();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        consumeReq.setPurchaseToken(purchaseToken);
        Task<ConsumeOwnedPurchaseResult> task = Iap.getIapClient(App.getInstance().getApplicationContext()).consumeOwnedPurchase(consumeReq);
        // onSuccess is called only after Huawei confirms the consume, so a consumable's success
        // means the server check passed and the purchase was consumed.
        task.addOnSuccessListener(result -> {
            Logger.info("huawei pay:消耗成功");
            if (onDealingResultListener != null) {
                onDealingResultListener.onSuccess();
            }
        }).addOnFailureListener(e -> {
            Logger.info("huawei pay:消耗失败");
            // Builds the failure message the same way as checkHuaweiPurchaseData: SDK error string
            // plus status code, or the exception message.
            String errorCode;
            if (e instanceof IapApiException) {
                IapApiException iapApiException = (IapApiException) e;
                errorCode = iapApiException.getStatus().getErrorString() + iapApiException.getStatusCode();
            } else {
                errorCode = e.getMessage();
            }
            if (onDealingResultListener != null) {
                onDealingResultListener.onFailure(errorCode);
            }
        });
    }

    /**
     * Reads nested JSON: the purchase data holds developerPayload as a string, which is parsed
     * again for payment_type. For a payload of {"payment_type":4} the result is 4. A payload
     * without the key gives 0, while an empty payload or any parse error gives null.
     */
    private static Integer parsePaymentTypeFromPurchaseData(String purchaseData) {
        try {
            JSONObject jsonObject = new JSONObject(purchaseData);
            String developerPayload = jsonObject.optString("developerPayload");
            if (!TextUtils.isEmpty(developerPayload)) {
                JSONObject developerPayloadJsonObject = new JSONObject(developerPayload);
                return developerPayloadJsonObject.optInt("payment_type");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Subscribers to HuaweiAuthEvent on the default EventBus receive sign-in results from both
     * doAuth and handleAuthResult.
     */
    private static void sendAuthResultEvent(HuaweiAuthEvent huaweiAuthEvent) {
        EventBus.getDefault().post(huaweiAuthEvent);
    }

    /**
     * Every payment outcome that posts an event goes through the default EventBus.
     */
    private static void sendPayResultEvent(HuaweiPayResultEvent huaweiPayResultEvent) {
        EventBus.getDefault().post(huaweiPayResultEvent);
    }

    /**
     * Always two decimals with '.' as the separator whatever the device locale, so 12.5f gives
     * "12.50" and 3f gives "3.00", the string form onPay sends as the amount.
     */
    private static String formatAmount(float amount) {
        DecimalFormat df = new DecimalFormat("0.00");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(symbols);
        return df.format(amount);
    }

    /**
     * Serialized whole by fastjson into the developer payload, so its field names, payment_type
     * among them, are what the server and parsePaymentTypeFromPurchaseData read.
     */
    public static class HuaweiPurchaseBean extends BusinessBean {
        private String user_id;
        private String order_id;
        private String product_id;
        private String product_name;
        private String amount;
        private int payment_type;

        public HuaweiPurchaseBean() {
        }

        /**
         * The order's title becomes the product name, and its price is turned into a float and
         * then formatted, so order_price must not be null.
         */
        public HuaweiPurchaseBean(CreateOrderBean createOrderBean, int paymentType) {
            this(createOrderBean.order_id, createOrderBean.product_id, createOrderBean.order_title, formatAmount(createOrderBean.order_price.floatValue()), paymentType);
        }

        /**
         * user_id is left unset here; onPay fills it in before serializing.
         */
        public HuaweiPurchaseBean(String order_id, String product_id, String product_name, String amount, int payment_type) {
            this.order_id = order_id;
            this.product_id = product_id;
            this.product_name = product_name;
            this.amount = amount;
            this.payment_type = payment_type;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(int payment_type) {
            this.payment_type = payment_type;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * Payload for subscription purchases. payment_type starts at 4, and doWithholding sets it to 4
     * again along with user_id and missing contact details.
     */
    public static class HuaweiWithholdingBean extends BusinessBean {
        private String user_id;
        private int payment_type = 4;
        private UserAddressBean address;
        private String product_id;

        public HuaweiWithholdingBean() {

        }

        /**
         * The address may be null; doWithholding replaces a null with an empty UserAddressBean
         * before filling it.
         */
        public HuaweiWithholdingBean(UserAddressBean userAddressBean, String product_id) {
            this.address = userAddressBean;
            this.product_id = product_id;
        }

        public HuaweiWithholdingBean(String product_id) {
            this.product_id = product_id;
        }

        public UserAddressBean getAddress() {
            return address;
        }

        public void setAddress(UserAddressBean address) {
            this.address = address;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(int payment_type) {
            this.payment_type = payment_type;
        }
    }

    /**
     * onSuccess means the server accepted the purchase, and for consumables that Huawei also
     * consumed it. onFailure carries text that handlePayResult shows to the user.
     */
    public interface OnDealingResultListener {
        void onSuccess();

        void onFailure(String message);
    }
}
