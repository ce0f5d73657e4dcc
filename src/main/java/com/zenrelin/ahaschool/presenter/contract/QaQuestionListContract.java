/*
 * Declares a paged question list filtered by a label code and built on the follow-question
 * presenter. Results come back as a QaQuestionListResponse or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.response.QaQuestionListResponse;
import com.zenrelin.ahaschool.presenter.contract.presenter.FollowQuestionPresenter;

public interface QaQuestionListContract {

    interface View extends BaseView {

        void getQaQuestionListSuccessful(QaQuestionListResponse qaQuestionListResponse);

        void getQaQuestionListFail(String message);

    }

    interface Presenter extends FollowQuestionPresenter<View> {

        void getQaQuestionList(String labelCode, String pageNo);

    }

}
