/*
 * Declares one call that sets a course's collected status, taking a primitive int, so the status
 * cannot be null.
 */
package com.zenrelin.ahaschool.presenter.contract.presenter;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;

public interface UpdateCourseCollectStatusBasePresenter<T extends BaseView> extends BasePresenter<T> {
    void updateCollectStatus(String courseId,int collectedStatus);
}
