/*
 * Contract for a list of courses belonging to one subject, looked up by a long id. The view gets
 * either the full CourseBean list or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;

import java.util.List;

public interface SubjectCourseListContract {
    interface View extends BaseView {
        void getCourseListSuccessful(List<CourseBean> courseBeanList);

        void getCourseListFail(String message);
    }

    interface Presenter extends BasePresenter<SubjectCourseListContract.View> {
        void getSubjectCourseList(long subjectId);
    }
}
