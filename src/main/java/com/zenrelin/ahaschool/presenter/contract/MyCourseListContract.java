/*
 * Presenter and view pair for the user's course list filtered by category, class, progress and
 * sort selections; the view gets the list response or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.bean.CoursePropertyBean;
import com.zenrelin.ahaschool.basic.business.course.response.CourseListResponse;

import java.util.HashSet;

public interface MyCourseListContract {

    interface Presenter extends BasePresenter<View> {

        void getMyCourseList(final String categoryId, final String classId, final HashSet<CoursePropertyBean> progressFiltrates, final HashSet<CoursePropertyBean> sortFiltrates);

        /**
         * Returns a String from the same progress and sort selections, directly rather than
         * through a view callback.
         */
        String progressFilterText(final HashSet<CoursePropertyBean> progressFiltrates, final HashSet<CoursePropertyBean> sortFiltrates);
    }

    interface View extends BaseView {

        void getCourseListSuccessful(final CourseListResponse courseListBean);

        void getCourseListFail(final String msg);
    }
}
