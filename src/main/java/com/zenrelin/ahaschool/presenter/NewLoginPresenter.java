/*
 * Logs a user in with a one-key mobile token, either directly or while binding a third-party
 * account, then loads the personal profile before telling the view. buildOneLoginLoginRequest
 * fills the shared request fields, and buildOneKeyBindRequest extends them with the bind login
 * type, channel and third-party data. On a good login reply, the login and user info are saved and
 * the parent's getPersonalInfo runs. The overridden profile hooks then report the login result to
 * the view.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.account.bean.OneKeyLoginAuthBean;
import com.zenrelin.ahaschool.basic.business.account.bean.ThirdAuthBean;
import com.zenrelin.ahaschool.basic.business.account.request.LoginRequest;
import com.zenrelin.ahaschool.basic.business.account.response.LoginResponse;
import com.zenrelin.ahaschool.basic.business.account.response.PersonalInfoResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.DeviceUtil;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.contract.NewLoginContract;

import javax.inject.Inject;

public class NewLoginPresenter extends GetPersonalInfoPresenter<NewLoginContract.View> implements NewLoginContract.Presenter {

    @Inject
    public NewLoginPresenter() {
    }

    /**
     * Login counts as finished only once the profile has loaded; the parent's handling runs first.
     */
    @Override
    protected void getPersonalInfoSuccessful(PersonalInfoResponse personalInfoResponse) {
        super.getPersonalInfoSuccessful(personalInfoResponse);
        if (view != null) {
            view.onLoginSuccessful();
        }
    }

    /**
     * A profile failure after the server accepted the login is still reported as a login failure.
     */
    @Override
    protected void getPersonalInfoFail(String message) {
        super.getPersonalInfoFail(message);
        if (view != null) {
            view.onLoginFail(message);
        }
    }

    @Override
    public void oneKeyLogin(String loginType, String loginToken, ThirdAuthBean thirdAuthBean, String channel) {
        LoginRequest loginRequest;
        // loginType "1" selects a plain one-key login. Any other value, including null, builds a
        // bind request.
        if (TextUtils.equals(loginType, "1")) {
            loginRequest = buildOneLoginLoginRequest(loginToken);
        } else {
            loginRequest = buildOneKeyBindRequest(
                    thirdAuthBean
                    , TextUtils.isEmpty(channel) ? Build.getChannelForServer() : channel
                    , loginToken);
        }
        Api.getService().mobileLogin(loginRequest).clone().enqueue(new AppBusinessCallback<LoginResponse>() {
            @Override
            public void onBusinessOk(LoginResponse loginResponse) {
                super.onBusinessOk(loginResponse);
                // View, data and user must all be present. Otherwise nothing is saved, the profile
                // is not loaded and the view gets no callback.
                if (view != null && loginResponse != null && loginResponse.data != null && loginResponse.data.user != null) {
                    // Login and user info are saved before the profile request is sent.
                    UserInfoManager.getInstance().saveLoginInfo(loginResponse.data);
                    UserInfoManager.getInstance().saveUserInfo(loginResponse.data.user);
                    getPersonalInfo();
                }
            }

            @Override
            public void onBusinessException(LoginResponse loginResponse) {
                super.onBusinessException(loginResponse);
                // A null reply body leaves the view without a failure callback.
                if (view != null && loginResponse != null) {
                    view.onLoginFail(loginResponse.message);
                }
            }
        });
    }

    /**
     * 构建一键登录参数
     */
    private LoginRequest buildOneLoginLoginRequest(String loginToken) {
        // Fills the fields both login kinds share: token, channel, device identity and name,
        // client type 1 and login type 4.
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.mobile_one_key_login_dto = new OneKeyLoginAuthBean();
        loginRequest.mobile_one_key_login_dto.login_token = loginToken;
        loginRequest.channel = Build.getChannelForServer();
        loginRequest.session_id = DeviceUtil.getIdentity(App.getInstance().getApplicationContext());
        loginRequest.session_name = DeviceUtil.getDeviceName();
        loginRequest.client_type = 1;
        loginRequest.login_type = 4;
        return loginRequest;
    }

    private LoginRequest buildOneKeyBindRequest(ThirdAuthBean thirdAuthBean, String channel, String loginToken) {
        // Starts from the plain request and overrides channel and login type, so both kinds share
        // the token and device fields.
        LoginRequest oneKeyBindRequest = buildOneLoginLoginRequest(loginToken);
        oneKeyBindRequest.channel = channel;
        oneKeyBindRequest.login_type = 5;
        // A null thirdAuthBean leaves the third-party fields unset, and the request is still sent.
        if (thirdAuthBean != null) {
            oneKeyBindRequest.openid = thirdAuthBean.openId;
            oneKeyBindRequest.unionid = thirdAuthBean.unionId;
            oneKeyBindRequest.avatar = thirdAuthBean.avatar;
            oneKeyBindRequest.name = thirdAuthBean.nickname;
            oneKeyBindRequest.gender = thirdAuthBean.gender;
        }
        return oneKeyBindRequest;
    }
}
