/*
 * Presenter that loads the user's coupon information. getCouponInfo queues one getTicketCount call
 * and reports the outcome to the attached view: the response data on success, the server message
 * on failure. Nothing is reported if no view is attached when the reply arrives.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.VideoCouponResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.CouponContract;

import javax.inject.Inject;

public class CouponPresenter extends RxPresenter<CouponContract.View> implements CouponContract.Presenter {

    @Inject
    public CouponPresenter(){}

    @Override
    public void getCouponInfo() {
        // The arguments null and "1" are fixed, so no caller input changes the request.
        Api.getService().getTicketCount(null, "1").clone().enqueue(new BusinessCallback<VideoCouponResponse>() {
            @Override
            public void onBusinessOk(VideoCouponResponse videoCouponResponse) {
                if(null != view && null != videoCouponResponse) {
                    view.getCouponInfoSuccessful(videoCouponResponse.data);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                if(null != view) {
                    view.getCouponInfoFail(businessResponse.message);
                }
            }
        });
    }
}
