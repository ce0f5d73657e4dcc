/*
 * Presenter that sends user feedback text. sendFeedback wraps the content in a FeedbackRequest,
 * queues it, and tells the attached view whether it succeeded, or failed with the server message.
 * Only success or failure matters here, so the reply body is never read.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.request.FeedbackRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.FeedbackContract;

import javax.inject.Inject;

public class FeedbackPresenter extends RxPresenter<FeedbackContract.View> implements FeedbackContract.Presenter {

    @Inject
    public FeedbackPresenter() {
    }

    @Override
    public void sendFeedback(String content) {
        FeedbackRequest feedbackRequest = new FeedbackRequest();
        // Content is sent as given; empty or null text is not filtered here.
        feedbackRequest.content = content;
        Api.getService().sendFeedback(feedbackRequest).clone().enqueue(new BusinessCallback<BusinessResponse>() {
            @Override
            public void onBusinessOk(BusinessResponse s) {
                if (null != view) {
                    view.feedbackSuccessful();
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                if (null != view) {
                    view.feedbackFail(businessResponse.message);
                }
            }
        });
    }

}
