/*
 * Links the coupon screen to a presenter whose single parameterless request reports either a
 * VideoCouponBean or an error message back to the view.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.bean.VideoCouponBean;

public interface CouponContract {

    interface View extends BaseView {

        void getCouponInfoSuccessful(VideoCouponBean couponBean);

        void getCouponInfoFail(String errorMessage);
    }

    interface Presenter extends BasePresenter<View> {

        void getCouponInfo();

    }
}
