/*
 * Presents a paged list of Q&A questions for one category and sends follow actions.
 * getQaQuestionList checks its arguments, adds the current user's id, enqueues a cloned call and
 * passes the parsed response or the error message to the view. followQa posts a FollowRequest
 * without telling the view the outcome.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.request.FollowRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.QaQuestionListResponse;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.QaQuestionListContract;

import javax.inject.Inject;

import retrofit2.Call;

public class QaQuestionListPresenter extends RxPresenter<QaQuestionListContract.View> implements QaQuestionListContract.Presenter {

    @Inject
    public QaQuestionListPresenter() {
    }

    @Override
    public void getQaQuestionList(String category_id, String begin_id) {
        // The category and the paging id must both be non-empty; otherwise the view fails with an
        // empty message and no request is sent.
        if (TextUtils.isEmpty(category_id) || TextUtils.isEmpty(begin_id)) {
            view.getQaQuestionListFail("");
            return;
        }
        // The user id is read from UserInfoManager at the moment of the call, so each page uses
        // whatever user info is current then.
        Call<QaQuestionListResponse> call = Api.getService().getQaQuestionList(category_id, begin_id, UserInfoManager.getInstance().getUserInfo().user_id);
        call.clone().enqueue(new BusinessCallback<QaQuestionListResponse>() {
            @Override
            public void onBusinessOk(QaQuestionListResponse qaQuestionListResponse) {
                super.onBusinessOk(qaQuestionListResponse);
                // The view may have been cleared before the asynchronous reply arrives, so it is
                // checked again, and a null response is dropped.
                if (view != null && qaQuestionListResponse != null) {
                    view.getQaQuestionListSuccessful(qaQuestionListResponse);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (view != null) {
                    view.getQaQuestionListFail(businessResponse.message);
                }
            }
        });
    }

    @Override
    public void followQa(String question_id, int follow_type) {
        // An empty id is ignored with no callback.
        if (TextUtils.isEmpty(question_id)) {
            return;
        }
        FollowRequest request = new FollowRequest();
        request.question_id = question_id;
        request.follow_type = follow_type;
        // Fire-and-forget: the bare callback forwards nothing to the view.
        Api.getService().followQa(request).clone().enqueue(new BusinessCallback<>());
    }
}
