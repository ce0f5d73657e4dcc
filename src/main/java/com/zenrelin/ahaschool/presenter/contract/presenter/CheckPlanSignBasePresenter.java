/*
 * Declares one call, bound to CheckPlanSignBaseView, that takes plan, source and task ids plus a
 * self-evaluation flag.
 */
package com.zenrelin.ahaschool.presenter.contract.presenter;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.presenter.contract.view.CheckPlanSignBaseView;

public interface CheckPlanSignBasePresenter<T extends CheckPlanSignBaseView> extends BasePresenter<T>{
    void checkPlanSign(String planId, String sourceId, String sourceType, String taskId, boolean isBodyTestSelfEvaluation);
}
