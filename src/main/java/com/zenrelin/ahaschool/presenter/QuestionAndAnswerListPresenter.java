/*
 * Loads a question list for a user id, lastQuestionId and pageKey, and reports the
 * QaQuestionListResponse or the failure message to the view. getQAQuestioinList sends the request,
 * and the callback calls getQAQuestioinListSuccessful or getQAQuestioinListFail.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.QaQuestionListResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.QuestionAndAnswerListContract;

import javax.inject.Inject;

public class QuestionAndAnswerListPresenter extends RxPresenter<QuestionAndAnswerListContract.View> implements QuestionAndAnswerListContract.Presenter{

    @Inject
    public QuestionAndAnswerListPresenter(){}

    @Override
    public void getQAQuestioinList(String userId, String lastQuestionId, String pageKey) {
        // Arguments go in the order userId, lastQuestionId, the fixed 200, then pageKey, which
        // differs from the order in MyQuestionAndAnswerListPresenter.
        Api.getService().getQAQuestionList(userId, lastQuestionId, 200, pageKey)
                .clone()
                .enqueue(new BusinessCallback<QaQuestionListResponse>() {
                    @Override
                    public void onBusinessOk(QaQuestionListResponse qaQuestionListResponse) {
                        // Success needs both a view and a non-null response; otherwise the result
                        // is dropped.
                        if (null!=view&&null!=qaQuestionListResponse){
                            view.getQAQuestioinListSuccessful(qaQuestionListResponse);
                        }
                    }

                    @Override
                    public void onBusinessException(BusinessResponse businessResponse) {
                        if (null!=view){
                            view.getQAQuestioinListFail(businessResponse.message);
                        }
                    }
                });
    }
}
