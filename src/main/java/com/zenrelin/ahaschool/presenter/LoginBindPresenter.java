/*
 * Binds a third-party account to a mobile number. mobileBind packs the phone, verification code,
 * device identity and the third-party profile into one login request and sends it asynchronously.
 * On a successful reply that carries a user, the login and user data are stored in UserInfoManager
 * before the view is told the bind succeeded. On a business error, the server message goes to the
 * view. The view is read only inside the callbacks, so a view that is gone by then is skipped.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.account.bean.ThirdAuthBean;
import com.zenrelin.ahaschool.basic.business.account.request.LoginRequest;
import com.zenrelin.ahaschool.basic.business.account.response.LoginResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.DeviceUtil;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.contract.LoginBindContract;

import javax.inject.Inject;

public class LoginBindPresenter extends RxPresenter<LoginBindContract.View> implements LoginBindContract.Presenter {

    @Inject
    public LoginBindPresenter() {
    }

    @Override
    public void mobileBind(String countryCode, String phone, String verificationCode, String channel, final ThirdAuthBean thirdAuth) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.country_code = StringUtil.formatCountryCode(countryCode);
        loginRequest.mobile = phone;
        loginRequest.code = verificationCode;
        loginRequest.channel = channel;
        // Session id and name describe the current device rather than the user.
        loginRequest.session_id = DeviceUtil.getIdentity(App.getInstance().getApplicationContext());
        loginRequest.session_name = DeviceUtil.getDeviceName();
        loginRequest.client_type = 1;
        // login_type is 2 here, while the plain mobile login in
        // LoginWaysVerifyPresenter.mobileVerify sends 1; client_type is 1 in both.
        loginRequest.login_type = 2;
        // thirdAuth is dereferenced without a check, so callers must pass a non-null bean; its ids
        // and profile fields travel in the same request as the phone data.
        loginRequest.openid = thirdAuth.openId;
        loginRequest.unionid = thirdAuth.unionId;
        loginRequest.avatar = thirdAuth.avatar;
        loginRequest.name = thirdAuth.nickname;
        loginRequest.gender = thirdAuth.gender;
        Api.getService().mobileLogin(loginRequest).clone().enqueue(new AppBusinessCallback<LoginResponse>() {
            @Override
            public void onBusinessOk(LoginResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                // Success is reported only when data and user are both present; a reply missing
                // either leaves the view with no callback at all.
                if (view != null && businessResponse != null && businessResponse.data != null && businessResponse.data.user != null) {
                    // Login info is saved before user info, and both are saved before the view is
                    // notified, so the view's handler can already read the stored session.
                    UserInfoManager.getInstance().saveLoginInfo(businessResponse.data);
                    UserInfoManager.getInstance().saveUserInfo(businessResponse.data.user);
                    view.mobileBindSuccessful();
                }
            }

            @Override
            public void onBusinessException(LoginResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (view != null) {
                    view.mobileBindFail(businessResponse.message);
                }
            }
        });
    }
}
