/*
 * Pairs a request for the increasing plan list with view callbacks that receive a list of
 * IncreasingPlanIntroduceBean or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanIntroduceBean;

import java.util.List;

public interface ChangeIncreasingPlanContract {
    interface View extends BaseView {
        void getIncreasingPlanListSuccessful(List<IncreasingPlanIntroduceBean> increasingPlanIntroduceBeanList);

        void getIncreasingPlanListFail(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void getIncreasingPlanList();

    }
}
