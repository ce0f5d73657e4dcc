/*
 * Declares a paged course-list lookup by account and password; the view receives either the course
 * list response or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.response.CourseListResponse;

public interface AccountBindCourseListContract {

    interface View extends BaseView {

        void getCourseListSuccessful(CourseListResponse courseListResponse);

        void getCourseListFail(String message);

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * The page number is an int here, while several other contracts pass page numbers as
         * strings.
         */
        void getCourseList(String account, String password, int pageNo);

    }

}
