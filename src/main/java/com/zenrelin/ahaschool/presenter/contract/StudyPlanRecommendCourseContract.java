/*
 * Declares fetching recommended courses for a student's study plan, answered with a response
 * object or a failure string named data.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.response.StudyPlanRecommendCourseResponse;

public interface StudyPlanRecommendCourseContract {

    interface View extends BaseView {

        void getStudyPlanRecommendCourseSuccessful(StudyPlanRecommendCourseResponse studyPlanRecommendCourseResponse);

        void getStudyPlanRecommendCourseFail(String data);

    }

    /**
     * The student id is a boxed Integer here, while other contracts pass student ids as strings.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 获取学习计划推荐课程
         *
         * @param studentId studentId
         */
        void getStudyPlanRecommendCourse(Integer studentId);

    }

}
