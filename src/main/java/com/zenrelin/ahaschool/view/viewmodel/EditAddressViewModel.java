/*
 * Builds one address request from form fields, then creates, updates or deletes addresses through
 * a shared helper that enqueues the call and turns the reply into a LiveData value.
 * buildUserAddressRequest must run before updateAddress or createAddress, because both read the
 * request it stores. deleteAddress builds its own request and does not touch the stored one.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.account.request.UpdateAddressRequest;
import com.zenrelin.ahaschool.basic.business.account.request.UserAddressRequest;
import com.zenrelin.ahaschool.basic.business.account.response.UpdateAddressResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.App;

import retrofit2.Call;

public class EditAddressViewModel extends BaseViewModel {

    /**
     * Set only by buildUserAddressRequest, and reused unchanged by every later update or create
     * until it is rebuilt.
     */
    private UserAddressRequest updateAddressRequest;

    public void buildUserAddressRequest(String addressId, String province, String cityName, String district,
                                        String address, String userName, String userMobile) {
        updateAddressRequest = new UserAddressRequest();
        updateAddressRequest.setAddressId(addressId);
        // Country name and code come from string resources, not from input, so every address is
        // sent with that fixed country.
        updateAddressRequest.setCountry(App.getInstance().getString(R.string.china));
        updateAddressRequest.setCountryCode(App.getInstance().getString(R.string.china_simple));
        updateAddressRequest.setProvince(province);
        updateAddressRequest.setCityName(cityName);
        updateAddressRequest.setDistrict(district);
        // Community id, community name and poi type are always sent as "0", "" and "1"; no
        // argument changes them.
        updateAddressRequest.setCommunity_id("0");
        updateAddressRequest.setCommunityName("");
        updateAddressRequest.setAddress(address);
        updateAddressRequest.setPoiType("1");
        updateAddressRequest.setContactName(userName);
        updateAddressRequest.setContactMobile(userMobile);
    }

    public MutableLiveData<ViewModelResponse<?>> updateAddress() {
        // The stored address id is passed as its own argument and is also inside the request body.
        return requestUpdateAddress(Api.getService().updateAddress(updateAddressRequest.getAddressId(), updateAddressRequest).clone());
    }

    public MutableLiveData<ViewModelResponse<?>> createAddress() {
        return requestUpdateAddress(Api.getService().createAddress(updateAddressRequest).clone());
    }

    public MutableLiveData<ViewModelResponse<?>> deleteAddress(String addressId) {
        UpdateAddressRequest updateAddressRequest = new UpdateAddressRequest();
        updateAddressRequest.address_id = addressId;
        return requestUpdateAddress(Api.getService().deleteAddress(updateAddressRequest).clone());
    }

    /**
     * All three operations end here. Each call gets its own LiveData, which is set once when the
     * reply arrives, whether it succeeded or not.
     */
    private MutableLiveData<ViewModelResponse<?>> requestUpdateAddress(Call<UpdateAddressResponse> call) {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();

        call.enqueue(new AppBusinessCallback<UpdateAddressResponse>() {
            @Override
            public void onBusinessResponse(UpdateAddressResponse businessResponse, boolean isSuccess) {
                super.onBusinessResponse(businessResponse, isSuccess);

                result.setValue(new ViewModelResponse(businessResponse));
            }
        });

        return result;
    }
}
