/*
 * Pairs a coupon-list view with its presenter: getCouponList takes a type and a cursor, and the
 * view's callbacks receive a CouponListResponse or an error message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.response.CouponListResponse;

public interface CouponListContract {

    interface View extends BaseView {

        void getCouponListSuccessful(CouponListResponse couponListResponse);

        void getCouponListFail(String errorMsg);
    }

    interface Presenter extends BasePresenter<View> {

        void getCouponList(String type, String cursor);
    }
}
