/*
 * MVP contract for the full course list screen. The presenter loads a page by cursor, keyword and
 * age category. The view receives either the response or an error message, each tagged with the
 * requesting category id.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.business.response.CourseListResponse;
import com.zenrelin.ahaschool.presenter.contract.presenter.UpdateStudyPlanBasePresenter;
import com.zenrelin.ahaschool.presenter.contract.view.UpdateStudyPlanBaseView;

public interface TotalCourseListContract {

    interface View extends UpdateStudyPlanBaseView {
        void getCourseListSuccessful(CourseListResponse response, String ageCategoryId);

        void getCourseListFail(String message, String ageCategoryId);
    }

    interface Presenter extends UpdateStudyPlanBasePresenter<View> {
        void getCourseList(String cursor, String keyword, String ageCategoryId);
    }

}
