/*
 * Presenter that loads one page of courses for an account-binding flow. It sends the request
 * asynchronously and reports the list or the error message to the attached view.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.CourseListResponse;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.AccountBindCourseListContract;

import javax.inject.Inject;

public class AccountBindCourseListPresenter extends RxPresenter<AccountBindCourseListContract.View> implements
        AccountBindCourseListContract.Presenter {

    @Inject
    public AccountBindCourseListPresenter() {
    }

    @Override
    public void getCourseList(String lastId, String bindKey, int count) {
        // The last argument is 2 when the current user has a mobile number and 1 otherwise.
        // AccountBindPresenter uses the same rule. The other parameters are passed through
        // unchanged.
        Api.getService().getAccountBindCourseList(10, bindKey, lastId, count, UserInfoManager.getInstance().hasMobile() ? 2 : 1).clone().enqueue(new BusinessCallback<CourseListResponse>() {
            @Override
            public void onBusinessOk(CourseListResponse response) {
                super.onBusinessOk(response);
                // Both callbacks stay silent when the view is detached or the response is null. A
                // failure that has no response body therefore shows nothing.
                if (view != null && response != null) {
                    view.getCourseListSuccessful(response);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                super.onBusinessException(response);
                if (view != null && response != null) {
                    view.getCourseListFail(response.message);
                }
            }
        });
    }
}
