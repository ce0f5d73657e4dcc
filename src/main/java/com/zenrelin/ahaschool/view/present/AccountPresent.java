/*
 * Links a WeChat account to the signed-in user. doWechatAuth shows a progress dialog and asks the
 * UMeng share SDK for the WeChat profile. On success it passes the profile fields to bindWechat,
 * which builds a WechatLoginRequest and posts it under the current user's id. Every outcome hides
 * the progress dialog: SDK error, cancel, server success and server failure. Each UI call is
 * guarded by a null check on activity, because the presenter may have lost its activity by the
 * time a callback runs.
 */
package com.zenrelin.ahaschool.view.present;

import android.content.Context;
import android.text.TextUtils;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BasePresent;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.request.WechatLoginRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.UserInfoResponse;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.net.ResponseCode;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.LogUtil;
import com.zenrelin.ahaschool.basic.util.MD5Util;
import com.zenrelin.ahaschool.view.activity.AccountActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class AccountPresent extends BasePresent<AccountActivity>{

    /**
     * When no activity is attached this does nothing, so no dialog is shown and no auth starts.
     */
    public void doWechatAuth() {
        if (activity != null) {
            activity.showProgressDialog();
            UMShareAPI.get(activity.getApplicationContext()).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {
                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    // A missing key yields null, and that null is passed on to bindWechat
                    // unchanged.
                    String openId = data.get("openid");
                    String unionId = data.get("unionid");
                    String avatar = data.get("iconurl");
                    String nickname = data.get("name");
                    String gender = data.get("gender");
                    // The progress dialog is not hidden on this path, because bindWechat's
                    // callbacks are what hide it after the server replies.
                    if (activity != null) {
                        bindWechat(activity.getApplicationContext(), openId, unionId, avatar, nickname, gender);
                    }
                }

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                    if (activity != null) {
                        activity.hideProgressDialog();
                    }
                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {
                    if (activity != null) {
                        activity.hideProgressDialog();
                    }
                }
            });
        }
    }

    /**
     * Sends the bind request asynchronously. The user learns the result only through toasts and,
     * on success, through a refreshed local profile and activity.initData().
     */
    private void bindWechat(Context context, String openId, String unionId, String avatar, String nickname, String gender) {
        WechatLoginRequest wechatLoginRequest = new WechatLoginRequest();
        wechatLoginRequest.appid = context.getString(R.string.wechat_app_id);
        wechatLoginRequest.openid = openId;
        wechatLoginRequest.unionid = unionId;
        wechatLoginRequest.headimgurl = avatar;
        wechatLoginRequest.nickname = nickname;
        // sex stays 0 for any other gender string, including null. For example, the Chinese word
        // for male gives 1 and the word for female gives 2.
        wechatLoginRequest.sex = 0;
        if (TextUtils.equals(gender, "男")) {
            wechatLoginRequest.sex = 1;
        } else if (TextUtils.equals(gender, "女")) {
            wechatLoginRequest.sex = 2;
        }
        wechatLoginRequest.channel = "app";
        try {
            // The hash is an MD5 of a fixed prefix joined to the MD5 of openId plus a fixed
            // suffix. If hashing throws, the error is logged and the request still goes out with
            // hash unset.
            wechatLoginRequest.hash = MD5Util.getMD5("Hjm?" + MD5Util.getMD5(openId + "Aha^_^"));
        } catch (Exception e) {
            LogUtil.logError("", e);
        }
        // The path id is read from UserInfoManager's cached user info, so a user must already be
        // signed in before binding.
        Api.getService().bindWechat(UserInfoManager.getInstance().getUserInfo().user_id, wechatLoginRequest).clone().enqueue(new BusinessCallback<UserInfoResponse>() {
            @Override
            public void onBusinessOk(UserInfoResponse businessResponse) {
                if (activity != null) {
                    activity.hideProgressDialog();
                }
                CommonUtil.showToast("绑定成功");
                UserInfoResponse userInfoResponse = businessResponse;
                if (userInfoResponse != null) {
                    // The returned profile replaces the cached one before initData() runs, so the
                    // activity redraws from the updated data.
                    UserInfoManager.getInstance().saveUserInfoToLocal(userInfoResponse.data);
                    if (activity != null) {
                        activity.initData();
                    }
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                if (activity != null) {
                    activity.hideProgressDialog();
                }
                // 1002: this WeChat account is already bound to another user
                if (businessResponse.code == ResponseCode.WX_HAS_BIND) {
                    CommonUtil.showToast("此微信账号已被其他用户绑定，请更换另一个微信号进行绑定");
                } else {
                    // Any other failure code shows the server's own message.
                    CommonUtil.showToast(businessResponse.message);
                }
            }
        });
    }
}
