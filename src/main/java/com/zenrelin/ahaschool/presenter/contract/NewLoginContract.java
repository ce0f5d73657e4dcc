/*
 * Presenter and view pair for a login made from two tokens plus third-party info and area code;
 * the view is told of success or gets a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.account.bean.ThirdAuthBean;

public interface NewLoginContract {

    interface Presenter extends BasePresenter<View> {

        /** 一键登录 */
        void oneKeyLogin(final String token, final String accessToken, final ThirdAuthBean thirdInfo, final String areaCode);
    }

    interface View extends BaseView {

        void onLoginSuccessful();

        void onLoginFail(String msg);
    }
}
