/*
 * Receives WeChat SDK callbacks, turns them into app events and then closes itself. onCreate and
 * onNewIntent both hand the current intent to the SDK through registerWechatApp, which calls back
 * into onReq for requests started from WeChat and onResp for login, share, one-time subscribe
 * message and payment results. Results go out on the default EventBus or through WechatSdkUtil,
 * and the request scene kept in WechatSdkUtil is reset after each response and on each resume.
 */
package com.zenrelin.ahaschool.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.eventbus.WechatAuthFailEvent;
import com.zenrelin.ahaschool.eventbus.WechatAuthSuccessEvent;
import com.zenrelin.ahaschool.eventbus.WechatReportSubscribeEvent;
import com.zenrelin.ahaschool.eventbus.WechatShareSuccessEvent;
import com.zenrelin.ahaschool.util.WechatSdkUtil;
import com.zenrelin.ahaschool.view.activity.DispatchForwardActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信相关接口回调接收类
 * 登录、分享、支付、订阅消息回调会在此处收到并转发事件
 */
public abstract class BaseWechatEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Channel sent with WechatShareSuccessEvent when a share succeeds; this class only reads it,
     * so it must be set before the share is sent.
     */
    public static String shareChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TAPushTrackHelper.onCreateIntent(this);
        super.onCreate(savedInstanceState);
        registerWechatApp();
        Logger.info(getClass().getSimpleName() + " onCreate");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.info(getClass().getSimpleName() + " onResume");
        // If the recorded request scene equals 4 when the activity resumes, a successful pay
        // result is posted and the activity closes without waiting for onResp.
        if (ObjectUtil.equals(WechatSdkUtil.requestScene, Integer.valueOf(4))) {
            WechatSdkUtil.postWechatPayResultEvent(true);
            finish();
        }
        // Cleared on every resume, so a scene value affects only the first resume after it is set.
        WechatSdkUtil.resetWechatRequestScene();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        TAPushTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // setIntent must come before registerWechatApp because that method passes getIntent() to
        // the SDK; without it the previous intent would be handled again.
        setIntent(intent);
        registerWechatApp();
        Logger.info(getClass().getSimpleName() + " onNewIntent");
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Logger.info(getClass().getSimpleName() + " onReq " + baseReq.getType());
        // Only a message shown from WeChat is forwarded: its messageExt string becomes the data
        // URI of DispatchForwardActivity, started in a new task with the activities above it
        // cleared.
        if(baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && baseReq instanceof ShowMessageFromWX.Req) {
            String extInfo = ((ShowMessageFromWX.Req)baseReq).message.messageExt;
            Logger.info(getClass().getSimpleName() + " onReq " + baseReq.getType() + ",,, extInfo " + extInfo);
            Intent intent = new Intent(this, DispatchForwardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // A parse failure is only printed, so the forward activity still starts, just without
            // data; every request type then ends in finish().
            try {
                intent.setData(Uri.parse(extInfo));
            } catch (Exception e) {
                e.printStackTrace();
            }
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Logger.info(getClass().getSimpleName() + " onResp " + baseResp.getType());
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    Logger.info("登录授权成功");
                    EventBus.getDefault().post(new WechatAuthSuccessEvent((SendAuth.Resp) baseResp));
                } else {
                    Logger.info("登录授权失败");
                    EventBus.getDefault().post(new WechatAuthFailEvent(baseResp));
                }
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    Logger.info("分享成功");
                    EventBus.getDefault().post(new WechatShareSuccessEvent(shareChannel));
                } else {
                    Logger.info("分享失败");
                }
                break;
            case ConstantsAPI.COMMAND_SUBSCRIBE_MESSAGE:
                SubscribeMessage.Resp subscribeMessgaeResp = (SubscribeMessage.Resp) baseResp;
                if (baseResp.errCode == 0) {//发送"一次性订阅消息"成功
                    // Reported only when the user confirmed, an openId is present and the string
                    // form of the scene is not empty.
                    boolean validWechatSubscribeEvent = TextUtils.equals(subscribeMessgaeResp.action, "confirm") && subscribeMessgaeResp.openId != null && !TextUtils.isEmpty(String.valueOf(subscribeMessgaeResp.scene));
                    if (validWechatSubscribeEvent) {
                        EventBus.getDefault().post(new WechatReportSubscribeEvent(subscribeMessgaeResp.openId, String.valueOf(subscribeMessgaeResp.scene)));
                    }
                } else {
                    //发送"一次性订阅消息"失败
                    Logger.info("发送订阅消息失败");
                }
                break;
            // Pay results and response types 25 and 26 all post one pay result, true only for
            // ERR_OK.
            case ConstantsAPI.COMMAND_PAY_BY_WX:
            case 25:
            case 26:
                WechatSdkUtil.postWechatPayResultEvent(baseResp.errCode == BaseResp.ErrCode.ERR_OK);
                break;
        }
        // Runs after every response type, including ones no case matches, so no scene is left over
        // for onResume.
        WechatSdkUtil.resetWechatRequestScene();
        finish();
    }

    private void registerWechatApp() {
        // Each call creates a new IWXAPI and registers it with the app id from resources;
        // handleIntent then dispatches to this activity's onReq or onResp.
        IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), getString(R.string.wechat_app_id));
        api.registerApp(getString(R.string.wechat_app_id));
        api.handleIntent(getIntent(), this);
    }
}
