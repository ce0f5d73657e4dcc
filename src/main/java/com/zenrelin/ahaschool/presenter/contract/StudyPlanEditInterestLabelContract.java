/*
 * Declares interest label editing on top of the child-info update presenter: the presenter loads
 * labels for a child's details and plan, then creates a study plan from the selected labels.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.bean.InterestLabelBean;
import com.zenrelin.ahaschool.business.response.InterestLabelResponse;
import com.zenrelin.ahaschool.presenter.contract.presenter.UpdateChildInfoBasePresenter;

import java.util.List;
import java.util.Set;

public interface StudyPlanEditInterestLabelContract {

    interface View extends BaseView {

        void getInterestLabelSuccessful(InterestLabelResponse interestLabelResponse);

        void getInterestLabelFail(String message);

        void createStudyPlanSuccessful();

        void createStudyPlanFail(String message);

    }

    interface Presenter extends UpdateChildInfoBasePresenter<View> {

        /**
         * studyPlanId and exemptFlag are boxed Integers, so callers may pass null.
         */
        void getInterestLabel(String name, String birthday, String courseNodeCode, Integer studyPlanId, Integer exemptFlag);

        /**
         * Takes a set of Integer label keys alongside the full list of label beans.
         */
        void createStudyPlan(Set<Integer> labelSet, List<InterestLabelBean> interestLabelBeans);

    }

}
