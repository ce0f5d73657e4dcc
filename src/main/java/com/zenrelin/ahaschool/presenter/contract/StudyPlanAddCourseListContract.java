package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.business.response.CourseListResponse;
import com.zenrelin.ahaschool.presenter.contract.presenter.UpdateStudyPlanBasePresenter;
import com.zenrelin.ahaschool.presenter.contract.view.UpdateStudyPlanBaseView;

/**
 * The keywords are echoed back in both callbacks so a result can be matched to its search.
 */
public interface StudyPlanAddCourseListContract {

    interface View extends UpdateStudyPlanBaseView {

        void getCourseListSuccessful(CourseListResponse courseListResponse, String keywords);

        void getCourseListFail(String data, String keywords);

    }

    interface Presenter extends UpdateStudyPlanBasePresenter<View> {

        /**
         * pageNo is a String, and the same keywords come back in the callback.
         */
        void getCourseList(String studentId, String keywords, String pageNo);

    }

}
