/*
 * Asks LoginManager to send a verification code for phone binding and tells the view whether it
 * worked. On success the view receives the changed_token from the reply, or an empty string when
 * the reply or its data is missing. On failure it receives the response message.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.account.bean.SendVerificationCodeBean;
import com.zenrelin.ahaschool.basic.business.account.response.SendVerificationCodeResponse;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.presenter.contract.BindPhoneContract;

import javax.inject.Inject;

public class BindPhonePresenter extends RxPresenter<BindPhoneContract.View>
        implements BindPhoneContract.Presenter {

    @Inject
    public BindPhonePresenter() {
    }

    @Override
    public void sendVerificationCode(String countryCode, String phone, String verifyType, String verificationCodeChannel, String changedToken) {
        // All five arguments pass through unchanged; the request itself happens inside
        // LoginManager.
        LoginManager.getInstance().sendVerificationCode(countryCode, phone, verifyType, verificationCodeChannel, changedToken, new AppBusinessCallback<SendVerificationCodeResponse>() {
            @Override
            public void onBusinessOk(SendVerificationCodeResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                if (view != null) {
                    // data is cast to SendVerificationCodeBean to read changed_token.
                    view.sendVerificationCodeSuccessful(businessResponse != null && businessResponse.data != null ? ((SendVerificationCodeBean) businessResponse.data).changed_token : "");
                }
            }

            @Override
            public void onBusinessException(SendVerificationCodeResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (view != null) {
                    view.sendVerificationCodeFail(businessResponse.message);
                }
            }
        });
    }
}
