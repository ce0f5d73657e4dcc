/*
 * Sends a report about a playback problem with a lesson shown on a TV. feedback validates two
 * inputs, copies its arguments into a request and stamps it with the device's Android SDK level.
 * It then posts the request and tells the view whether the report was accepted.
 */
package com.zenrelin.ahaschool.presenter;

import android.os.Build;
import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.business.course.request.TvPlayFeedbackRequest;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.TvPlayFeedbackContract;

import javax.inject.Inject;

public class TvPlayFeedbackPresenter extends RxPresenter<TvPlayFeedbackContract.View> implements TvPlayFeedbackContract.Presenter {

    @Inject
    public TvPlayFeedbackPresenter() {}

    @Override
    public void feedback(String boxBrand, String lessonId, String deviceName, String questionDes, Integer questionType, String tvBrand, String url) {
        // The lesson id and the problem type are both required. If either is missing, the view
        // gets a fixed failure message at once and no request is sent. TextUtils.isEmpty treats an
        // empty lessonId the same as null.
        if (questionType == null || TextUtils.isEmpty(lessonId)) {
            view.feedBackFail("课次id为空");
            return;
        }
        TvPlayFeedbackRequest request = new TvPlayFeedbackRequest();
        request.box_brand = boxBrand;
        request.lesson_id = lessonId;
        request.mobile_brand = deviceName;
        request.problem_description = questionDes;
        request.problem_type = questionType;
        request.tv_brand = tvBrand;
        request.video_url = url;
        // version carries Build.VERSION.SDK_INT, the API level of the device running the app, not
        // an app version. On an API 33 device, for example, it is 33.
        request.version = Build.VERSION.SDK_INT;
        Api.getService().tvPlayFeedback(request).clone().enqueue(new AppBusinessCallback<SimpleResponse>() {
            // Success depends only on this callback being reached; the reply body is not read.
            @Override
            public void onBusinessOk(SimpleResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                if (view != null) {
                    view.feedBackSuccessful();
                }
            }

            @Override
            public void onBusinessException(SimpleResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (view != null && businessResponse != null) {
                    view.feedBackFail(businessResponse.message);
                }
            }
        });
    }
}
