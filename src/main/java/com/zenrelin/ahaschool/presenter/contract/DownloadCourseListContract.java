/*
 * Presenter and view pair for the downloaded-course list: the presenter loads the list, which the
 * view receives on success, and offers removal and lookup over a list the caller passes in.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseDownloadBean;

import java.util.HashSet;
import java.util.List;

public interface DownloadCourseListContract {

    interface Presenter extends BasePresenter<View> {

        void getDownloadCourseList();

        /**
         * 删除数据
         */
        void deleteSingleData(final List<CourseDownloadBean> data, final int index);

        /**
         * 删除数据
         */
        void deleteMultipleData(final List<CourseDownloadBean> data, final HashSet<Integer> index);

        /**
         * Returns the entry of data whose course matches courseId, so callers look up by id rather
         * than by position.
         */
        CourseDownloadBean getCourseBeanById(final List<CourseDownloadBean> data, final String courseId);
    }

    interface View extends BaseView {

        void getDownloadCourseListSuccessful(final List<CourseDownloadBean> downloadBeans);

    }
}
