/*
 * Marks a course as collected or uncollected. updateCollectStatus sends the change to the server.
 * Only after the server accepts it does the method post a CourseCollectUpdateEvent on the default
 * EventBus for listeners elsewhere in the app.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.base.RxPosterPresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.business.course.request.UpdateCourseCollectRequest;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.eventbus.CourseCollectUpdateEvent;
import com.zenrelin.ahaschool.presenter.contract.presenter.UpdateCourseCollectStatusBasePresenter;

import org.greenrobot.eventbus.EventBus;

public class UpdateCourseCollectStatusPresenter<T extends BaseView> extends RxPosterPresenter<T> implements UpdateCourseCollectStatusBasePresenter<T> {

    @Override
    public void updateCollectStatus(final String courseId, final int collectStatus) {
        // An empty course id ends the call with no request and no event.
        if (TextUtils.isEmpty(courseId)) {
            return;
        }
        UpdateCourseCollectRequest request = new UpdateCourseCollectRequest();
        request.course_id = courseId;
        request.operation = collectStatus;
        Api.getService().updateCourseCollectStatus(request).clone().enqueue(new AppBusinessCallback<SimpleResponse>() {
            // The event flag is true only for collectStatus 1; every other value, such as 0, is
            // posted as false. No failure handler is overridden, so a rejected request posts no
            // event.
            @Override
            public void onBusinessOk(SimpleResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                EventBus.getDefault().post(new CourseCollectUpdateEvent(collectStatus == 1));
            }
        });
    }
}
