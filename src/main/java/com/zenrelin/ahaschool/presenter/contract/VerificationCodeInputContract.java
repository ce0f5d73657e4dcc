/*
 * Covers a two-step code flow. The presenter first sends a verification code to a phone number,
 * then verifies what was entered. Each step has its own success and failure callbacks on the view.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.account.bean.ThirdAuthBean;

public interface VerificationCodeInputContract {
    interface View extends BaseView{
        /**
         * Success echoes back the phone and country code that were used for sending.
         */
        void sendVerificationCodeSuccessful(String phone, String country_code);
        void sendVerificationCodeFail(String errorMessage);
        void onVerifySuccessful();
        void onVerifyFail(String errorMessage);
    }

    interface Presenter extends BasePresenter<View>{
        void sendVerificationCode(String phone, String country_code,String type,String captchaTicket, String captchaRandStr);
        /**
         * Takes the same phone and country code as the send step, plus the entered code.
         */
        void onVerify(String phone, String countryCode,String code,String name,String password,String inviteCode,ThirdAuthBean thirdAuthBean);
    }
}
