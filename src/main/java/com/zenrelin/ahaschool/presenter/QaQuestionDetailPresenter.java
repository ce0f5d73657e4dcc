/*
 * Presents one Q&A question by loading its detail and a page of its answers, and sends follow and
 * thumb-up actions for it. Each method checks its required ids first, builds a request through
 * Api.getService() and enqueues a clone of the call, so the network work runs asynchronously. The
 * two loads answer through BusinessCallback overrides that pass data or a failure to the attached
 * view. Follow and thumb use a bare BusinessCallback and never report back.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.request.FollowRequest;
import com.zenrelin.ahaschool.business.request.ThumbRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.QaAnswerListResponse;
import com.zenrelin.ahaschool.business.response.QaQuestionDetailResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.QaQuestionDetailContract;

import javax.inject.Inject;

import retrofit2.Call;

public class QaQuestionDetailPresenter extends RxPresenter<QaQuestionDetailContract.View> implements QaQuestionDetailContract.Presenter {

    @Inject
    public QaQuestionDetailPresenter() {
    }

    @Override
    public void getQuestionDetail(String question_id, String thumb_user_id) {
        // Both ids are required; if either is null or empty the view fails at once with an empty
        // message and no request is made.
        if (TextUtils.isEmpty(question_id) || TextUtils.isEmpty(thumb_user_id)) {
            view.getQuestionDetailFail("");
            return;
        }
        Call<QaQuestionDetailResponse> call = Api.getService().getQaQuestionDetail(question_id, thumb_user_id);
        // A Retrofit Call can run only once, so a clone is enqueued; the callback fires later,
        // after this method has returned.
        call.clone().enqueue(new BusinessCallback<QaQuestionDetailResponse>() {
            @Override
            public void onBusinessOk(QaQuestionDetailResponse qaQuestionDetailResponse) {
                super.onBusinessOk(qaQuestionDetailResponse);
                // The reply arrives asynchronously and the view field may have been cleared by
                // then, so it is checked again; only the response's data field is passed on.
                if (view != null && qaQuestionDetailResponse != null) {
                    view.getQuestionDetailSuccessful(qaQuestionDetailResponse.data);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (view != null) {
                    view.getQuestionDetailFail(businessResponse.message);
                }
            }
        });
    }

    @Override
    public void getAnswerList(String question_id, String answer_id, String begin_id, String thumb_user_id, String sort) {
        // begin_id and thumb_user_id may be empty and are sent as given; only the question, answer
        // and sort values must be present.
        if (TextUtils.isEmpty(question_id) || TextUtils.isEmpty(answer_id) || TextUtils.isEmpty(sort)) {
            view.getAnswerListFail();
            return;
        }

        // The page size is fixed at 10 answers per request.
        Call<QaAnswerListResponse> call = Api.getService().getQaAnswerList(question_id, answer_id, begin_id, thumb_user_id, 10, sort);
        call.clone().enqueue(new BusinessCallback<QaAnswerListResponse>() {
            @Override
            public void onBusinessOk(QaAnswerListResponse qaAnswerListResponse) {
                super.onBusinessOk(qaAnswerListResponse);
                if (view != null) {
                    // Unlike the detail load, the whole response object goes to the view.
                    view.getAnswerListSuccessful(qaAnswerListResponse);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (view != null) {
                    view.getAnswerListFail();
                }
            }
        });
    }

    @Override
    public void followQa(String question_id, int follow_type) {
        // An empty id returns silently, with no failure callback to the view.
        if (TextUtils.isEmpty(question_id)) {
            return;
        }
        FollowRequest request = new FollowRequest();
        request.follow_type = follow_type;
        request.question_id = question_id;
        // The plain callback overrides nothing, so the view hears of neither success nor failure.
        Api.getService().followQa(request).clone().enqueue(new BusinessCallback<>());
    }

    @Override
    public void doThumb(String object_id, int thumbType) {
        if (TextUtils.isEmpty(object_id)) {
            return;
        }
        ThumbRequest request = new ThumbRequest();
        request.object_id = object_id;
        // Every thumb sent from here carries the fixed object_type "3"; only the id and the thumb
        // type vary.
        request.object_type = "3";
        request.thumbup_type = thumbType;
        Api.getService().doThumb(request).clone().enqueue(new BusinessCallback<>());
    }
}
