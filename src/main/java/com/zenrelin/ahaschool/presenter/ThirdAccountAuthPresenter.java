/*
 * Base presenter for signing in with a WeChat or Huawei account, built on
 * GetPersonalInfoPresenter. It starts the vendor SDK flow and receives the outcome as an EventBus
 * event while subscribed. The outcome is turned into a ThirdAuthBean and passed to protected
 * hooks, which do nothing by default so subclasses can override them. Subclasses then build the
 * login request with the channel-specific create methods, which all share one common request
 * builder.
 */
package com.zenrelin.ahaschool.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.account.bean.ThirdAuthBean;
import com.zenrelin.ahaschool.basic.business.account.request.ThirdAuthRequest;
import com.zenrelin.ahaschool.basic.util.DeviceUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.MD5Util;
import com.zenrelin.ahaschool.eventbus.HuaweiAuthEvent;
import com.zenrelin.ahaschool.eventbus.WechatAuthFailEvent;
import com.zenrelin.ahaschool.eventbus.WechatAuthSuccessEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.presenter.contract.ThirdAccountAuthContract;
import com.zenrelin.ahaschool.util.HuaweiSdkManager;
import com.zenrelin.ahaschool.util.WechatSdkUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThirdAccountAuthPresenter<T extends BaseView> extends GetPersonalInfoPresenter<T> implements ThirdAccountAuthContract.Presenter<T> {

    @Override
    protected void subscribe() {
        super.subscribe();
        // Registering here and unregistering in unSubscribe ties event delivery to the presenter's
        // subscription lifecycle. Auth events posted while unsubscribed never reach this
        // presenter.
        EventBusUtil.register(this);
    }

    @Override
    protected void unSubscribe() {
        super.unSubscribe();
        EventBusUtil.unregister(this);
    }

    @Override
    public void doWechatAuth(Context context) {
        WechatSdkUtil.doAuth(context);
    }

    @Override
    public void resetWechatRequestScene() {
        WechatSdkUtil.resetWechatRequestScene();
    }

    @Override
    public void progressWechatRequestScene() {
        WechatSdkUtil.progressWechatRequestScene();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void doWechatAuthSuccessful(final WechatAuthSuccessEvent wechatAuthSuccessEvent) {
        // ASYNC mode runs this on a background thread, so the getUserInfo call may block without
        // stalling the UI. A null event, a null response or null user info all end in
        // onWechatAuthFail.
        if (wechatAuthSuccessEvent != null && wechatAuthSuccessEvent.resp != null) {
            ThirdAuthBean thirdAuthBean = WechatSdkUtil.getUserInfo(wechatAuthSuccessEvent.resp.code);
            if (thirdAuthBean == null) {
                onWechatAuthFail();
            } else {
                onWechatAuthSuccess(thirdAuthBean);
            }
        } else {
            onWechatAuthFail();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void doWechatAuthFail(final WechatAuthFailEvent wechatAuthFailEvent) {
        // Every failure event goes straight to the failure hook, whatever its contents.
        onWechatAuthFail();
    }

    @Override
    public void doHuaweiAuth(Activity activity) {
        HuaweiSdkManager.doAuth(activity);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onHuaweiAuth(final HuaweiAuthEvent huaweiAuthEvent) {
        // A null event is ignored and no hook is called. On success, the bean is built from the
        // account's open id, the MD5 digest of that id, the avatar URI and the display name.
        // Otherwise the event's error code goes to onHuaweiAuthFail.
        if(huaweiAuthEvent != null){
            if(huaweiAuthEvent.success){
                onHuaweiAuthSuccess( new ThirdAuthBean(huaweiAuthEvent.authAccount.getOpenId(), MD5Util.getMD5(huaweiAuthEvent.authAccount.getOpenId()), huaweiAuthEvent.authAccount.getAvatarUriString(), huaweiAuthEvent.authAccount.getDisplayName()));
            }else {
                onHuaweiAuthFail(huaweiAuthEvent.errorCode);
            }
        }
    }

    /**
     * Subclasses override the hooks they need. Because these are called from the ASYNC
     * subscribers, they run on an EventBus background thread, not the main thread.
     */
    protected void onWechatAuthSuccess(ThirdAuthBean thirdAuthBean){};
    protected void onWechatAuthFail(){};
    protected void onHuaweiAuthSuccess(final ThirdAuthBean thirdAuthBean){};
    protected void onHuaweiAuthFail(int failReason){}

    protected ThirdAuthRequest createWechatAuthRequest(final ThirdAuthBean thirdAuthBean) {
        ThirdAuthRequest thirdAuthRequest = createCommonLoginRequest(thirdAuthBean);
        // Among the three builders, only the WeChat request also carries the app id read from
        // resources.
        thirdAuthRequest.appid = App.getInstance().getString(R.string.wechat_app_id);
        thirdAuthRequest.channel = App.getInstance().getString(R.string.third_account_channel_wechat);
        return thirdAuthRequest;
    }

    protected ThirdAuthRequest createHuaweiAuthRequest(final ThirdAuthBean thirdAuthBean) {
        ThirdAuthRequest thirdAuthRequest = createCommonLoginRequest(thirdAuthBean);
        thirdAuthRequest.channel = App.getInstance().getString(R.string.third_account_channel_huawei);
        return thirdAuthRequest;
    }

    protected ThirdAuthRequest createGardebexAuthRequest(final ThirdAuthBean thirdAuthBean) {
        ThirdAuthRequest thirdAuthRequest = createCommonLoginRequest(thirdAuthBean);
        thirdAuthRequest.channel = App.getInstance().getString(R.string.third_account_channel_gardebex);
        return thirdAuthRequest;
    }

    /**
     * Copies the bean's identity and profile fields, then adds the app type and device identity
     * and name. A null or empty gender becomes sex 0. A non-numeric gender makes parseInt throw
     * NumberFormatException.
     */
    private ThirdAuthRequest createCommonLoginRequest(final ThirdAuthBean thirdAuthBean) {
        ThirdAuthRequest thirdAuthRequest = new ThirdAuthRequest();
        thirdAuthRequest.openid = thirdAuthBean.openId;
        thirdAuthRequest.unionid = thirdAuthBean.unionId;
        thirdAuthRequest.avatar = thirdAuthBean.avatar;
        thirdAuthRequest.name = thirdAuthBean.nickname;
        thirdAuthRequest.sex = Integer.parseInt(TextUtils.isEmpty(thirdAuthBean.gender) ? "0" : thirdAuthBean.gender);
        thirdAuthRequest.app_type = Build.getAppType();
        thirdAuthRequest.session_id = DeviceUtil.getIdentity(App.getInstance().getApplicationContext());
        thirdAuthRequest.session_name = DeviceUtil.getDeviceName();
        thirdAuthRequest.client_type = 1;
        // The hash is an MD5 over the prefix joined with an inner MD5 of the open id plus the
        // suffix. Because both constants are fixed, the result depends only on openId.
        thirdAuthRequest.hash = MD5Util.getMD5("HASH_SALT_PREFIX" + MD5Util.getMD5(thirdAuthBean.openId + "HASH_SALT_SUFFIX"));
        return thirdAuthRequest;
    }

}
