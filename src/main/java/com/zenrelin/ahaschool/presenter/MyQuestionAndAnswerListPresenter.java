/*
 * Loads the question list for a user id and lastId, and passes the view either the whole
 * QaQuestionListResponse or the server message on failure. getMyQAQuestionList sends the request,
 * and the BusinessCallback chooses getMyQAQuestionListSuccessful or getMyQAQuestionListFail.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.QaQuestionListResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.MyQuestionAndAnswerListContract;

import javax.inject.Inject;

public class MyQuestionAndAnswerListPresenter extends RxPresenter<MyQuestionAndAnswerListContract.View> implements MyQuestionAndAnswerListContract.Presenter{

    @Inject
    public MyQuestionAndAnswerListPresenter(){}

    @Override
    public void getMyQAQuestionList(String userId, String lastId) {
        // Arguments go in the order userId, 200, lastId, and the 200 is fixed here rather than
        // taken from the caller.
        Api.getService().getMyQAQuestionList(userId, 200, lastId)
                .clone()
                .enqueue(new BusinessCallback<QaQuestionListResponse>() {
                    @Override
                    public void onBusinessOk(QaQuestionListResponse response) {
                        // Unlike CourseListPresenter, which passes on only response.data, this
                        // passes on the whole response.
                        if (null != view && null != response) {
                            view.getMyQAQuestionListSuccessful(response);
                        }
                    }

                    @Override
                    public void onBusinessException(BusinessResponse businessResponse) {
                        if (null != view && null != businessResponse) {
                            view.getMyQAQuestionListFail(businessResponse.message);
                        }
                    }
                });
    }
}
