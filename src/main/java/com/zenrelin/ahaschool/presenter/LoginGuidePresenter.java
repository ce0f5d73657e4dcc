/*
 * Turns a successful WeChat authorization from WechatAuthPresenter into an app login.
 * doWechatLogin sends the WeChat user info with device details. On success it stores the returned
 * visitor id, auth token and user, then requests personal info. Only when that request succeeds
 * does LoginManager mark the app logged in and the view hear onThirdAuthSuccessful. A failure at
 * any step ends in onThirdAuthFail, and a failed personal-info fetch also logs out.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.bean.LoginBean;
import com.zenrelin.ahaschool.business.bean.WechatUserInfoBean;
import com.zenrelin.ahaschool.business.request.WechatLoginRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.LoginResponse;
import com.zenrelin.ahaschool.business.response.PersonalInfoResponse;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.LoginGuideContract;
import com.zenrelin.ahaschool.basic.util.DeviceUtil;

import javax.inject.Inject;

public class LoginGuidePresenter extends WechatAuthPresenter<LoginGuideContract.View> implements LoginGuideContract.Presenter {

    @Inject
    public LoginGuidePresenter() {
    }

    @Override
    protected void getPersonalInfoSuccessful(PersonalInfoResponse response) {
        // The base handling runs first, then login, so the login state is set before the view is
        // notified.
        super.getPersonalInfoSuccessful(response);
        LoginManager.login(App.getInstance());
        if (view != null){
            view.onThirdAuthSuccessful();
        }
    }

    @Override
    protected void getPersonalInfoFail(String message) {
        // Credentials were already stored before this fetch, so the failure is followed by a
        // logout.
        LoginManager.logout(App.getInstance());
        if (view != null){
            view.onThirdAuthFail(message);
        }
    }

    @Override
    protected void onWechatAuthSuccess(WechatUserInfoBean userInfoBean) {
        // The authorized WeChat user's info goes straight into the server login.
        doWechatLogin(userInfoBean);
    }

    @Override
    protected void onWechatAuthFail() {
        if (view != null){
            // WeChat authorization failure has no message, so an empty string is passed.
            view.onThirdAuthFail("");
        }
    }

    private void doWechatLogin(WechatUserInfoBean userInfoBean){
        WechatLoginRequest request = createWechatLoginRequest(userInfoBean);
        // The session fields carry the device IMEI and device name, and client_type is always 1 on
        // this path.
        request.session_id = DeviceUtil.getImei(App.getInstance());
        request.session_name = DeviceUtil.getDeviceName();
        request.client_type = 1;
        request.channel = Build.getChannelForServer();
        Api.getService().wechatLogin(request).clone().enqueue(new BusinessCallback<LoginResponse>(){
            @Override
            public void onBusinessOk(LoginResponse response) {
                super.onBusinessOk(response);
                // Nothing is stored when the view has detached or the response carries no data.
                if (view != null && response != null && response.data != null){
                    // The credentials and user are saved before getPersonalInfo(true) is
                    // requested, which puts them in place before the next step of the chain.
                    LoginBean loginBean = (LoginBean) response.data;
                    UserInfoManager.getInstance().saveLoginInfo(loginBean.visitor_id, loginBean.auth_token);
                    UserInfoManager.getInstance().saveUserInfo(loginBean.user);
                    getPersonalInfo(true);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                super.onBusinessException(response);
                if (view != null) {
                    // A server rejection here skips the personal-info step, and nothing is saved.
                    view.onThirdAuthFail(response.message);
                }
            }
        });
    }
}
