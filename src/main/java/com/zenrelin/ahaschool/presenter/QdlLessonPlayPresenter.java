/*
 * Loads a lesson's detail after checking that all three ids are present, and forces its last play
 * time to zero before handing it to the view. like and thumb build the same request body from the
 * ids and pick the cancel or add endpoint by a flag. Those requests use a default callback and
 * never report back to the view. Every request is enqueued asynchronously on a cloned call.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.course.bean.QdlLessonDetailBean;
import com.zenrelin.ahaschool.basic.business.course.request.QdlLikeThumbRequest;
import com.zenrelin.ahaschool.basic.business.course.response.QdlLessonDetailResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.QdlLessonPlayContract;

import javax.inject.Inject;

public class QdlLessonPlayPresenter extends RxPresenter<QdlLessonPlayContract.View> implements QdlLessonPlayContract.Presenter {

    @Inject
    public QdlLessonPlayPresenter() {
    }

    @Override
    public void getLessonDetail(String courseId, String taskId, String lessonId) {
        // Any one of the three ids being null or empty fails at once and sends no request.
        if (TextUtils.isEmpty(courseId) || TextUtils.isEmpty(taskId) || TextUtils.isEmpty(lessonId)) {
            view.getLessonDetailFail("id为空");
            return;
        }
        Api.getService().getQdlLessonDetail(courseId, taskId, lessonId).clone().enqueue(new AppBusinessCallback<QdlLessonDetailResponse>() {

            @Override
            public void onBusinessOk(QdlLessonDetailResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                if (view != null && businessResponse != null) {
                    // last_play_time is set to 0, so the view always gets a detail starting from
                    // zero whatever the server returned. Null data is still forwarded.
                    if (businessResponse.data != null) {
                        ((QdlLessonDetailBean) businessResponse.data).last_play_time = 0;
                    }
                    view.getLessonDetailSuccessful(businessResponse.data);
                }
            }

            @Override
            public void onBusinessException(QdlLessonDetailResponse businessResponse) {
                super.onBusinessException(businessResponse);
                // Failure is forwarded only when both the view and the response are non-null.
                if (view != null && businessResponse != null) {
                    view.getLessonDetailFail(businessResponse.message);
                }
            }
        });
    }

    /**
     * The lesson id is placed in target_id with target_type 0. Only the default
     * AppBusinessCallback handles the result, so the view learns nothing of success or failure.
     */
    @Override
    public void like(String courseId, String taskId, String lessonId, boolean isCancel) {
        QdlLikeThumbRequest likeRequest = new QdlLikeThumbRequest();
        likeRequest.course_id = courseId;
        likeRequest.target_id = lessonId;
        likeRequest.task_id = taskId;
        likeRequest.target_type = 0;
        // When isCancel is true the cancel endpoint gets the same body an add request would use.
        if (isCancel) {
            Api.getService().qdlLessonCancelLike(likeRequest).clone().enqueue(new AppBusinessCallback<>());
        } else {
            Api.getService().qdlLessonLike(likeRequest).clone().enqueue(new AppBusinessCallback<>());
        }
    }

    /**
     * Builds exactly the same body as like; only the endpoints differ. The result is handled only
     * by the default callback.
     */
    @Override
    public void thumb(String courseId, String taskId, String lessonId, boolean isCancel) {
        QdlLikeThumbRequest thumbRequest = new QdlLikeThumbRequest();
        thumbRequest.course_id = courseId;
        thumbRequest.target_id = lessonId;
        thumbRequest.task_id = taskId;
        thumbRequest.target_type = 0;
        if (isCancel) {
            Api.getService().qdlLessonCancelThumb(thumbRequest).clone().enqueue(new AppBusinessCallback<>());
        } else {
            Api.getService().qdlLessonThumb(thumbRequest).clone().enqueue(new AppBusinessCallback<>());
        }
    }
}
