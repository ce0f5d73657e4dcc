/*
 * Handles the verification-code screen for phone login, third-party binding, phone-number changes
 * and plain code checks. onVerify picks one server call based on the verifyType string, and every
 * path that gets a usable reply ends in onVerifySuccessful or onVerifyFail on the view. For
 * verifyType "4", the phone update is followed by a personal-info fetch from the parent presenter,
 * and the fetch's success and failure hooks are overridden here to finish the flow.
 * sendVerificationCode delegates to LoginManager and passes any change token back to the view for
 * the next step.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.ThirdAuthBean;
import com.zenrelin.ahaschool.basic.business.account.request.LoginRequest;
import com.zenrelin.ahaschool.basic.business.account.request.UpdatePhoneRequest;
import com.zenrelin.ahaschool.basic.business.account.request.VerifyVerificationCodeRequest;
import com.zenrelin.ahaschool.basic.business.account.response.LoginResponse;
import com.zenrelin.ahaschool.basic.business.account.response.PersonalInfoResponse;
import com.zenrelin.ahaschool.basic.business.account.response.SendVerificationCodeResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.DeviceUtil;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.contract.VerificationCodeInputContract;

import javax.inject.Inject;

public class VerificationCodeInputPresenter extends GetPersonalInfoPresenter<VerificationCodeInputContract.View> implements VerificationCodeInputContract.Presenter{

    @Inject
    public VerificationCodeInputPresenter(){}

    /**
     * Dispatches on verifyType. "2" logs in with a request that also carries third-party profile
     * data, "3" and "4" change the phone number, and "5" only checks the code. Any other value,
     * null included, performs a plain phone login, since TextUtils.equals compares a null
     * verifyType without throwing.
     */
    @Override
    public void onVerify(final String countryCode, final String phone, final String verificationCode, final String verifyType, final String changedToken, final String channel, final ThirdAuthBean thirdAuthBean) {
        if(TextUtils.equals(verifyType, "2")) {
            mobileLogin(buildBindRequest(countryCode, phone, verificationCode, channel, thirdAuthBean));
        }else if(TextUtils.equals(verifyType, "4")
                || TextUtils.equals(verifyType, "3")) {
            UpdatePhoneRequest updatePhoneRequest = new UpdatePhoneRequest();
            updatePhoneRequest.mobile  = phone;
            updatePhoneRequest.country_code = StringUtil.formatCountryCode(countryCode);
            updatePhoneRequest.code = verificationCode;
            updatePhoneRequest.changed_token = changedToken;
            // validation_type is derived from verifyType: "4" maps to "2" and "3" maps to "1".
            updatePhoneRequest.validation_type = TextUtils.equals(verifyType, "4") ? "2" : "1";
            Api.getService().updatePhone(updatePhoneRequest).clone().enqueue(new AppBusinessCallback<SimpleResponse>() {
                @Override
                public void onBusinessOk(SimpleResponse businessResponse) {
                    super.onBusinessOk(businessResponse);
                    if (view != null) {
                        // After a "4" update the view is not told yet. Success is reported from
                        // getPersonalInfoSuccessful once the refreshed profile arrives, or failure
                        // from getPersonalInfoFail.
                        if (TextUtils.equals(verifyType, "4")) {
                            getPersonalInfo();
                        }else {
                            view.onVerifySuccessful();
                        }
                    }
                }

                @Override
                public void onBusinessException(SimpleResponse businessResponse) {
                    super.onBusinessException(businessResponse);
                    if (view != null) {
                        view.onVerifyFail(businessResponse.message);
                    }
                }
            });
        }else  if (TextUtils.equals(verifyType, "5")) {
            VerifyVerificationCodeRequest verifyVerificationCodeRequest = new VerifyVerificationCodeRequest();
            verifyVerificationCodeRequest.mobile = phone;
            verifyVerificationCodeRequest.country_code = StringUtil.formatCountryCode(countryCode);
            verifyVerificationCodeRequest.code = verificationCode;
            // type is the fixed value "7" on this path; no caller argument affects it.
            verifyVerificationCodeRequest.type = "7";
            Api.getService().verifyVerificationCode(verifyVerificationCodeRequest).clone().enqueue(new AppBusinessCallback<SimpleResponse>() {
                @Override
                public void onBusinessOk(SimpleResponse businessResponse) {
                    super.onBusinessOk(businessResponse);
                    if (view != null) {
                        view.onVerifySuccessful();
                    }
                }

                @Override
                public void onBusinessException(SimpleResponse businessResponse) {
                    super.onBusinessException(businessResponse);
                    if (view != null) {
                        view.onVerifyFail(businessResponse.message);
                    }
                }
            });
        }else {
            mobileLogin(buildLoginRequest(countryCode, phone, verificationCode, channel));
        }
    }

    /**
     * Delegates the sending to LoginManager with all five arguments and reports the result back to
     * the view.
     */
    @Override
    public void sendVerificationCode(final String countryCode, final String phone, final String verificationCodeType, final String changedToken, final String verifyType) {
        LoginManager.getInstance().sendVerificationCode(
                countryCode,
                phone,
                verifyType,
                verificationCodeType,
                changedToken,
                new AppBusinessCallback<SendVerificationCodeResponse>() {
                    @Override
                    public void onBusinessOk(SendVerificationCodeResponse businessResponse) {
                        super.onBusinessOk(businessResponse);
                        if (view != null) {
                            // The view gets the verificationCodeType the caller asked for,
                            // together with the changed_token from the reply. When the reply or
                            // its data is missing, it gets an empty string instead of the token.
                            view.sendVerificationCodeSuccessful(verificationCodeType, businessResponse == null || businessResponse.data == null ? "" : businessResponse.data.changed_token);
                        }
                    }

                    @Override
                    public void onBusinessException(SendVerificationCodeResponse businessResponse) {
                        super.onBusinessException(businessResponse);
                        if(view == null) {
                            return;
                        }
                        view.sendVerificationCodeFail(businessResponse.message);
                    }
                }
        );
    }

    @Override
    protected void getPersonalInfoFail(String message) {
        super.getPersonalInfoFail(message);
        if (view != null) {
            view.onVerifyFail(message);
        }
    }

    /**
     * Does not call the parent method. The profile itself is not used here; its arrival only
     * signals that the phone change is complete.
     */
    @Override
    protected void getPersonalInfoSuccessful(PersonalInfoResponse businessResponse) {
        if (view != null) {
            view.onVerifySuccessful();
        }
    }

    /**
     * Sends the login request. When the reply has both data and user, it stores the login info and
     * then the user info, so both are saved by the time the view is told of success. A reply
     * missing data or user ends the flow with no view callback.
     */
    private void mobileLogin(LoginRequest loginRequest) {
        Api.getService().mobileLogin(loginRequest).clone().enqueue(new AppBusinessCallback<LoginResponse>() {
            @Override
            public void onBusinessOk(LoginResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                if(view == null || businessResponse == null || businessResponse.data == null || businessResponse.data.user == null) {
                    return;
                }
                UserInfoManager.getInstance().saveLoginInfo(businessResponse.data);
                UserInfoManager.getInstance().saveUserInfo(businessResponse.data.user);
                view.onVerifySuccessful();
            }

            @Override
            public void onBusinessException(LoginResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if(view == null) {
                    return;
                }
                view.onVerifyFail(businessResponse.message);
            }
        });
    }

    /**
     * Builds the phone-login request. The country code is normalized by
     * StringUtil.formatCountryCode, the session id and name come from the device, and client_type
     * and login_type are both fixed at 1.
     */
    private LoginRequest buildLoginRequest(final String countryCode, final String phone, final String verificationCode, final String channel) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.country_code = StringUtil.formatCountryCode(countryCode);
        loginRequest.mobile = phone;
        loginRequest.code = verificationCode;
        loginRequest.channel = channel;
        loginRequest.session_id = DeviceUtil.getIdentity(App.getInstance().getApplicationContext());
        loginRequest.session_name = DeviceUtil.getDeviceName();
        loginRequest.client_type = 1;
        loginRequest.login_type = 1;
        return loginRequest;
    }

    /**
     * Starts from the plain login request. With a non-null thirdAuthBean it switches login_type to
     * 2 and copies the open id, union id, avatar, nickname and gender. With a null bean the result
     * is identical to buildLoginRequest.
     */
    private LoginRequest buildBindRequest(final String countryCode, final String phone, final String verificationCode, final String channel, final ThirdAuthBean thirdAuthBean) {
        LoginRequest loginRequest = buildLoginRequest(countryCode, phone, verificationCode, channel);
        if (thirdAuthBean != null) {
            loginRequest.login_type = 2;
            loginRequest.openid = thirdAuthBean.openId;
            loginRequest.unionid = thirdAuthBean.unionId;
            loginRequest.avatar = thirdAuthBean.avatar;
            loginRequest.name = thirdAuthBean.nickname;
            loginRequest.gender = thirdAuthBean.gender;
        }
        return loginRequest;
    }
}
