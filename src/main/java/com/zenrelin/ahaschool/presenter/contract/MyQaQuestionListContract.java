/*
 * Declares a paged request for a student's questions, answered with a question-list response or a
 * failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.response.QaQuestionListResponse;

public interface MyQaQuestionListContract {

    interface View extends BaseView {

        void getMyQaQuestionListSuccessful(QaQuestionListResponse questionListResponse);

        void getMyQaQuestionListFail(String message);

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * The page number is passed as a string.
         */
        void getMyQaQuestionList(String studentId, String pageNo);

    }

}
