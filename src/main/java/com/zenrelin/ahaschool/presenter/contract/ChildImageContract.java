/*
 * Pairs a child image request, given customer id and type, with view callbacks that receive a
 * ChildInfoBean or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildInfoBean;

public interface ChildImageContract {
    interface Presenter extends BasePresenter<View> {
        void getChildImage(String customerId,String customerType);
    }

    interface View extends BaseView{
        void getChildImageSuccessful(ChildInfoBean childInfoBean);

        void getChildImageFail(String message);
    }
}
