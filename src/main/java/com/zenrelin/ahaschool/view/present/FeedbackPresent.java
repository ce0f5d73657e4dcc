/*
 * Sends the user's feedback text to the server while a progress dialog is shown. On success the
 * feedback screen closes and a thank-you toast appears. On failure the dialog is hidden and the
 * server's message is shown.
 */
package com.zenrelin.ahaschool.view.present;

import com.zenrelin.ahaschool.base.BasePresent;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.request.FeedbackRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.view.activity.FeedbackActivity;

public class FeedbackPresent extends BasePresent<FeedbackActivity>{

    public void sendFeedback(String content) {
        if (activity != null) {
            activity.showProgressDialog();
        }
        FeedbackRequest feedbackRequest = new FeedbackRequest();
        feedbackRequest.content = content;
        // The content is sent as given, and empty text is not checked here.
        Api.getService().sendFeedback(feedbackRequest).clone().enqueue(new BusinessCallback<BusinessResponse>() {
            @Override
            public void onBusinessOk(BusinessResponse businessResponse) {
                if (activity != null) {
                    activity.hideProgressDialog();
                    activity.finish();
                }
                // The toast needs no activity reference, so it is shown even when the activity is
                // already gone.
                CommonUtil.showToast("感谢您的反馈，我们会即时处理。");
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                if (activity != null) {
                    activity.hideProgressDialog();
                }
                CommonUtil.showToast(businessResponse.message);
            }
        });
    }
}
