/*
 * Declares third-party account sign-in for WeChat and Huawei. The presenter starts an
 * authorization and then takes its outcome as event objects. The view hears only success or a
 * failure message. The presenter is generic over its view type and inherits the personal info
 * calls of GetPersonalInfoBasePresenter.
 */
package com.zenrelin.ahaschool.presenter.contract;

import android.app.Activity;
import android.content.Context;

import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.eventbus.HuaweiAuthEvent;
import com.zenrelin.ahaschool.eventbus.WechatAuthFailEvent;
import com.zenrelin.ahaschool.eventbus.WechatAuthSuccessEvent;
import com.zenrelin.ahaschool.presenter.contract.presenter.GetPersonalInfoBasePresenter;

public interface ThirdAccountAuthContract {

    interface View extends BaseView{
        void onThirdAuthSuccessful();
        void onThirdAuthFail(String errorMessage);
    }

    interface Presenter<T extends BaseView> extends GetPersonalInfoBasePresenter<T>{
        void doWechatAuth(Context context);
        /**
         * The default body does nothing, so an implementation that has no Huawei sign-in need not
         * override it.
         */
        default void doHuaweiAuth(Activity activity){

        }
        void progressWechatRequestScene();
        void resetWechatRequestScene();
        /**
         * doWechatAuth returns nothing, so a WeChat outcome comes back later through these two
         * event handlers.
         */
        void doWechatAuthSuccessful(WechatAuthSuccessEvent wechatAuthSuccessEvent);
        void doWechatAuthFail(WechatAuthFailEvent wechatAuthFailEvent);
        void onHuaweiAuth(HuaweiAuthEvent huaweiAuthEvent);
    }

}
