/*
 * Declares loading a student's completed study plan courses, delivered as a StudyPlanListResponse
 * or a failure string named data.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.response.StudyPlanListResponse;

public interface StudyPlanCompletedContract {

    interface View extends BaseView {

        void getCourseListSuccessful(StudyPlanListResponse studyPlanListResponse);

        void getCourseListFail(String data);
    }

    interface Presenter extends BasePresenter<StudyPlanCompletedContract.View> {

        void getCourseList(String studentId);
    }
}
