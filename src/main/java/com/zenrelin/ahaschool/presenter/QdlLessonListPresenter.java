/*
 * Fetches the lesson list for a course, task and lesson id and forwards the returned data to the
 * view as a list. Only lessonId is checked before the request, so courseId and taskId are sent as
 * given, even if empty. Callbacks are skipped once the view is detached.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.course.response.QdlLessonListResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.QdlLessonListContract;

import java.util.List;

import javax.inject.Inject;

public class QdlLessonListPresenter extends RxPresenter<QdlLessonListContract.View> implements QdlLessonListContract.Presenter {

    @Inject
    public QdlLessonListPresenter() {
    }

    @Override
    public void getLessonList(String courseId, String taskId, String lessonId) {
        // An empty or null lessonId fails synchronously with a fixed message and sends no request.
        if (TextUtils.isEmpty(lessonId)) {
            view.getLessonListFail("id为空");
            return;
        }
        Api.getService().getQdlLessonList(courseId, taskId, lessonId).clone().enqueue(new AppBusinessCallback<QdlLessonListResponse>() {

            @Override
            public void onBusinessOk(QdlLessonListResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                if (view != null && businessResponse != null) {
                    // The data is passed on even when it is null.
                    view.getLessonListSuccessful((List) businessResponse.data);
                }
            }

            @Override
            public void onBusinessException(QdlLessonListResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (view != null) {
                    // On failure the view receives the server message.
                    view.getLessonListFail(businessResponse.message);
                }
            }
        });
    }
}
