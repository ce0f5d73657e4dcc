/*
 * Contract for a question-and-answer list scoped to a goods id: the presenter requests one page
 * with goodsId, page and coroutine_scope, all as strings, and the view gets the full
 * QaQuestionListResponse or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.response.QaQuestionListResponse;

public interface QuestionAndAnswerListContract {

    interface View extends BaseView {
        void getQAQuestioinListSuccessful(QaQuestionListResponse qaQuestionListResponse);

        void getQAQuestioinListFail(String message);
    }


    interface Presenter extends BasePresenter<View> {
        void getQAQuestioinList(String goodsId, String page, String coroutine_scope);
    }

}
