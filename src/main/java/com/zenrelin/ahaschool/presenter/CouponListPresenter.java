/*
 * Fetches one page of the signed-in user's coupons filtered by status and hands the response or
 * the error message to the attached view. The call is queued asynchronously, and both callbacks
 * return early when the view is null, as after detaching, or the response is null.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.CouponListResponse;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.CouponListContract;

import javax.inject.Inject;

public class CouponListPresenter extends RxPresenter<CouponListContract.View> implements CouponListContract.Presenter {

    @Inject
    public CouponListPresenter() {}

    @Override
    public void getCouponList(String status, String page) {
        // Page size is fixed at 10 and user_id comes from UserInfoManager's current user info;
        // clone() queues a fresh copy of the call.
        Api.getService()
                .getCouponList(UserInfoManager.getInstance().getUserInfo().user_id, status, 10, page)
                .clone()
                .enqueue(new BusinessCallback<CouponListResponse>() {

                    @Override
                    public void onBusinessOk(CouponListResponse response) {
                        // The view may be gone by the time the reply arrives, so it is checked
                        // before use.
                        if (null == view || null == response) {
                            return;
                        }
                        view.getCouponListSuccessful(response);
                    }

                    @Override
                    public void onBusinessException(BusinessResponse response) {
                        if (null == view || null == response) {
                            return;
                        }
                        view.getCouponListFail(response.message);
                    }
                });
    }
}
