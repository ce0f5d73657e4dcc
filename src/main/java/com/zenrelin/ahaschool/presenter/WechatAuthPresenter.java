/*
 * Runs WeChat sign-in in steps. doWechatAuth starts the SDK flow, and the outcome arrives later as
 * EventBus events, which is why the presenter registers itself in subscribe and unregisters in
 * unSubscribe. The code from a success event is exchanged for user info through WechatSdkUtil, and
 * the result goes to the onWechatAuthSuccess or onWechatAuthFail hook. Both hooks are empty here,
 * so subclasses override them. createWechatLoginRequest turns that user info into a login request
 * carrying a nested MD5 hash.
 */
package com.zenrelin.ahaschool.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.account.bean.ThirdAuthBean;
import com.zenrelin.ahaschool.business.request.ThirdLoginRequest;
import com.zenrelin.ahaschool.eventbus.WechatAuthFailEvent;
import com.zenrelin.ahaschool.eventbus.WechatAuthSuccessEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.presenter.contract.WechatAuthContract;
import com.zenrelin.ahaschool.util.LogUtil;
import com.zenrelin.ahaschool.basic.util.MD5Util;
import com.zenrelin.ahaschool.util.WechatSdkUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WechatAuthPresenter<T extends BaseView> extends GetPersonalInfoPresenter<T> implements WechatAuthContract.Presenter<T> {

    // Salts for the login request hash, shared with the server
    private static final String HASH_START = "YOUR_HASH_PREFIX";
    private static final String HASH_MID = "YOUR_HASH_SUFFIX";

    @Override
    protected void subscribe() {
        super.subscribe();
        // The isRegistered check stops repeated subscribe calls from registering the same
        // subscriber twice, which greenrobot EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void unSubscribe() {
        super.unSubscribe();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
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

    /**
     * ASYNC mode runs this handler off the posting thread, so the synchronous getUserInfo call
     * runs in the background, and the hooks are called on that same background thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void doWechatAuthSuccessful(WechatAuthSuccessEvent wechatAuthSuccessEvent){
        // A missing event, a missing response and null user info all end in the same fail hook, so
        // subclasses handle one failure path.
        if (wechatAuthSuccessEvent != null && wechatAuthSuccessEvent.resp != null) {
            ThirdAuthBean wechatUserInfoBean = WechatSdkUtil.getUserInfo(wechatAuthSuccessEvent.resp.code);
            if (wechatUserInfoBean == null){
                onWechatAuthFail();
            } else {
                onWechatAuthSuccess(wechatUserInfoBean);
            }
        } else {
            onWechatAuthFail();
        }
    }
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void doWechatAuthFail(WechatAuthFailEvent wechatAuthFailEvent){
        onWechatAuthFail();
    }
    protected void onWechatAuthSuccess(ThirdAuthBean wechatUserInfoBean) {

    }
    protected void onWechatAuthFail() {

    }
    protected ThirdLoginRequest createWechatLoginRequest(ThirdAuthBean wechatUserInfoBean) {
        ThirdLoginRequest request = new ThirdLoginRequest();
        request.appid = App.getInstance().getString(R.string.wechat_app_id);
        request.openid = wechatUserInfoBean.openId;
        request.unionid = wechatUserInfoBean.unionId;
        request.headimgurl = wechatUserInfoBean.avatar;
        request.nickname = wechatUserInfoBean.nickname;
        // An empty gender becomes 0, and any other string is parsed as an integer; for example,
        // "1" gives 1.
        request.sex = Integer.parseInt(TextUtils.isEmpty(wechatUserInfoBean.gender) ? "0" : wechatUserInfoBean.gender);
        request.channel = Build.getChannelForServer();
        try {
            // The hash is the MD5 of HASH_START followed by the MD5 of openId plus HASH_MID. If
            // hashing throws, the error is logged and the request is returned with hash unset.
            request.hash = MD5Util.getMD5(HASH_START + MD5Util.getMD5(wechatUserInfoBean.openId + HASH_MID));
        } catch (Exception e) {
            LogUtil.logError("createWechatLoginRequest", e);
        }
        return request;
    }
}
