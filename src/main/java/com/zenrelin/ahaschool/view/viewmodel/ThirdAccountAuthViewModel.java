/*
 * Base class for view models that sign in or bind through WeChat or Huawei. It starts the
 * platform's auth flow, receives the outcome as event bus events, and turns each outcome into a
 * protected hook for subclasses to override. Events reach the object only between onCreate and
 * onDestroy, because that is when it is registered. Subclasses then build a ThirdAuthRequest from
 * the delivered ThirdAuthBean with the per-channel create methods, which share
 * createCommonLoginRequest for the common fields.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.account.bean.ThirdAuthBean;
import com.zenrelin.ahaschool.basic.business.account.request.ThirdAuthRequest;
import com.zenrelin.ahaschool.basic.util.DeviceUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.MD5Util;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.eventbus.HuaweiAuthEvent;
import com.zenrelin.ahaschool.eventbus.WechatAuthFailEvent;
import com.zenrelin.ahaschool.eventbus.WechatAuthSuccessEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.util.HuaweiSdkManager;
import com.zenrelin.ahaschool.util.WechatSdkUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThirdAccountAuthViewModel extends BaseViewModel {

    @Override
    protected void onCreate() {
        super.onCreate();
        // Registering is what lets the @Subscribe methods below run; without it, auth results are
        // never delivered.
        EventBusUtil.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering on destroy means the bus keeps no reference to a finished view model.
        EventBusUtil.unregister(this);
    }

    /**
     * 触发微信授权，接收结果通过{@link WechatAuthSuccessEvent}和{@link WechatAuthFailEvent}
     * 授权成功后通过结果对象获取code换取用户信息
     */
    protected void doWechatAuth(Context context) {
        WechatSdkUtil.doAuth(context);
    }

    /**
     * These hooks are empty, so a subclass that does not override them ignores the outcome.
     */
    protected void onWechatAuthSuccess(final ThirdAuthBean thirdAuthBean) {}

    protected void onWechatAuthFail() {}

    /**
     * 触发华为授权，接收结果通过{@link HuaweiAuthEvent}
     * 授权成功后由结果中的账号信息构建用户信息
     */
    protected void doHuaweiAuth(final Activity activity) {
        HuaweiSdkManager.doAuth(activity);
    }

    protected void onHuaweiAuthSuccess(final ThirdAuthBean thirdAuthBean) {}

    protected void onHuaweiAuthFail(final int errorCode) {}

    /**
     * ASYNC mode runs this on a background thread, so hook overrides that update LiveData must use
     * postValue, not setValue.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onWechatAuthSuccessful(final WechatAuthSuccessEvent wechatAuthSuccessEvent){
        if(wechatAuthSuccessEvent!=null && wechatAuthSuccessEvent.resp!=null) {
            // The code from the WeChat response is exchanged for user info here, off the main
            // thread, and a null result counts as failure.
            final ThirdAuthBean thirdAuthBean = WechatSdkUtil.getUserInfo(wechatAuthSuccessEvent.resp.code);
            if(thirdAuthBean == null) {
                onWechatAuthFail();
            } else {
                onWechatAuthSuccess(thirdAuthBean);
            }
        } else {
            // A missing event or response also counts as failure, so every success event ends in
            // exactly one hook call.
            onWechatAuthFail();
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onWechatAuthFail(final WechatAuthFailEvent wechatAuthFailEvent){
        onWechatAuthFail();
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onHuaweiAuth(final HuaweiAuthEvent huaweiAuthEvent){
        // A null event is ignored and no hook is called.
        if(huaweiAuthEvent!=null){
            if(huaweiAuthEvent.success){
                // Builds the bean from the Huawei account in the constructor's order: the open id,
                // an MD5 of that open id, the avatar URI and the display name. authAccount is
                // dereferenced without a check when success is true.
                onHuaweiAuthSuccess(new ThirdAuthBean(huaweiAuthEvent.authAccount.getOpenId(), MD5Util.getMD5(huaweiAuthEvent.authAccount.getOpenId()), huaweiAuthEvent.authAccount.getAvatarUriString(), huaweiAuthEvent.authAccount.getDisplayName()));
            } else {
                onHuaweiAuthFail(huaweiAuthEvent.errorCode);
            }
        }
    }

    /**
     * 通过微信授权结果构建授权请求
    */

    protected ThirdAuthRequest createWechatAuthRequest(final ThirdAuthBean thirdAuthBean){
        // Adds the WeChat app id and channel string resources on top of the common fields; the
        // Huawei and Gardebex variants set only the channel.
        ThirdAuthRequest request = createCommonLoginRequest(thirdAuthBean);
        request.appid = App.getInstance().getString(R.string.wechat_app_id);
        request.channel = App.getInstance().getString(R.string.third_account_channel_wechat);
        return request;
    }

    protected ThirdAuthRequest createHuaweiAuthRequest(final ThirdAuthBean thirdAuthBean){
        ThirdAuthRequest request = createCommonLoginRequest(thirdAuthBean);
        request.channel = App.getInstance().getString(R.string.third_account_channel_huawei);
        return request;
    }

    protected void onGardebexAuthSuccess(final ThirdAuthBean thirdAuthBean){}

    protected void onGardebexAuthFail(final String errorMsg){}

    protected ThirdAuthRequest createGardebexAuthRequest(final ThirdAuthBean thirdAuthBean){
        ThirdAuthRequest request = createCommonLoginRequest(thirdAuthBean);
        request.channel = App.getInstance().getString(R.string.third_account_channel_gardebex);
        return request;
    }

    /**
     * thirdAuthBean must be non-null, since its fields are copied directly.
     */
    private ThirdAuthRequest createCommonLoginRequest(final ThirdAuthBean thirdAuthBean){
        ThirdAuthRequest request = new ThirdAuthRequest();
        request.openid = thirdAuthBean.openId;
        request.unionid = thirdAuthBean.unionId;
        request.avatar = thirdAuthBean.avatar;
        request.name = thirdAuthBean.nickname;
        // A null or empty gender becomes 0. Any other value must parse as an int, or
        // Integer.parseInt throws NumberFormatException.
        request.sex = Integer.parseInt(TextUtils.isEmpty(thirdAuthBean.gender)?"0":thirdAuthBean.gender);
        request.app_type = Build.getAppType();
        // The device identity and device name describe the session, and client_type is always 1.
        request.session_id = DeviceUtil.getIdentity(App.getInstance().getApplicationContext());
        request.session_name = DeviceUtil.getDeviceName();
        request.client_type = 1;
        // The hash is an MD5 of a constant prefix joined to the MD5 of openId plus a constant
        // suffix, so it changes only when openId changes.
        request.hash = MD5Util.getMD5("<HASH_SALT_PREFIX>" + MD5Util.getMD5(thirdAuthBean.openId + "<HASH_SALT_SUFFIX>"));
        return request;
    }
}
