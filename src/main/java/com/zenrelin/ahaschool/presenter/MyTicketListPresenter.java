/*
 * Loads a page of the current user's coupons, optionally narrowed by course id and coupon type,
 * and passes the full response or the server's error message to the attached view. The user id is
 * read from UserInfoManager each time a request is made, not captured when the presenter is
 * created.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.MyTicketListResponse;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.MyTicketListContract;

import javax.inject.Inject;

/**
 * 我的优惠券列表
 */
public class MyTicketListPresenter extends RxPresenter<MyTicketListContract.View> implements MyTicketListContract.Presenter {

    @Inject
    public MyTicketListPresenter() {
    }

    @Override
    public void getTicketList(String courseId, String couponType) {
        // getUserInfo() must return a user here, since user_id is read from it directly. The page
        // size is fixed at 10, and courseId and couponType are passed through unchanged.
        Api.getService().getTicketList(UserInfoManager.getInstance().getUserInfo().user_id, courseId, 10, couponType).clone().enqueue(new BusinessCallback<MyTicketListResponse>() {
            @Override
            public void onBusinessOk(MyTicketListResponse response) {
                super.onBusinessOk(response);
                // Only non-null responses reach the view, and only while a view is attached.
                if (view != null && response != null) {
                    view.getTicketListSuccessful(response);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (view != null && businessResponse != null) {
                    view.getTicketListFail(businessResponse.message);
                }
            }
        });
    }

}
