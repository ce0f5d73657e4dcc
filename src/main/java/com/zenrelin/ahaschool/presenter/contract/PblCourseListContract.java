/*
 * Presenter and view pair for a Pbl course list by subject and class type id; the view gets a list
 * of CourseBean or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;

import java.util.List;

public interface PblCourseListContract {

    interface Presenter extends BasePresenter<View> {

        void getCourseList(final String subjectId, final String classTypeId);

    }

    interface View extends BaseView {

        void getCourseListSuccessful(final List<CourseBean> courseBeans);

        void getCourseListFail(String msg);

    }
}
