/*
 * Pairs a verification code send, given phone, code, channel, sign and random number, with view
 * callbacks for a phone string or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;

public interface BindPhoneContract {

    interface Presenter extends BasePresenter<View> {

        void sendVerificationCode(String phoneNumber, String phoneCode, String phoneChannel, String sign, String randomNum);

    }

    interface View extends BaseView {

        void sendVerificationCodeSuccessful(String phone);

        void sendVerificationCodeFail(final String message);
    }

}
