/*
 * Fetches one course list from the service and reports it to a CourseListExtraContract view.
 * getCourseList enqueues an asynchronous call. Its callback hands the payload to the view's
 * success method, or the error message to its fail method. It makes no view call when the view,
 * the response or the needed field is null.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.CourseListResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.CourseListExtraContract;

import java.util.List;

import javax.inject.Inject;

public class CourseListPopularPresenter extends RxPresenter<CourseListExtraContract.View> implements CourseListExtraContract.Presenter {

    @Inject
    public CourseListPopularPresenter() {}

    @Override
    public void getCourseList(String cursor) {
        Api.getService().getPopularList().clone().enqueue(new BusinessCallback<CourseListResponse>() {
            @Override
            public void onBusinessOk(CourseListResponse response) {
                super.onBusinessOk(response);
                if (view != null && response != null && response.data != null) {
                    // The payload goes in as a raw List with null as the second argument, where
                    // the recommend presenter passes pack info.
                    view.getCourseListSuccessful((List) response.data, null);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                super.onBusinessException(response);
                if (view != null && response != null && response.message != null) {
                    view.getCourseListFail(response.message);
                }
            }
        });
    }
}
