/*
 * Presenter and view pair for order confirmation, which loads the user's addresses without
 * parameters; the view gets a UserAddressBean or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.account.bean.UserAddressBean;

public interface OrderConfirmationContract {

    interface Presenter extends BasePresenter<View> {

        void getAddressList();
    }

    interface View extends BaseView {

        void getAddressListSuccessful(final UserAddressBean addressBean);

        void getAddressListFail(final String msg);
    }
}
