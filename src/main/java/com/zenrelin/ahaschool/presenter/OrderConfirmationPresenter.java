/*
 * Loads the user's address list for order confirmation and hands the view only the first address,
 * or null when there is none. Replies are dropped when the view is null.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.account.response.UserAddressResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.OrderConfirmationContract;

import javax.inject.Inject;

public class OrderConfirmationPresenter extends RxPresenter<OrderConfirmationContract.View> implements OrderConfirmationContract.Presenter {

    @Inject
    public OrderConfirmationPresenter() {
    }

    @Override
    public void getAddressList() {
        Api.getService().getMyAddressList().clone().enqueue(new AppBusinessCallback<UserAddressResponse>() {
            @Override
            public void onBusinessOk(UserAddressResponse userAddressResponse) {
                super.onBusinessOk(userAddressResponse);
                if (view == null || userAddressResponse == null) {
                    return;
                }
                // A null or empty list is reported as a success with null, not as a failure.
                if (userAddressResponse.data == null || userAddressResponse.data.isEmpty()) {
                    view.getAddressListSuccessful(null);
                    return;
                }
                // Only the first entry is passed on; with three addresses, the other two are
                // ignored.
                view.getAddressListSuccessful(userAddressResponse.data.get(0));
            }

            @Override
            public void onBusinessException(UserAddressResponse userAddressResponse) {
                super.onBusinessException(userAddressResponse);
                // The failure message reaches the view only when a reply body exists.
                if (view != null && userAddressResponse != null) {
                    view.getAddressListFail(userAddressResponse.message);
                }
            }
        });
    }
}
