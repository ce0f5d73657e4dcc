/*
 * Declares study plan list loading and star-based sorting. Its view extends the study plan update
 * base view, while the presenter uses the plain base presenter.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.business.bean.StudyPlanListBean;
import com.zenrelin.ahaschool.presenter.contract.view.UpdateStudyPlanBaseView;

public interface StudyPlanListContract {

    interface View extends UpdateStudyPlanBaseView {

        void getStudyPlanInfoSuccessful(StudyPlanListBean studyPlanListBean);

        void getStudyPlanInfoFail(String data);

    }

    /**
     * Sorting takes a plan id string and an int grade, and no callback is declared for its result.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 获取学习计划列表
         */
        void getStudyPlanInfo();

        /**
         * 按照星级排序学习计划列表
         *
         * @param studyPlanId studyPlanId
         * @param grade       grade
         */
        void sortStudyPlan(String studyPlanId, int grade);

    }

}
