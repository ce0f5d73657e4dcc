package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.business.response.CourseListResponse;
import com.zenrelin.ahaschool.presenter.contract.presenter.UpdateStudyPlanBasePresenter;
import com.zenrelin.ahaschool.presenter.contract.view.UpdateStudyPlanBaseView;

/**
 * The keywords are echoed back in both callbacks so a result can be matched to its search.
 */
public interface StudyPlanAddCourseListContract {

    /**
     * A screen answers the form of getCourseList it calls: the list of a category and age (two
     * arguments), or the study plan's addable courses (one).
     */
    interface View extends UpdateStudyPlanBaseView {

        default void getCourseListSuccessful(CourseListResponse courseListResponse, String keywords) {}

        default void getCourseListFail(String data, String keywords) {}

        default void getCourseListSuccessful(CourseListResponse courseListResponse) {}

        default void getCourseListFail(String message) {}

    }

    interface Presenter extends UpdateStudyPlanBasePresenter<View> {

        /**
         * pageNo is a String, and the same keywords come back in the callback.
         */
        void getCourseList(String studentId, String keywords, String pageNo);

        /**
         * The courses that can be added to the study plan, the page after cursor (empty: the
         * first).
         */
        void getCourseList(String cursor);

    }

}
