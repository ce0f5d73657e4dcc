/*
 * Declares one call that sets a study plan's pinned status, with the status first and the plan id
 * second.
 */
package com.zenrelin.ahaschool.presenter.contract.presenter;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;

public interface UpdateStudyPlanPinnedBasePresenter<T extends BaseView> extends BasePresenter<T> {
    void updateStudyPlanPinned(int pinnedStatus, String studyPlanId);
}
