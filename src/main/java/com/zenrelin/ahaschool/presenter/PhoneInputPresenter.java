/*
 * Presenter that asks the server to send a verification code to a phone number.
 * sendVerificationCode formats the number and country code, fixes the request type, and uses the
 * caller's verificationCodeType as the channel. It then enqueues the call and reports success or
 * failure to the view if one is still attached.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.request.SendVerificationCodeRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.PhoneInputContract;
import com.zenrelin.ahaschool.basic.util.StringUtil;

import javax.inject.Inject;

public class PhoneInputPresenter extends RxPresenter<PhoneInputContract.View> implements PhoneInputContract.Presenter{

    @Inject
    public PhoneInputPresenter() {
    }

    @Override
    public void sendVerificationCode(String countryCode, String mobile, final String verificationCodeType) {
        SendVerificationCodeRequest request = new SendVerificationCodeRequest();
        // The country code appears twice: merged into the mobile value and sent on its own in
        // country_code.
        request.mobile = StringUtil.formatCountCodeMobile(countryCode, mobile);
        // type is always "4" from this presenter, whatever the caller passes.
        request.type = "4";
        request.channel = verificationCodeType;
        request.country_code = StringUtil.formatCountryCode(countryCode);
        Api.getService().sendVerificationCode(request).clone().enqueue(new BusinessCallback<BusinessResponse>(){
            @Override
            public void onBusinessOk(BusinessResponse response) {
                super.onBusinessOk(response);
                if (view != null) {
                    // The channel that was requested is echoed back, so the view knows which kind
                    // of code was sent.
                    view.sendVerificationCodeSuccessful(verificationCodeType);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                super.onBusinessException(response);
                if (view != null) {
                    // Only the server's message is forwarded on failure.
                    view.sendVerificationCodeFail(response.message);
                }
            }
        });
    }
}
