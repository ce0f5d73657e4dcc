/*
 * A presenter for creating, updating and deleting a user's delivery address. Each of the three
 * operations builds its own call, clones it, and passes it to requestUpdateAddress. That method
 * sends the call and reports an UpdateAddressResponse or an error message to the view.
 * buildUserAddressRequest assembles the request body from form values, with fixed country and
 * community fields.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.request.UpdateAddressRequest;
import com.zenrelin.ahaschool.business.request.UserAddressRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.UpdateAddressResponse;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.EditAddressContract;

import javax.inject.Inject;

import retrofit2.Call;

public class EditAddressPresenter extends RxPresenter<EditAddressContract.View> implements EditAddressContract.Presenter {

    @Inject
    public EditAddressPresenter() {
    }

    @Override
    public void updateAddress(UserAddressRequest userAddressRequest) {
        // The address id goes both in the call's arguments and in the body.
        requestUpdateAddress(Api.getService().updateAddress(userAddressRequest.address_id, userAddressRequest).clone());
    }

    @Override
    public void createAddress(UserAddressRequest userAddressRequest) {
        requestUpdateAddress(Api.getService().createAddress(userAddressRequest).clone());
    }

    @Override
    public void deleteAddress(String address_id) {
        UpdateAddressRequest updateAddressRequest = new UpdateAddressRequest();
        updateAddressRequest.address_id = address_id;
        // Delete sends only the address id, and its result goes to the same success and failure
        // view methods as create and update.
        requestUpdateAddress(Api.getService().deleteAddress(updateAddressRequest).clone());
    }

    @Override
    public UserAddressRequest buildUserAddressRequest(String addressId, String provinceCode, String cityCode, String districtCode, String address, String contactName, String contactMobile) {
        UserAddressRequest userAddressRequest = new UserAddressRequest();
        userAddressRequest.address_id = addressId;
        // Country and country code come from string resources, not from the parameters.
        userAddressRequest.country = App.getInstance().getString(R.string.china);
        userAddressRequest.country_code = App.getInstance().getString(R.string.china_simple);
        userAddressRequest.province = provinceCode;
        userAddressRequest.city_name = cityCode;
        userAddressRequest.district = districtCode;
        // The community id is always "0", the community name empty and the poi_type "1".
        userAddressRequest.community_id = "0";
        userAddressRequest.community_name = "";
        userAddressRequest.address = address;
        userAddressRequest.poi_type = "1";
        userAddressRequest.contact_name = contactName;
        userAddressRequest.contact_mobile = contactMobile;
        return userAddressRequest;
    }

    /**
     * This is the one response handler for all three operations, so the view cannot tell from the
     * callback which of them finished.
     */
    private void requestUpdateAddress(Call<UpdateAddressResponse> call) {
        call.enqueue(new BusinessCallback<UpdateAddressResponse>() {

            @Override
            public void onBusinessOk(UpdateAddressResponse response) {
                super.onBusinessOk(response);
                if (EditAddressPresenter.this.view != null && response != null) {
                    EditAddressPresenter.this.view.updateAddressSuccessful(response);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                super.onBusinessException(response);
                // Unlike the other presenters here, a null error response is also skipped, so
                // nothing reaches the view in that case.
                if (EditAddressPresenter.this.view != null && response != null) {
                    EditAddressPresenter.this.view.updateAddressFail(response.message);
                }
            }
        });
    }
}
