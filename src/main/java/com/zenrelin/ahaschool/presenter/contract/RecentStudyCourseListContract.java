/*
 * Presenter and view pair for a student's recently studied courses; the view gets the list
 * response or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.bean.RecentStudyCourseBean;
import com.zenrelin.ahaschool.basic.business.course.response.RecentStudyCourseListResponse;

import java.util.List;

public interface RecentStudyCourseListContract {

    interface Presenter extends BasePresenter<View> {

        void getCourseList(final String studentId);

        /**
         * Returns nothing and has no callback of its own on the view.
         */
        void formatCourseList(final List<RecentStudyCourseBean> recentStudyCourseBeans);
    }

    interface View extends BaseView {

        void getCourseListSuccessful(final RecentStudyCourseListResponse recentStudyCourseListResponse);

        void getCourseListFail(final String msg);
    }

}
