/*
 * Declares one call that sets a course's collected status. The status is a boxed Integer, so null
 * can be passed.
 */
package com.zenrelin.ahaschool.presenter.contract.presenter;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;

public interface UpdateAudioCourseCollectStatusBasePresenter<T extends BaseView> extends BasePresenter<T> {
    void updateCollectStatus(String courseId,Integer collectedStatus);
}
