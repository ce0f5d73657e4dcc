/*
 * Wraps the WeChat Open SDK for install checks, login, sharing and subscribe messages, and turns a
 * login code into profile data over HTTP. Every SDK entry point creates an IWXAPI with the app id
 * from string resources and registers it before sending. Nothing here reads the SDK's replies. A
 * login flow calls doAuth, then getUserInfo off the main thread once a code is available. doShare
 * checks installation, shows a progress dialog, builds the message on a worker thread, records the
 * channel in WXEntryActivity.shareChannel and hides the dialog afterwards.
 */
package com.zenrelin.ahaschool.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.business.bean.WXUserInfoBean;
import com.zenrelin.ahaschool.business.request.ShareRequest;
import com.zenrelin.ahaschool.basic.framework.AhaschoolThread;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.basic.base.Environment;
import com.zenrelin.ahaschool.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class WXSDKUtil {

    /**
     * Registers the app id as a side effect, so later SDK calls in the same process see a
     * registered app.
     */
    public static boolean isInstalled(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, context.getString(R.string.wechat_app_id));
        api.registerApp(context.getString(R.string.wechat_app_id));
        return api.isWXAppInstalled();
    }

    /**
     * Only sends the authorization request with the snsapi_userinfo scope; the resulting code
     * comes back outside this method.
     */
    public static void doAuth(Context context) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        IWXAPI api = WXAPIFactory.createWXAPI(context, context.getString(R.string.wechat_app_id));
        api.registerApp(context.getString(R.string.wechat_app_id));
        api.sendReq(req);
    }

    /**
     * Makes two blocking HTTP calls in sequence, so it must run off the Android main thread. The
     * first call turns the code into an access token and openid. The second uses both to read the
     * profile.
     */
    public static WXUserInfoBean getUserInfo(String code) {
        try {
            OkHttpClient client = new OkHttpClient();
            WXUserInfoBean wechatUserInfo = new WXUserInfoBean();

            //获取access_token、openid等
            Request accessTokenRequest = new Request.Builder()
                    .url("https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + App.getInstance().getString(R.string.wechat_app_id) +
                            "&secret=" + App.getInstance().getString(R.string.wechat_app_secret) +
                            "&code=" + code + "&grant_type=authorization_code")
                    .build();
            // execute() blocks until the response arrives. A body that is not JSON throws and
            // leads to the null return below.
            Response accessTokenResponse = client.newCall(accessTokenRequest).execute();
            // optString does not throw on a missing key, so an error reply still lets the second
            // request go out with whatever values were read.
            JSONObject accessTokenJson = new JSONObject(accessTokenResponse.body().string());
            wechatUserInfo.accessToken = accessTokenJson.optString("access_token");
            wechatUserInfo.openId = accessTokenJson.optString("openid");

            //获取unionid等用户信息
            Request wechatUserInfoRequest = new Request.Builder()
                    .url("https://api.weixin.qq.com/sns/userinfo?access_token=" + wechatUserInfo.accessToken + "&openid=" + wechatUserInfo.openId)
                    .build();
            Response wechatUserInfoResponse = client.newCall(wechatUserInfoRequest).execute();
            JSONObject wechatUserInfoJson = new JSONObject(wechatUserInfoResponse.body().string());
            wechatUserInfo.unionId = wechatUserInfoJson.optString("unionid");
            wechatUserInfo.avatar = wechatUserInfoJson.optString("headimgurl");
            wechatUserInfo.nickname = wechatUserInfoJson.optString("nickname");
            wechatUserInfo.gender = wechatUserInfoJson.optString("sex");
            return wechatUserInfo;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The progress dialog is shown on the caller's thread before the worker starts, so doShare is
     * expected to be called on the UI thread. Channel "2" shares a mini program, "0" shares to a
     * chat, and any other value shares to the timeline.
     */
    public static void doShare(BaseActivity activity, final String shareChannel, ShareRequest shareRequest){
        final WeakReference<BaseActivity> activityWeakReference = new WeakReference<>(activity);
        // When WeChat is missing, a toast is shown and nothing else happens, so no dialog is left
        // showing.
        if (!isInstalled(activityWeakReference.get())) {
            CommonUtil.showToast(activityWeakReference.get().getString(R.string.wechat_uninstalled_tips));
            return;
        }
        activityWeakReference.get().showProgressDialog();
        // A worker thread is used because the share image is downloaded and encoded here before
        // sending.
        new AhaschoolThread(() -> {
            try {
                IWXAPI wechatApi = WXAPIFactory.createWXAPI(activity, activity.getString(R.string.wechat_app_id));
                wechatApi.registerApp(activity.getString(R.string.wechat_app_id));
                final SendMessageToWX.Req req = new SendMessageToWX.Req();
                WXMediaMessage msg = new WXMediaMessage();
                // The current time in milliseconds serves as the request's transaction identifier.
                req.transaction = System.currentTimeMillis() + "";
                // The downloaded bitmap supplies both the image payload and the thumbnail below.
                Bitmap shareImageBitmap = BitmapUtil.imageUrl2Bitmap(shareRequest.imageUrl);
                if (TextUtils.equals("2", shareChannel)) {
                    //分享到微信小程序
                    WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
                    miniProgramObject.webpageUrl = shareRequest.url; // 兼容低版本的网页链接
                    // 0: 正式版, 1: 测试版
                    miniProgramObject.miniprogramType = Environment.isProduct() ? 0 : 1;
                    miniProgramObject.userName = shareRequest.wechatAppId;// 小程序原始id
                    miniProgramObject.path = shareRequest.wechatMiniPath;//小程序页面路径
                    msg.mediaObject = miniProgramObject;
                    req.scene = SendMessageToWX.Req.WXSceneSession;  // 发送到目标场景，可以选择发送到会话 WXSceneSession 或者朋友圈 WXSceneTimeline。默认发送到会话。
                    WXEntryActivity.shareChannel = "2";
                } else {
                    // Without a URL, the share becomes a pure image built from the downloaded
                    // bitmap; otherwise a webpage link is shared.
                    if (TextUtils.isEmpty(shareRequest.url)) {
                        WXImageObject imageObject = new WXImageObject(BitmapUtil.bmpToByteArray(shareImageBitmap, false));
                        msg.mediaObject = imageObject;
                    } else {
                        WXWebpageObject webpageObject = new WXWebpageObject();
                        webpageObject.webpageUrl = shareRequest.url;
                        msg.mediaObject = webpageObject;
                    }
                    // The static shareChannel records which of the three targets was used: "0"
                    // with the chat scene and "1" with the timeline scene.
                    if (TextUtils.equals(shareChannel, "0")) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        WXEntryActivity.shareChannel = "0";
                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                        WXEntryActivity.shareChannel = "1";
                    }
                }
                msg.title = shareRequest.title;
                msg.description = shareRequest.content;
                // The thumbnail is always scaled to 100 by 100 pixels before being encoded into
                // thumbData.
                Bitmap thumbBitmap = Bitmap.createScaledBitmap(shareImageBitmap, 100, 100, true);
                msg.thumbData = BitmapUtil.bmpToByteArray(thumbBitmap, true);
                req.message = msg;
                wechatApi.sendReq(req);
            } catch (Exception e){
                LogUtil.logError("", e);
            }
            // A collected or finishing activity is skipped, so no dialog is touched on a dead
            // screen.
            if (activityWeakReference.get() == null || activityWeakReference.get().isFinishing()) {
                return;
            }
            // The dialog must be hidden on the main thread, hence the post back with
            // runOnUiThread.
            activityWeakReference.get().runOnUiThread(() -> {
                activityWeakReference.get().hideProgressDialog();
            });
        }).start();
    }

    /**发送订阅消息*/
    public static void doSendSubscribeMessage(Context context) {
        // Sends a one-off subscribe message request using the template id from ConfigInfoManager,
        // with a fixed scene value.
        try {
            IWXAPI wechatApi = WXAPIFactory.createWXAPI(context, context.getString(R.string.wechat_app_id));
            wechatApi.registerApp(context.getString(R.string.wechat_app_id));
            final SubscribeMessage.Req req = new SubscribeMessage.Req();
            req.templateID = ConfigInfoManager.getInstance().getWxTemplateId();
            req.scene = 1000;
            wechatApi.sendReq(req);
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
