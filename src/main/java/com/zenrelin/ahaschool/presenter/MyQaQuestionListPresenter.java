/*
 * Requests one page of questions from the personal center's question-and-answer list for a given
 * user. The whole response goes to the attached view, or the server's message goes to the view on
 * a business failure. Calls are asynchronous, and the presenter keeps no state of its own.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.QaQuestionListResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.MyQaQuestionListContract;

import javax.inject.Inject;

/**
 * 个人中心 - 我的问答列表
 */
public class MyQaQuestionListPresenter extends RxPresenter<MyQaQuestionListContract.View> implements MyQaQuestionListContract.Presenter {

    @Inject
    public MyQaQuestionListPresenter() {}

    @Override
    public void getMyQaQuestionList(String user_id, String cursor) {
        // Asks for up to 200 items per page. The user id and cursor are passed through unchanged
        // from the caller.
        Api.getService().getMyQaQuestionList(user_id, 200, cursor).clone().enqueue(new BusinessCallback<QaQuestionListResponse>() {
            @Override
            public void onBusinessOk(QaQuestionListResponse response) {
                super.onBusinessOk(response);
                if (view != null && response != null) {
                    view.getMyQaQuestionListSuccessful(response);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                super.onBusinessException(businessResponse);
                // Failures with a null businessResponse, or with no attached view, are not
                // reported.
                if (view != null && businessResponse != null) {
                    view.getMyQaQuestionListFail(businessResponse.message);
                }
            }
        });

    }
}
