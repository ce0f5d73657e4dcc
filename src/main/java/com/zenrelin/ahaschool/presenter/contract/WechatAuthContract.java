/*
 * Declares WeChat third-party authorisation on top of the personal-info presenter, with success
 * and failure view callbacks.
 */
package com.zenrelin.ahaschool.presenter.contract;

import android.content.Context;

import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.presenter.contract.presenter.GetPersonalInfoBasePresenter;

public interface WechatAuthContract {

    interface View extends BaseView {

        void onThirdAuthSuccessful();

        void onThirdAuthFail(String message);
    }

    /**
     * This Presenter is generic over any BaseView rather than fixed to this View.
     */
    interface Presenter<T extends BaseView> extends GetPersonalInfoBasePresenter<T> {

        void doWechatAuth(Context context);

        void progressWechatRequestScene();

        void resetWechatRequestScene();
    }

}
