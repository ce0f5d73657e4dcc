/*
 * Presenter and view pair for payment: the presenter fetches the account balance and the payment
 * ways for a purchase button, each ending in a success or fail callback.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;
import com.zenrelin.ahaschool.basic.business.order.bean.PaymentWayBean;

import java.util.List;

public interface PaymentContract {

    interface Presenter extends BasePresenter<View> {

        void getBalance(final boolean showLoadingDialog);

        void getPaymentWay(PurchaseButtonBean purchaseButtonBean);
    }

    interface View extends BaseView {

        /**
         * Both balance callbacks carry a showLoadingDialog flag alongside the result, matching the
         * flag getBalance takes.
         */
        void getBalanceSuccessful(final float balance, final boolean showLoadingDialog);

        void getBalanceFail(final String msg, final boolean showLoadingDialog);

        void getPaymentWaySuccessful(List<PaymentWayBean> paymentWayBeans);

        void getPaymentWayFail(String msg);
    }
}
