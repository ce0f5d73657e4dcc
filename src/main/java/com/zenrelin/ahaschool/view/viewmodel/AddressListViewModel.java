/*
 * Loads the account's address list into a list cached on the view model, and marks one address as
 * selected on the server. Each request method makes a fresh LiveData, starts the call and returns
 * it at once. The callback later stores a wrapped response in it, so observers see nothing until
 * the server replies. getUserAddressList refreshes the cached list in place.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.UserAddressBean;
import com.zenrelin.ahaschool.basic.business.account.request.UpdateAddressRequest;
import com.zenrelin.ahaschool.basic.business.account.response.UpdateAddressResponse;
import com.zenrelin.ahaschool.basic.business.account.response.UserAddressResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;

import java.util.ArrayList;
import java.util.List;

public class AddressListViewModel extends BaseViewModel {

    /**
     * Created lazily by getAddressList and only ever cleared and refilled, never replaced, so a
     * caller holding the reference sees updates in place.
     */
    private List<UserAddressBean> addressList;

    public List<UserAddressBean> getAddressList() {
        if (addressList == null) {
            addressList = new ArrayList<>();
        }
        return addressList;
    }

    public MutableLiveData<ViewModelResponse<?>> getUserAddressList() {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        Api.getService().getMyAddressList().clone().enqueue(new AppBusinessCallback<UserAddressResponse>() {
            @Override
            public void onBusinessOk(UserAddressResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                // Cleared before the null check so an empty or missing server list leaves no stale
                // addresses. The exception path below leaves the list as it was.
                getAddressList().clear();
                if (businessResponse.data != null && !businessResponse.data.isEmpty()) {
                    getAddressList().addAll(businessResponse.data);
                }
                result.setValue(new ViewModelResponse<>(businessResponse));
            }

            @Override
            public void onBusinessException(UserAddressResponse businessResponse) {
                super.onBusinessException(businessResponse);
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        });
        return result;
    }

    public MutableLiveData<ViewModelResponse<?>> selectAddress(String id) {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        UpdateAddressRequest request = new UpdateAddressRequest();
        request.address_id = id;
        // The response is wrapped as is, without a success check, so the observer must inspect it
        // to tell a selection that worked from one that did not.
        Api.getService().selectAddress(request).clone().enqueue(new AppBusinessCallback<UpdateAddressResponse>() {

            @Override
            public void onBusinessResponse(UpdateAddressResponse businessResponse, boolean showInvalidServerResponse) {
                super.onBusinessResponse(businessResponse, showInvalidServerResponse);
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        });
        return result;
    }
}
