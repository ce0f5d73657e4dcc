/*
 * Declares the MVP pairing for a subject's course list: the presenter is asked for courses by
 * subject id, and the view is called back with the course list or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;

import java.util.List;

public interface CourseListContract {
    interface Presenter extends BasePresenter<View> {
        void getSubjectCourseList(long subjectId);
    }

    interface View extends BaseView {
        void getCourseListFail(String message);

        void getCourseListSuccessful(List<CourseBean> courseList);
    }
}
