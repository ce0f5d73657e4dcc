/*
 * Contract for a paged question-and-answer list: the presenter fetches one page, taking page and
 * coroutine_scope as strings, and the view receives the whole QaQuestionListResponse or a failure
 * message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.response.QaQuestionListResponse;

public interface MyQuestionAndAnswerListContract {

    interface View extends BaseView{
        void getMyQAQuestionListSuccessful(QaQuestionListResponse qaQuestionListResponse);

        void getMyQAQuestionListFail(String message);
    }

    interface Presenter extends BasePresenter<View>{
        void getMyQAQuestionList(String page,String coroutine_scope);
    }
}
