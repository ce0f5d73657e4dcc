package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.request.UserAddressRequest;
import com.zenrelin.ahaschool.business.response.UpdateAddressResponse;

/**
 * Delete, create and update all report through the same update callbacks, so the view cannot tell
 * which action finished.
 */
public interface EditAddressContract {

    interface View extends BaseView {

        void updateAddressSuccessful(UpdateAddressResponse updateAddressResponse);

        void updateAddressFail(String message);

    }

    /**
     * buildUserAddressRequest only builds the request; the caller passes the result to
     * createAddress or updateAddress.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 删除收货地址
         *
         * @param addressId addressId
         */
        void deleteAddress(String addressId);

        /**
         * 创建收货地址
         *
         * @param userAddressRequest userAddressRequest
         */
        void createAddress(UserAddressRequest userAddressRequest);

        /**
         * 更新收货地址
         *
         * @param userAddressRequest userAddressRequest
         */
        void updateAddress(UserAddressRequest userAddressRequest);

        /**
         * 构造用户收货地址
         *
         * @param consignee   consignee
         * @param mobile      mobile
         * @param province    province
         * @param city        city
         * @param county      county
         * @param address     address
         * @param postCode    postCode
         * @return UserAddressRequest
         */
        UserAddressRequest buildUserAddressRequest(String consignee, String mobile, String province, String city, String county, String address, String postCode);

    }

}
