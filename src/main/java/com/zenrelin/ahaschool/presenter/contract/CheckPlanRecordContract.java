/*
 * Pairs a check-plan record request by regional center id with view callbacks for a
 * CheckPlanRecordBean or a failure message. The view also inherits CheckPlanSignBaseView.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanRecordBean;
import com.zenrelin.ahaschool.presenter.contract.view.CheckPlanSignBaseView;

public interface CheckPlanRecordContract {
    interface Presenter extends BasePresenter<View> {
        void getCheckPlanRecord(final String regionalCenterId);
    }

    interface View extends CheckPlanSignBaseView {
        void getCheckPlanRecordSuccessful(final CheckPlanRecordBean checkPlanRecordBean);

        void getCheckPlanRecordFail(final String message);
    }
}
