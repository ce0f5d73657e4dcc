/*
 * Declares the account-binding screen's contract: the presenter looks up an account and binds it
 * with a course key, and the view receives each outcome through a matching success or failure
 * callback.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.bean.AccountBindDetailBean;

public interface AccountBindContract {

    interface View extends BaseView {

        void getAccountInfoSuccessful(AccountBindDetailBean accountBindDetailBean);

        void getAccountInfoFail(String message);

        void bindSuccessful();

        void bindFail(String message);

    }

    interface Presenter extends BasePresenter<View> {

        void getAccountInfo(String account);

        void accountBind(String account, String courseKey);

    }

}
