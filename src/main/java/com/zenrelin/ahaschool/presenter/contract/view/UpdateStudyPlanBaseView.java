/*
 * The view side of a study plan change: one success callback that tells an addition from a
 * removal, and one failure callback with a message.
 */
package com.zenrelin.ahaschool.presenter.contract.view;

import com.zenrelin.ahaschool.basic.base.BaseView;

public interface UpdateStudyPlanBaseView extends BaseView {

    /**
     * isAdd: the course was added to the study plan (else taken out of it).
     */
    void updateStudyPlanSuccessful(boolean isAdd);

    void updateStudyPlanFail(String message);
}
