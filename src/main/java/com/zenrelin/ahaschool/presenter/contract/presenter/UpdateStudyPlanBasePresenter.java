/*
 * The view type is bound to UpdateStudyPlanBaseView, so any view given to this presenter can take
 * updateStudyPlanSuccessful and updateStudyPlanFail.
 */
package com.zenrelin.ahaschool.presenter.contract.presenter;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.presenter.contract.view.UpdateStudyPlanBaseView;

public interface UpdateStudyPlanBasePresenter<T extends UpdateStudyPlanBaseView> extends BasePresenter<T> {
    /**
     * status 1 adds the course to the study plan; any other takes it out.
     */
    void updateStudyPlan(String course_id, int status);
}
