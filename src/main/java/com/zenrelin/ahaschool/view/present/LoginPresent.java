/*
 * Drives the login screen's network work: it sends verification codes, logs in by phone and code,
 * and logs in through WeChat authorization followed by a server call. Each request shows a
 * progress dialog on the attached activity and hides it when the request ends, reading activity
 * only after a null check because the view may be gone by the time a reply arrives. Phone login
 * and a WeChat login whose phone is bound both end in a shared success path that stores the login
 * and sends the user home. A WeChat account without a bound phone gets a bind-phone dialog
 * instead. The WeChat steps run in order, platform authorization and then server login, with one
 * progress dialog spanning both.
 */
package com.zenrelin.ahaschool.view.present;

import android.content.Context;
import android.text.TextUtils;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BasePresent;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.bean.LoginBean;
import com.zenrelin.ahaschool.business.bean.UserInfoBean;
import com.zenrelin.ahaschool.business.request.LoginRequest;
import com.zenrelin.ahaschool.business.request.SendVercodeRequest;
import com.zenrelin.ahaschool.business.request.WechatLoginRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.LoginResponse;
import com.zenrelin.ahaschool.framework.FragmentController;
import com.zenrelin.ahaschool.framework.LoginUtil;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.util.CommonUtil;
import com.zenrelin.ahaschool.util.LogUtil;
import com.zenrelin.ahaschool.util.MD5Util;
import com.zenrelin.ahaschool.view.activity.LoginActivity;
import com.zenrelin.ahaschool.view.fragment.DialogBindPhoneFragment;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginPresent extends BasePresent<LoginActivity> {

    /**
     * Values for sendVercode's type argument, which is sent as the request's channel field; only
     * VERCODE_TYPE_SMS picks the SMS toast, and any other value gets the voice message.
     */
    public static final String VERCODE_TYPE_SMS = "1";
    public static final String VERCODE_TYPE_AUDIO = "2";

    /**
     * Sends the phone and code with channel "app"; on success the response's data goes to
     * onLoginSuccessful, and on a business error the server's message is toasted.
     */
    public void login(Context context, String phone, String vercode) {
        if (activity != null) {
            activity.showProgressDialog();
        }
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.mobile = phone;
        loginRequest.code = vercode;
        loginRequest.channel = "app";
        // clone() makes a fresh copy of the Retrofit call, so each login attempt enqueues a new
        // call rather than one that has already run.
        Api.getService().login(loginRequest).clone().enqueue(new BusinessCallback<LoginResponse>() {
            @Override
            public void onBusinessOk(BusinessResponse businessResponse) {
                if (activity != null) {
                    activity.hideProgressDialog();
                }
                LoginResponse loginResponse = (LoginResponse) businessResponse;
                // A null response skips the success path; the dialog is already hidden, so the
                // screen stays as it is.
                if (loginResponse != null) {
                    onLoginSuccessful(context, loginResponse.data);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                if (activity != null) {
                    activity.hideProgressDialog();
                }
                CommonUtil.showToast(businessResponse.message);
            }
        });
    }

    /**
     * 发送验证码
     *
     * @param phone 手机号
     * @param type  1短信码 2语音码
     */
    public void sendVercode(String phone, String type) {
        if (activity != null) {
            activity.showProgressDialog(true);
        }

        SendVercodeRequest sendVercodeRequest = new SendVercodeRequest();
        sendVercodeRequest.mobile = phone;
        // The request's type is fixed at "4", while the caller's SMS or voice choice travels in
        // channel.
        sendVercodeRequest.type = "4";
        sendVercodeRequest.channel = type;
        Api.getService().sendVercode(sendVercodeRequest).clone().enqueue(new BusinessCallback<BusinessResponse>() {
            @Override
            public void onBusinessOk(BusinessResponse businessResponse) {
                if (activity != null) {
                    activity.hideProgressDialog();
                    // The countdown starts only after the server accepts the send, so a failed
                    // request does not start it.
                    activity.startVercodeCountDown();
                }
                // Anything other than "1" counts as voice; for example "2" and an unexpected "3"
                // both show the voice message.
                if (TextUtils.equals(type, VERCODE_TYPE_SMS)) {
                    CommonUtil.showToast("验证码已发送，请注意查收");
                } else {
                    CommonUtil.showToast("语音验证码已发送，请注意接听");
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                if (activity != null) {
                    activity.hideProgressDialog();
                }
                CommonUtil.showToast(businessResponse.message);
            }
        });
    }

    /**
     * Returns at once without an activity, because the social API needs it both to be obtained and
     * to host the authorization. The dialog shown here stays up through onComplete and is hidden
     * only by wechatLogin's callbacks, or here on error or cancel.
     */
    public void doWechatAuth(Context context) {
        if (activity == null) {
            return;
        }
        activity.showProgressDialog();
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // A key missing from the map yields null, which is passed on to the request as is.
                String openid = map.get("openid");
                String unionid = map.get("unionid");
                String headImgUrl = map.get("iconurl");
                String nickname = map.get("name");
                String gender = map.get("gender");
                wechatLogin(context, openid, unionid, headImgUrl, nickname, gender);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                if (activity != null) {
                    activity.hideProgressDialog();
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                if (activity != null) {
                    activity.hideProgressDialog();
                }
            }
        });
    }

    /**
     * Builds the server request from the WeChat profile and the app id in resources, then chooses
     * between full login, the bind dialog with a user id, and the bind dialog with openid and
     * hash.
     */
    private void wechatLogin(Context context, String openid, String unionid, String headImgUrl, String nickname, String gender) {
        final WechatLoginRequest wechatLoginRequest = new WechatLoginRequest();
        wechatLoginRequest.appid = context.getString(R.string.wechat_app_id);
        wechatLoginRequest.openid = openid;
        wechatLoginRequest.unionid = unionid;
        wechatLoginRequest.headimgurl = headImgUrl;
        wechatLoginRequest.nickname = nickname;
        // Maps gender text to a code: "男" gives "1", "女" gives "2", and anything else, null
        // included, stays "0".
        String genderType = "0";
        if (TextUtils.equals(gender, "男")) {
            genderType = "1";
        } else if (TextUtils.equals(gender, "女")) {
            genderType = "2";
        }
        wechatLoginRequest.sex = genderType;
        wechatLoginRequest.channel = "app";

        try {
            // The hash is the MD5 of a fixed prefix joined to the MD5 of openid plus a fixed
            // suffix. It is also handed to the bind dialog when the server answers 101002.
            wechatLoginRequest.hash = MD5Util.getMD5("<HASH_SALT_PREFIX>" + MD5Util.getMD5(openid + "<HASH_SALT_SUFFIX>"));
        } catch (Exception e) {
            LogUtil.logError("",e);
        }

        Api.getService().wechatLogin(wechatLoginRequest).clone().enqueue(new BusinessCallback<LoginResponse>() {
            @Override
            public void onBusinessOk(BusinessResponse businessResponse) {
                if (activity != null) {
                    activity.hideProgressDialog();
                }
                LoginResponse loginResponse = (LoginResponse) businessResponse;
                if (loginResponse != null && loginResponse.data != null) {
                    UserInfoBean userInfoBean = loginResponse.data.user;
                    // With no user in the data nothing more happens; the progress dialog is
                    // already hidden.
                    if (userInfoBean != null) {
                        // Only a mobile_binded value of exactly "1" counts as bound; any other
                        // value, or null, goes to the bind flow.
                        if (TextUtils.equals(userInfoBean.mobile_binded, "1")) {
                            onLoginSuccessful(context, loginResponse.data);
                        } else {
                            //没有绑定过手机号,保存登录信息到本地,让用户绑定手机号
                            UserInfoManager.getInstance().saveLoginInfoToLocal(loginResponse.data.visitor_id, loginResponse.data.auth_token, loginResponse.data.imtoken, loginResponse.data.imuser);
                            // Here the dialog gets the user id with null openid and hash, the
                            // reverse of the 101002 error path.
                            showBindPhoneDialog(userInfoBean.user_id, null, null);
                        }
                    }
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                if (activity != null) {
                    activity.hideProgressDialog();
                }
                // Error code 101002 opens the bind dialog with the request's openid and hash and
                // no user id; other errors only show the server's message.
                if (businessResponse.code == 101002) {
                    showBindPhoneDialog(null,wechatLoginRequest.openid,wechatLoginRequest.hash);
                } else {
                    CommonUtil.showToast(businessResponse.message);
                }
            }
        });
    }

    /**
     * LoginUtil.login runs even when the activity is gone; navigation happens only while it is
     * attached.
     */
    private void onLoginSuccessful(Context context, LoginBean loginBean) {
        LoginUtil.login(context, loginBean);
        if (activity != null) {
            activity.goHome();
        }
    }

    /**
     * userId is set on the unbound-phone path, and openid plus hash on the 101002 path. On success
     * the listener only sends the user home and does not call LoginUtil.login, unlike
     * onLoginSuccessful.
     */
    private void showBindPhoneDialog(String userId, String openid, String hash) {
        DialogBindPhoneFragment dialogBindPhoneFragment = DialogBindPhoneFragment.getInstance(userId,openid,hash);
        dialogBindPhoneFragment.setOnBindResultListener(new DialogBindPhoneFragment.OnBindResultListener() {
            @Override
            public void success() {
                if (activity != null) {
                    activity.goHome();
                }
            }
        });

        // Like the other steps, this uses activity only after a null check.
        if (activity != null) {
            FragmentController.showDialogFragment(activity.getSupportFragmentManager(), dialogBindPhoneFragment);
        }
    }
}
