/*
 * The presenter sends a content string, and the view learns only success, or failure with an error
 * message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;

public interface FeedbackContract {

    interface View extends BaseView {

        void feedbackSuccessful();

        void feedbackFail(String errorMessage);
    }

    interface Presenter extends BasePresenter<View> {

        void sendFeedback(String content);
    }
}
