/*
 * Presenter for the address book. It fetches the user's address list and records which address has
 * been selected. Each call is an independent asynchronous request. Results reach the view only
 * while it is attached and the response is non-null.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.request.UpdateAddressRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.UpdateAddressResponse;
import com.zenrelin.ahaschool.business.response.UserAddressResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.AddressListContract;

import javax.inject.Inject;

/**
 * 地址簿列表检索处理类。
 */
public class AddressListPresenter extends RxPresenter<AddressListContract.View> implements AddressListContract.Presenter {

    @Inject
    public AddressListPresenter() {
    }

    @Override
    public void getAddressList() {
        // The list request takes no arguments. The whole response object, not only its data, goes
        // to the view.
        Api.getService().getMyAddressList().clone().enqueue(new BusinessCallback<UserAddressResponse>() {
            @Override
            public void onBusinessOk(UserAddressResponse response) {
                super.onBusinessOk(response);
                // A null response or a detached view means the result is dropped without any
                // callback.
                if (view != null && response != null) {
                    view.getAddressListSuccessful(response);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                super.onBusinessException(response);
                if (view != null && response != null) {
                    view.getAddressListFail(response.message);
                }
            }
        });
    }

    @Override
    public void selectAddress(String addressId) {
        // The request carries only the chosen address id.
        UpdateAddressRequest request = new UpdateAddressRequest();
        request.address_id = addressId;

        // The success path passes the full update response to the view. The failure path passes
        // only the server message.
        Api.getService().selectAddress(request).clone().enqueue(new BusinessCallback<UpdateAddressResponse>() {
            @Override
            public void onBusinessOk(UpdateAddressResponse response) {
                super.onBusinessOk(response);
                if (view != null && response != null) {
                    view.selectAddressSuccessful(response);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                super.onBusinessException(response);
                if (view != null && response != null) {
                    view.selectAddressFail(response.message);
                }
            }
        });
    }
}
