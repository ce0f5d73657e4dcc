/*
 * Pairs a presenter typed to this View with a view whose two callbacks receive either the course
 * list response or a failure message for a category and second-category request.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.response.CourseListResponse;

public interface CourseSecondCategoryListContract {

    interface Presenter extends BasePresenter<View> {

        void getCourseList(String categoryId, String secondCategoryId);
    }

    interface View extends BaseView {

        void getCourseListSuccessful(final CourseListResponse courseListBean);

        void getCourseListFail(final String msg);
    }
}
