/*
 * Declares an address-list screen: the presenter loads the user's addresses and selects one by id,
 * and each request reports back through its own success or failure view callback.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.response.UpdateAddressResponse;
import com.zenrelin.ahaschool.business.response.UserAddressResponse;

public interface AddressListContract {

    interface View extends BaseView {

        void getAddressListSuccessful(UserAddressResponse userAddressResponse);

        void getAddressListFail(String message);

        /**
         * Selection answers with an UpdateAddressResponse rather than the list response type.
         */
        void selectAddressSuccessful(UpdateAddressResponse updateAddressResponse);

        void selectAddressFail(String message);

    }

    interface Presenter extends BasePresenter<View> {

        void getAddressList();

        void selectAddress(String addressId);

    }

}
