/*
 * Fetches one page of the user's collected courses and passes the whole response to the attached
 * view, or the server's message on a business failure. Results are delivered asynchronously
 * through BusinessCallback, and nothing is stored here between calls.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.CourseListResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.MyCollectCourseListContract;

import javax.inject.Inject;

/**
 * 我的课程收藏列表
 */
public class MyCollectCourseListPresenter extends RxPresenter<MyCollectCourseListContract.View> implements MyCollectCourseListContract.Presenter {

    @Inject
    public MyCollectCourseListPresenter() {
    }

    @Override
    public void getCourseList(String cursor) {
        // The page size is fixed at 10. The cursor is passed through unchanged, so the caller
        // decides which page is requested.
        Api.getService().getMyCollectCourseList(10, cursor).clone().enqueue(new BusinessCallback<CourseListResponse>() {
            @Override
            public void onBusinessOk(CourseListResponse response) {
                super.onBusinessOk(response);
                // The full response object goes to the view, not only its data field.
                if (view != null && response != null) {
                    view.getCourseListSuccessful(response);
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
