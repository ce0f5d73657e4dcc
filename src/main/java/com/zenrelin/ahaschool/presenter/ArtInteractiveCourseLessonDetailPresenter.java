/*
 * Fetches one interactive art lesson's detail by course, task and lesson id and reports the
 * outcome to the attached view. The ids are checked before any request is made. The request then
 * runs asynchronously, and its AppBusinessCallback passes the data or the error message to the
 * view only when both the view and the response are non-null.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.course.response.ArtInteractiveLessonDetailResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.ArtInteractiveCourseLessonDetailContract;

import javax.inject.Inject;

public class ArtInteractiveCourseLessonDetailPresenter extends RxPresenter<ArtInteractiveCourseLessonDetailContract.View> implements ArtInteractiveCourseLessonDetailContract.Presenter {

    @Inject
    public ArtInteractiveCourseLessonDetailPresenter() {

    }

    @Override
    public void getArtInteractiveLessonDetail(String courseId, String taskId, String lessonId) {
        // An empty or null value for any of the three ids stops here with a fixed failure message,
        // so no request is sent.
        if (TextUtils.isEmpty(courseId) || TextUtils.isEmpty(taskId) || TextUtils.isEmpty(lessonId)) {
            view.getArtInteractiveLessonDetailFail("id不能为空");
            return;
        }
        // clone gives a fresh Retrofit Call, since each Call instance can be enqueued only once.
        Api.getService().getArtInteractiveLessonDetail(courseId, taskId, lessonId).clone().enqueue(new AppBusinessCallback<ArtInteractiveLessonDetailResponse>() {
            @Override
            public void onBusinessOk(ArtInteractiveLessonDetailResponse artInteractiveLessonDetailResponse) {
                super.onBusinessOk(artInteractiveLessonDetailResponse);
                if (view != null && artInteractiveLessonDetailResponse != null) {
                    view.getArtInteractiveLessonDetailSuccessful(artInteractiveLessonDetailResponse.data);
                }
            }

            @Override
            public void onBusinessException(ArtInteractiveLessonDetailResponse artInteractiveLessonDetailResponse) {
                super.onBusinessException(artInteractiveLessonDetailResponse);
                if (view != null && artInteractiveLessonDetailResponse != null) {
                    view.getArtInteractiveLessonDetailFail(artInteractiveLessonDetailResponse.message);
                }
            }
        });
    }
}
