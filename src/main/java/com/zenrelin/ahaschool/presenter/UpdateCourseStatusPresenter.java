/*
 * Changes a course's collect state on the server. When the call succeeds, it posts a
 * CourseCollectUpdateEvent on the default EventBus, so every subscriber can react, instead of
 * calling the view. Failures get only the callback's base handling.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.base.RxPosterPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.request.UpdateCourseCollectRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.eventbus.CourseCollectUpdateEvent;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.presenter.UpdateCourseCollectStatusBasePresenter;

import org.greenrobot.eventbus.EventBus;

public class UpdateCourseStatusPresenter<T extends BaseView> extends RxPosterPresenter<T> implements UpdateCourseCollectStatusBasePresenter<T> {

    @Override
    public void updateCollectStatus(String course_id, int status) {
        // A null or empty course id returns before any request is sent or event posted.
        if (TextUtils.isEmpty(course_id)){
            return;
        }
        UpdateCourseCollectRequest request = new UpdateCourseCollectRequest();
        request.course_id = course_id;
        request.operation = status;
        Api.getService().updateCourseCollectStatus(request).clone().enqueue(new BusinessCallback<BusinessResponse>() {
            @Override
            public void onBusinessOk(BusinessResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                // The event carries true only for status 1 and false for any other value; for
                // example, status 0 posts false.
                EventBus.getDefault().post(new CourseCollectUpdateEvent(status == 1));
            }
        });
    }
}
