/*
 * Wraps the WeChat open SDK for login, sharing, payment, withholding sign-up, business opening and
 * subscribe messages. Each method builds its own IWXAPI and registers it with an app id before
 * sending a request. Methods that start a flow record it in the static requestScene.
 * postWechatPayResultEvent and progressWechatRequestScene later read that scene to post the
 * matching EventBus event, so a flow starter must run before them. Login takes two HTTP steps:
 * getWechatAuthInfo trades the code for a token and open id cached in thirdAuthBean, and
 * getUserInfo adds profile fields to that same cached object.
 */
package com.zenrelin.ahaschool.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.basic.base.Environment;
import com.zenrelin.ahaschool.basic.business.account.bean.ThirdAuthBean;
import com.zenrelin.ahaschool.basic.business.operation.request.ShareRequest;
import com.zenrelin.ahaschool.basic.business.order.bean.PaymentCertBean;
import com.zenrelin.ahaschool.basic.framework.AhaschoolThread;
import com.zenrelin.ahaschool.basic.framework.Config;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.eventbus.WechatAuthFailEvent;
import com.zenrelin.ahaschool.eventbus.WechatPayResultEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.view.fragment.DialogScanCodePayFragment;
import com.zenrelin.ahaschool.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class WechatSdkUtil {
    // 认证
    public static final int SCENE_AUTH = 1;
    // 支付
    public static final int SCENE_PAY = 2;
    // 签约
    public static final int SCENE_WITHHOLDING = 3;
    // 授权开通
    public static final int SCENE_OPEN = 4;

    /**
     * 请求微信的流程标识
     */
    public static Integer requestScene;
    // 最近一次微信支付的支付类型
    private static int paymentType;
    // 缓存的微信授权信息
    private static ThirdAuthBean thirdAuthBean;

    /**
     * Creates and registers a fresh API object on every call and reports whether the WeChat app is
     * on the device; no state is kept.
     */
    public static boolean isInstalled(final Context context) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, context.getString(R.string.wechat_app_id));
        api.registerApp(context.getString(R.string.wechat_app_id));
        return api.isWXAppInstalled();
    }

    /**
     * Starts login by asking WeChat for a code with the user-info scope; the code comes back
     * outside this class and is then passed to getUserInfo or getWechatAuthInfo.
     */
    public static void doAuth(final Context context) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        IWXAPI api = WXAPIFactory.createWXAPI(context, context.getString(R.string.wechat_app_id));
        api.registerApp(context.getString(R.string.wechat_app_id));
        api.sendReq(req);
        // Clearing the cached bean makes the next getWechatAuthInfo call fetch a new token, so a
        // token from an earlier login is never reused for this one.
        requestScene = SCENE_AUTH;
        thirdAuthBean = null;
    }

    /**
     * Blocking network call, so it must run off the main thread. It first ensures thirdAuthBean
     * holds a token through getWechatAuthInfo, then requests the profile with that token and open
     * id, writes union id, avatar, nickname and gender into the same cached object and returns it.
     */
    public static ThirdAuthBean getUserInfo(final String code) {
        try {
            // The return value is ignored because the token and open id are read from the shared
            // thirdAuthBean below; any exception on the way is logged and turned into a null
            // result.
            getWechatAuthInfo(code);
            OkHttpClient client = new OkHttpClient();
            okhttp3.Request request = new okhttp3.Request.Builder()
                    .url(Config.WECHAT_API_HOST + "sns/userinfo?access_token=" + thirdAuthBean.accessToken + "&openid=" + thirdAuthBean.openId)//请求接口。如果需要传参拼接到接口后面。
                    .build();//构建请求
            Response getResponse = client.newCall(request).execute();//发送请求获取返回数据
            // optString gives an empty string for a missing key, so an error reply yields a bean
            // with empty profile fields rather than an exception.
            JSONObject authJsonObject = new JSONObject(getResponse.body().string()); //解析数据
            thirdAuthBean.unionId = authJsonObject.optString("unionid");
            thirdAuthBean.avatar = authJsonObject.optString("headimgurl");
            thirdAuthBean.nickname = authJsonObject.optString("nickname");
            thirdAuthBean.gender = authJsonObject.optString("sex");
            return thirdAuthBean;
        } catch (Exception e) {
            Logger.error("微信getUserInfo", e);
            return null;
        }
    }

    /**
     * Synchronized so concurrent callers do not run two token exchanges at once. Once the cached
     * bean has a non-empty access token, it is returned without a network call, whatever code is
     * passed.
     */
    public static synchronized ThirdAuthBean getWechatAuthInfo(String code) {
        if (thirdAuthBean != null && !TextUtils.isEmpty(thirdAuthBean.accessToken)) {
            return thirdAuthBean;
        }
        try {
            //拼接请求地址
            OkHttpClient client = new OkHttpClient();
            // The bean is cached before the request, so after a failed exchange the next call
            // tries again only if this bean's accessToken is still empty.
            thirdAuthBean = new ThirdAuthBean();
            okhttp3.Request request = new okhttp3.Request.Builder()
                    .url(Config.WECHAT_API_HOST + "sns/oauth2/access_token?" +
                            "appid=" + App.getInstance().getString(R.string.wechat_app_id) +
                            "&secret=" + App.getInstance().getString(R.string.wechat_app_secret) +
                            "&code=" + code +
                            "&grant_type=authorization_code"
                    )//请求接口。如果需要传参拼接到接口后面。
                    .build();//构建请求
            Response getResponse = client.newCall(request).execute();//发送请求获取返回数据
            JSONObject authJsonObject = new JSONObject(getResponse.body().string());
            // A missing access_token is stored as an empty string, which the cache check above
            // treats as no token, so the next call repeats the exchange.
            thirdAuthBean.accessToken = authJsonObject.optString("access_token");
            thirdAuthBean.openId = authJsonObject.optString("openid");
            return thirdAuthBean;
        } catch (Exception e) {
            Logger.error("微信getWechatAuth", e);
            return null;
        }
    }

    /**
     * Returns with a toast when WeChat is absent; otherwise shows a progress dialog, builds and
     * sends the message on an AhaschoolThread, then hides the dialog. Channel "2" sends a mini
     * program card to a chat, "0" sends a web page or image to a chat, and any other value goes to
     * the timeline. The chosen channel is stored in WXEntryActivity.shareChannel.
     */
    public static void doShare(final BaseActivity baseActivity, final String channel, final ShareRequest shareRequest) {
        WeakReference<BaseActivity> reference = new WeakReference<>(baseActivity);
        if (!isInstalled(reference.get())) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.wechat_uninstalled_tips);
            return;
        }
        reference.get().showProgressDialog();
        new AhaschoolThread(() -> {
            try {
                IWXAPI api = WXAPIFactory.createWXAPI(baseActivity, baseActivity.getString(R.string.wechat_app_id));
                api.registerApp(baseActivity.getString(R.string.wechat_app_id));
                SendMessageToWX.Req request = new SendMessageToWX.Req();
                WXMediaMessage wxMediaMessage = new WXMediaMessage();
                request.transaction = String.valueOf(System.currentTimeMillis());
                // Downloaded on the background thread; the same bitmap is the image content when
                // url is empty and also becomes the thumbnail.
                Bitmap bitmap = BitmapUtil.imageUrl2Bitmap(shareRequest.imageUrl);
                if (TextUtils.equals("2", channel)) {
                    WXMiniProgramObject wxMiniProgramObject = new WXMiniProgramObject();
                    wxMiniProgramObject.webpageUrl = shareRequest.url;
                    // Production builds use the release mini program type; all other environments
                    // use the test type.
                    wxMiniProgramObject.miniprogramType = Environment.isProduct() ? WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE : WXMiniProgramObject.MINIPROGRAM_TYPE_TEST;
                    wxMiniProgramObject.userName = shareRequest.wechatAppId;
                    wxMiniProgramObject.path = shareRequest.wechatMiniPath;
                    wxMediaMessage.mediaObject = wxMiniProgramObject;
                    request.scene = SendMessageToWX.Req.WXSceneSession;
                    WXEntryActivity.shareChannel = "2";
                } else {
                    // With no url, the whole downloaded image is shared; otherwise a web page link
                    // is shared.
                    if (TextUtils.isEmpty(shareRequest.url)) {
                        WXImageObject webpageObject = new WXImageObject(BitmapUtil.bmpToByteArray(bitmap, false));
                        wxMediaMessage.mediaObject = webpageObject;
                    } else {
                        WXWebpageObject webpageObject = new WXWebpageObject();
                        webpageObject.webpageUrl = shareRequest.url;
                        wxMediaMessage.mediaObject = webpageObject;
                    }
                    if (TextUtils.equals(channel, "0")) {
                        request.scene = SendMessageToWX.Req.WXSceneSession;
                        WXEntryActivity.shareChannel = "0";
                    } else {
                        request.scene = SendMessageToWX.Req.WXSceneTimeline;
                        WXEntryActivity.shareChannel = "1";
                    }
                }
                wxMediaMessage.title = shareRequest.title;
                wxMediaMessage.description = shareRequest.content;
                // Thumbnail is scaled to 100 by 100; if bitmap is null, this throws, the exception
                // is logged below and nothing is sent.
                wxMediaMessage.thumbData = BitmapUtil.bmpToByteArray(Bitmap.createScaledBitmap(bitmap, 100, 100, true), true);
                request.message = wxMediaMessage;
                api.sendReq(request);
            } catch (Exception e) {
                Logger.error("微信doShare", e);
            }
            // Runs whether the send succeeded or threw, and touches the dialog only through the
            // weak reference, only while the activity is alive and not finishing.
            if (reference.get() != null && !reference.get().isFinishing()) {
                reference.get().runOnUiThread(() -> reference.get().hideProgressDialog());
            }
        }).start();
    }

    /**
     * Records SCENE_PAY and the payment type first, so a later result event carries that type. The
     * request is built from a JSON string of prepay fields and registered with the appid from that
     * JSON, not the resource app id.
     */
    public static void doPay(final Context context, final String payInfoString, final int paymentType) {
        requestScene = SCENE_PAY;
        WechatSdkUtil.paymentType = paymentType;
        try {
            JSONObject jsonObject = new JSONObject(payInfoString);
            PayReq request = new PayReq();
            String wechatAppId = jsonObject.optString("appid");
            request.appId = wechatAppId;
            request.packageValue = "Sign=WXPay";
            request.partnerId = jsonObject.optString("partnerid");
            request.prepayId = jsonObject.optString("prepayid");
            request.nonceStr = jsonObject.optString("noncestr");
            request.timeStamp = jsonObject.optString("timestamp");
            request.sign = jsonObject.optString("sign");
            IWXAPI api = WXAPIFactory.createWXAPI(context, wechatAppId);
            api.registerApp(wechatAppId);
            api.sendReq(request);
        } catch (Exception e) {
            Logger.error("微信doPay", e);
            postWechatPayResultEvent(false);
        }
    }

    /**
     * Requests a subscribe message with the template id from ConfigInfoManager. It does not touch
     * requestScene, so this class posts no result event for it.
     */
    public static void doSendSubscribeMessage(final Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, context.getString(R.string.wechat_app_id));
        api.registerApp(context.getString(R.string.wechat_app_id));
        String templateId = ConfigInfoManager.getInstance().getWxTemplateId();
        SubscribeMessage.Req request = new SubscribeMessage.Req();
        request.templateID = templateId;
        request.scene = 1000;
        api.sendReq(request);
    }

    /**
     * Builds the same request as doPay but records SCENE_WITHHOLDING, so the result event uses the
     * withholding values instead of paymentType, which keeps its previous value.
     */
    public static void onWithholding(final Context context, final String withholdingInfoString) {
        requestScene = SCENE_WITHHOLDING;
        try {
            JSONObject jsonObject = new JSONObject(withholdingInfoString);
            PayReq request = new PayReq();
            String wechatAppId = jsonObject.optString("appid");
            request.appId = wechatAppId;
            request.packageValue = "Sign=WXPay";
            request.partnerId = jsonObject.optString("partnerid");
            request.prepayId = jsonObject.optString("prepayid");
            request.nonceStr = jsonObject.optString("noncestr");
            request.timeStamp = jsonObject.optString("timestamp");
            request.sign = jsonObject.optString("sign");
            IWXAPI api = WXAPIFactory.createWXAPI(context, wechatAppId);
            api.registerApp(wechatAppId);
            api.sendReq(request);
        } catch (Exception e) {
            Logger.error("微信onWithholding", e);
            postWechatPayResultEvent(false);
        }
    }

    /**
     * Opens a WeChat business web view carrying the pre_entrustweb_id from the JSON; a missing key
     * is sent as an empty string. On failure the SCENE_OPEN event is posted.
     */
    public static void onOpenBusiness(Context context, String encryptInfo) {
        requestScene = SCENE_OPEN;
        try {
            JSONObject jsonObject = new JSONObject(encryptInfo);
            String wechatAppId = jsonObject.optString("appid");
            WXOpenBusinessWebview.Req request = new WXOpenBusinessWebview.Req();
            request.businessType = 12;
            HashMap<String, String> extInfo = new HashMap<>();
            extInfo.put("pre_entrustweb_id", jsonObject.optString("pre_entrustweb_id"));
            request.queryInfo = extInfo;
            IWXAPI api = WXAPIFactory.createWXAPI(context, wechatAppId);
            api.registerApp(wechatAppId);
            api.sendReq(request);
        } catch (Exception e) {
            Logger.error("微信onOpenBusiness", e);
            postWechatPayResultEvent(false);
        }
    }

    /**
     * With the scene cleared, postWechatPayResultEvent and progressWechatRequestScene do nothing
     * until another flow starts, so call this once a result has been handled.
     */
    public static void resetWechatRequestScene() {
        requestScene = null;
    }

    /**
     * Reports a still-pending flow as failed: auth posts WechatAuthFailEvent and every other scene
     * posts a failed pay event. The scene is not cleared.
     */
    public static void progressWechatRequestScene() {
        if (requestScene != null) {
            if (ObjectUtil.equals(requestScene, SCENE_AUTH)) {
                EventBus.getDefault().post(new WechatAuthFailEvent());
            } else {
                postWechatPayResultEvent(false);
            }
        }
    }

    /**
     * Posts one event for the current scene, with payResult 1 for success and 2 for failure. Auth
     * posts WechatAuthFailEvent even when isSucceed is true. Nothing is posted without a scene,
     * and the scene stays set afterwards. Example: doPay(ctx, info, 3) followed by
     * postWechatPayResultEvent(true) posts WechatPayResultEvent(1, 3).
     */
    public static void postWechatPayResultEvent(final boolean isSucceed) {
        if (requestScene != null) {
            int payResult = isSucceed ? 1 : 2;
            switch (requestScene) {
                case SCENE_AUTH:
                    EventBus.getDefault().post(new WechatAuthFailEvent());
                    break;
                case SCENE_PAY:
                    EventBus.getDefault().post(new WechatPayResultEvent(payResult, paymentType));
                    break;
                case SCENE_WITHHOLDING:
                    EventBus.getDefault().post(new WechatPayResultEvent(payResult, 4, "2"));
                    break;
                case SCENE_OPEN:
                    EventBus.getDefault().post(new WechatPayResultEvent(payResult, 4, "8"));
                    break;
            }
        }
    }

    /**
     * 显示二维码支付界面
     *
     * @param fragmentActivity 依附的板块
     * @param paymentCertBean  支付凭证
     * @param orderId          订单ID
     */
    public static void onWechatQrcodePay(FragmentActivity fragmentActivity, PaymentCertBean paymentCertBean, String orderId, int paymentType) {
        // The scene and type are recorded even when the activity is gone and no dialog appears, so
        // a later result call still posts a pay event. paymentCertBean and its data must be
        // non-null when the dialog is shown.
        requestScene = SCENE_PAY;
        WechatSdkUtil.paymentType = paymentType;
        if (fragmentActivity != null && !fragmentActivity.isFinishing()) {
            DialogScanCodePayFragment dialogScanCodePayFragment = DialogScanCodePayFragment.getInstance("22", paymentType, paymentCertBean.data.result, orderId);
            FragmentController.showDialogFragment(fragmentActivity.getSupportFragmentManager(), dialogScanCodePayFragment);
        }
    }
}
