/*
 * Fetches the group-buy course list for one child and hands the whole response to the view, or the
 * server's message when the request fails.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.UserGroupBuyResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.GroupCourseManageContract;

import javax.inject.Inject;

public class GroupCoursePresenter extends RxPresenter<GroupCourseManageContract.View> implements GroupCourseManageContract.Presenter {

    @Inject
    public GroupCoursePresenter(){}

    @Override
    public void getCourseList(String childId) {
        // The two integer arguments are fixed, so every call sends the same values and only
        // childId varies between requests.
        Api.getService().getUserGroupBuys(10, childId, 2).clone().enqueue(new BusinessCallback<UserGroupBuyResponse>() {
            @Override
            public void onBusinessOk(UserGroupBuyResponse bean) {
                super.onBusinessOk(bean);
                // A null response body leaves the view without any callback.
                if (view != null && bean != null) {
                    view.getCourseListSuccessful(bean);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (view != null && businessResponse != null) {
                    view.getCourseListFail(businessResponse.message);
                }
            }
        });
    }
}
