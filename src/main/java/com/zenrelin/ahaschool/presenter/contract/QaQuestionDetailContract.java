/*
 * Declares a question detail screen on top of the follow-question presenter: it loads a question,
 * pages through its answers and thumbs an answer.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.bean.QaQuestionBean;
import com.zenrelin.ahaschool.business.response.QaAnswerListResponse;
import com.zenrelin.ahaschool.presenter.contract.presenter.FollowQuestionPresenter;

public interface QaQuestionDetailContract {

    interface View extends BaseView {

        void getQuestionDetailSuccessful(QaQuestionBean qaQuestionBean);

        /**
         * The detail failure passes a value named code.
         */
        void getQuestionDetailFail(String code);

        void getAnswerListSuccessful(QaAnswerListResponse answerListResponse);

        /**
         * The answer-list failure carries no argument at all.
         */
        void getAnswerListFail();

    }

    interface Presenter extends FollowQuestionPresenter<View> {

        void getQuestionDetail(String qaQuestionId, String studentId);

        /**
         * Order, page number and page size are all passed as strings.
         */
        void getAnswerList(String questionId, String studentId, String order, String pageNo, String pageSize);

        void doThumb(String answerId, int alertType);

    }

}
