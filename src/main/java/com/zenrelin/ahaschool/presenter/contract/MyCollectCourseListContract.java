/*
 * Declares loading a student's collected courses, delivered as a CourseListResponse or a failure
 * message. It uses the same response type as the account-bind course list.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.response.CourseListResponse;

public interface MyCollectCourseListContract {

    interface View extends BaseView {

        void getCourseListSuccessful(CourseListResponse courseListResponse);

        void getCourseListFail(String message);

    }

    interface Presenter extends BasePresenter<View> {

        void getCourseList(String studentId);

    }

}
