/*
 * Fetches the courses of one subject and passes the outcome to the attached view.
 * getSubjectCourseList sends the request, and the BusinessCallback then calls either
 * getCourseListSuccessful with response.data or getCourseListFail with the server message.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.CourseListResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.CourseListContract;

import javax.inject.Inject;

public class CourseListPresenter extends RxPresenter<CourseListContract.View> implements CourseListContract.Presenter {

    @Inject
    public CourseListPresenter(){}

    @Override
    public void getSubjectCourseList(long subjectId) {
        Api.getService()
                .getSubjectCourseList(subjectId)
                .clone()
                .enqueue(new BusinessCallback<CourseListResponse>() {
                    @Override
                    public void onBusinessOk(CourseListResponse response) {
                        // Results are dropped unless both a view and a response are present, so a
                        // presenter with no view does nothing here.
                        if (null != view && null != response) {
                            view.getCourseListSuccessful(response.data);
                        }
                    }

                    @Override
                    public void onBusinessException(BusinessResponse businessResponse) {
                        if (null != view && null != businessResponse) {
                            view.getCourseListFail(businessResponse.message);
                        }
                    }
                });
    }

}
