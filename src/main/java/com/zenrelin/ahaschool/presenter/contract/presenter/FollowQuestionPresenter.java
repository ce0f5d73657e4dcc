/*
 * A presenter contract generic over the view, so any screen's presenter can follow or unfollow a
 * question by its id.
 */
package com.zenrelin.ahaschool.presenter.contract.presenter;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;

public interface FollowQuestionPresenter<T extends BaseView> extends BasePresenter<T> {
    /**
     * follow_type 1 follows the question, 2 stops following it.
     */
    void followQa(String question_id, int follow_type);
}
