/*
 * Declares two requests for the schoolbag screen, the schoolbag summary and a paged course list,
 * with one success and one failure callback on the view for each. The summary arrives as a
 * SchoolbagDataBean and the courses as a whole CourseListResponse. Failures carry only a message
 * string.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.account.bean.SchoolbagDataBean;
import com.zenrelin.ahaschool.basic.business.course.response.CourseListResponse;

public interface SchoolbagContract {
    interface View extends BaseView {
        /**
         * 获取书包信息成功
         *
         * @param schoolbagDataBean
         */
        void getSchoolbagDataSuccessful(SchoolbagDataBean schoolbagDataBean);

        /**
         * 获取书包信息失败
         *
         * @param message
         */
        void getSchoolbagDataFail(String message);

        /**
         * 获取书包课程列表信息成功
         *
         * @param schoolbagListBean
         */
        void getSchoolbagCourseListSuccessful(CourseListResponse schoolbagListBean);

        /**
         * 获取书包课程列表信息失败
         *
         * @param message
         */
        void getSchoolbagCourseListFail(String message);
    }

    /**
     * pageIndex is a boxed Long, so callers can pass null as well as a page number.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 获取书包信息
         */
        void getSchoolbagData();

        /**
         * 获取书包课程列表信息
         *
         * @param pageIndex
         * @param orderType
         */
        void getSchoolbagCourseList(Long pageIndex, String orderType);
    }
}
