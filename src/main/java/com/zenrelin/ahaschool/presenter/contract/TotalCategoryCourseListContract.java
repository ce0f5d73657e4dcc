/*
 * Pairs a presenter that requests the full course list of one category with a view that receives
 * the response.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.response.CourseListResponse;

public interface TotalCategoryCourseListContract {
    interface View extends BaseView{
        /**
         * The sort order and load-more flag of the request come back with the response.
         */
        void getCourseListSuccessful(CourseListResponse courseListResponse, String sortBy, boolean isLoadMore);
        /**
         * Failure carries a code string as well as the message.
         */
        void getCourseListFail(String code, String errorMessage);
    }

    interface Presenter extends BasePresenter<View>{
        void getTotalCourseList(String categoryId,String sortBy,boolean isLoadMore);
    }
}
