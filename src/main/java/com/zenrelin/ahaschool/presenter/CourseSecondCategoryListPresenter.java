/*
 * Loads one page of courses for a second-level category and reports either the response or its
 * error message to the view. Requests run asynchronously, and each callback returns early when the
 * view has been detached or the response is null.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.course.response.CourseListResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.CourseSecondCategoryListContract;

import javax.inject.Inject;

public class CourseSecondCategoryListPresenter extends RxPresenter<CourseSecondCategoryListContract.View> implements CourseSecondCategoryListContract.Presenter {

    @Inject
    public CourseSecondCategoryListPresenter() {

    }

    @Override
    public void getCourseList(String cursor, String secondCategory) {
        // A missing category id fails at once with a fixed message and no request is sent.
        if(TextUtils.isEmpty(secondCategory)){
            view.getCourseListFail("分类id不能为空");
            return;
        }
        // Page size is fixed at 10 and cursor selects the page; the two trailing filters are sent
        // as null.
        Api.getService().getCourseSecondList(10, cursor, secondCategory, null, null).clone().enqueue(new AppBusinessCallback<CourseListResponse>(){

            @Override
            public void onBusinessOk(CourseListResponse courseListResponse) {
                super.onBusinessOk(courseListResponse);
                if(view == null || courseListResponse == null) return;
                view.getCourseListSuccessful(courseListResponse);
            }

            @Override
            public void onBusinessException(CourseListResponse courseListResponse) {
                super.onBusinessException(courseListResponse);
                if(courseListResponse == null || view == null) return;
                view.getCourseListFail(courseListResponse.message);
            }
        });
    }
}
