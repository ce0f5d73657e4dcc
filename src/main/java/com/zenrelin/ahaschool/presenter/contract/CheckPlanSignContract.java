/*
 * Pairs a check-plan sign info request by regional center id with view callbacks for a
 * CheckPlanSignInfoBean or a failure message. The view shares CheckPlanSignBaseView with the
 * record contract.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanSignInfoBean;
import com.zenrelin.ahaschool.presenter.contract.view.CheckPlanSignBaseView;

public interface CheckPlanSignContract {
    interface Presenter extends BasePresenter<View> {
        void getCheckPlanSignInfo(final String regionalCenterId);

    }

    interface View extends CheckPlanSignBaseView {
        void getCheckPlanSignInfoSuccessful(final CheckPlanSignInfoBean checkPlanSignInfoBean);

        void getCheckPlanSignInfoFail(final String message);
    }
}
