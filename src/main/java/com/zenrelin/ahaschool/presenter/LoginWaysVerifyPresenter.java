/*
 * Verifies a user in one of three ways: WeChat or Huawei authorization, whose hooks come from
 * ThirdAccountAuthPresenter, or a mobile number with a verification code. Both third-party success
 * hooks build a provider-specific auth request and send it through thirdAccountVerify;
 * mobileVerify sends a mobile login request instead. Any successful reply that carries a user
 * stores login and user info in UserInfoManager, then calls onVerifySuccessful. Failures go to
 * onVerifyFail, except a third-party reply with the REQUEST_MOBILE_BIND code, which hands the auth
 * bean to onMobileBind.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.account.bean.ThirdAuthBean;
import com.zenrelin.ahaschool.basic.business.account.request.LoginRequest;
import com.zenrelin.ahaschool.basic.business.account.request.ThirdAuthRequest;
import com.zenrelin.ahaschool.basic.business.account.response.LoginResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.net.ResponseCode;
import com.zenrelin.ahaschool.basic.util.DeviceUtil;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.contract.LoginWaysVerifyContract;

import javax.inject.Inject;

public class LoginWaysVerifyPresenter extends ThirdAccountAuthPresenter<LoginWaysVerifyContract.View>
        implements LoginWaysVerifyContract.Presenter {

    @Inject
    public LoginWaysVerifyPresenter() {
    }

    @Override
    protected void onWechatAuthSuccess(ThirdAuthBean thirdAuthBean) {
        // The request is built from the same bean that is also passed along, so the bean stays
        // available if the server asks for a mobile bind.
        thirdAccountVerify(thirdAuthBean, createWechatAuthRequest(thirdAuthBean));
    }

    @Override
    protected void onWechatAuthFail() {
        if (view != null) {
            // Authorization failed before any server call, so there is no server message to show
            // and the view gets an empty one.
            view.onVerifyFail("");
        }
    }
    @Override
    protected void onHuaweiAuthFail(int code) {
        super.onHuaweiAuthFail(code);
        if (view != null) {
            // The message is the localized huawei_login_fail text with the numeric code appended;
            // for example, code 5 gives that text followed by 5.
            view.onVerifyFail(App.getInstance().getString(R.string.huawei_login_fail) + code);
        }
    }

    @Override
    protected void onHuaweiAuthSuccess(ThirdAuthBean thirdAuthBean) {
        // The parent hook runs first; the server verification starts only after it returns.
        super.onHuaweiAuthSuccess(thirdAuthBean);
        thirdAccountVerify(thirdAuthBean, createHuaweiAuthRequest(thirdAuthBean));
    }

    /**
     * Shared by both third-party routes. thirdAuthBean is final so the error callback can hand the
     * original bean back to the view.
     */
    private void thirdAccountVerify(final ThirdAuthBean thirdAuthBean, ThirdAuthRequest authRequest) {
        Api.getService().thirdAccountLogin(authRequest).clone().enqueue(new AppBusinessCallback<LoginResponse>() {
            @Override
            public void onBusinessOk(LoginResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                // A reply without data or user counts as neither success nor failure, and the view
                // hears nothing.
                if (view != null && businessResponse != null && businessResponse.data != null && businessResponse.data.user != null) {
                    UserInfoManager.getInstance().saveLoginInfo(businessResponse.data);
                    UserInfoManager.getInstance().saveUserInfo(businessResponse.data.user);
                    view.onVerifySuccessful();
                }
            }

            @Override
            public void onBusinessException(LoginResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (view != null) {
                    // This code is not shown as an error: the view receives the original auth
                    // bean, the same type LoginBindPresenter.mobileBind takes, instead of a
                    // message.
                    if (businessResponse.code == ResponseCode.REQUEST_MOBILE_BIND) {
                        view.onMobileBind(thirdAuthBean);
                    }else {
                        view.onVerifyFail(businessResponse.message);
                    }
                }
            }
        });
    }

    @Override
    public void mobileVerify(String countryCode, String phone, String verificationCode) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.country_code = StringUtil.formatCountryCode(countryCode);
        loginRequest.mobile = phone;
        loginRequest.code = verificationCode;
        // The channel comes from Build here, while LoginBindPresenter.mobileBind takes it from its
        // caller.
        loginRequest.channel = Build.getChannelForServer();
        loginRequest.session_id = DeviceUtil.getIdentity(App.getInstance().getApplicationContext());
        loginRequest.session_name = DeviceUtil.getDeviceName();
        loginRequest.client_type = 1;
        // login_type 1 and no third-party fields set distinguish this request from the one built
        // in LoginBindPresenter.mobileBind.
        loginRequest.login_type = 1;
        Api.getService().mobileLogin(loginRequest).clone().enqueue(new AppBusinessCallback<LoginResponse>() {
            @Override
            public void onBusinessOk(LoginResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                if (view != null && businessResponse != null && businessResponse.data != null && businessResponse.data.user != null) {
                    UserInfoManager.getInstance().saveLoginInfo(businessResponse.data);
                    UserInfoManager.getInstance().saveUserInfo(businessResponse.data.user);
                    // This uses the same success path as the third-party route, so the view cannot
                    // tell which method verified the user.
                    view.onVerifySuccessful();
                }
            }

            @Override
            public void onBusinessException(LoginResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (view != null) {
                    view.onVerifyFail(businessResponse.message);
                }
            }
        });
    }
}
