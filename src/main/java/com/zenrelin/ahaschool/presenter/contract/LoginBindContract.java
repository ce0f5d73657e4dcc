/*
 * Presenter and view pair for binding a mobile number to a third-party login: the presenter sends
 * number, password, SMS code, area code and third-party info; the view learns success or failure.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.account.bean.ThirdAuthBean;

public interface LoginBindContract {

    interface Presenter extends BasePresenter<View> {

        void mobileBind(final String mobile, final String password, final String smsCode, final String areaCode, final ThirdAuthBean thirdInfo);
    }

    interface View extends BaseView {

        void mobileBindSuccessful();

        void mobileBindFail(String msg);
    }
}
