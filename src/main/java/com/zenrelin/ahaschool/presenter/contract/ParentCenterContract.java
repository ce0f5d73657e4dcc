/*
 * Presenter and view pair for the parent center, with three parameterless requests:
 * advertisements, a member-button popup and a coupon record check. Each has only a success
 * callback, and the popup info arrives as a JSON string.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.operation.bean.AdvertisementBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.CouponRecordBean;

import java.util.List;

public interface ParentCenterContract {

    interface Presenter extends BasePresenter<View> {

        void getAdvertisements();

        void getMemberButtonPop();

        void checkCouponRecord();
    }

    interface View extends BaseView {

        void getAdvertisementsSuccessful(List<AdvertisementBean> advertisementBeanList);

        void getMemberButtonPopSuccessful(String btnPopInfoJson);

        void checkCouponRecordSuccessful(CouponRecordBean couponRecordBean);
    }
}
