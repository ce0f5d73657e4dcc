/*
 * Serves a check plan screen with two independent requests: the point list for a lesson set, and
 * one lesson chosen by point ID and lesson ID. Each request is enqueued through Api and answered
 * by its own AppBusinessCallback. Each callback runs the base hook first, then forwards the data
 * or the error message to the matching view method. Neither method checks its arguments, so empty
 * IDs still reach the server.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.studyplan.response.CheckPlanLessonResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.CheckPlanPointListResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.CheckPlanPointListContract;

import javax.inject.Inject;

public class CheckPlanPointListPresenter extends RxPresenter<CheckPlanPointListContract.View>
        implements CheckPlanPointListContract.Presenter {

    @Inject
    public CheckPlanPointListPresenter() {

    }

    @Override
    public void getCheckPlanPointList(String lessonSet) {
        // lessonSet is sent as given; null or empty values are not caught here.
        Api.getService().getCheckPlanPointList(lessonSet).clone().enqueue(new AppBusinessCallback<CheckPlanPointListResponse>() {
            @Override
            public void onBusinessOk(CheckPlanPointListResponse response) {
                super.onBusinessOk(response);
                if (view == null || response == null) {
                    return;
                }
                // response.data may be null and is forwarded unchanged.
                view.getCheckPlanPointListSuccessful(response.data);
            }

            @Override
            public void onBusinessException(CheckPlanPointListResponse response) {
                super.onBusinessException(response);
                if (view == null || response == null) {
                    return;
                }
                view.getCheckPlanPointListFail(response.message);
            }
        });
    }

    @Override
    public void getCheckPlanLesson(String pointId, String lessonId) {
        // pointId and lessonId are passed in that order. The two methods share only the view, so
        // their calls may overlap and each result arrives on its own.
        Api.getService().getCheckPlanLesson(pointId,lessonId).clone().enqueue(new AppBusinessCallback<CheckPlanLessonResponse>() {
            @Override
            public void onBusinessOk(CheckPlanLessonResponse response) {
                super.onBusinessOk(response);
                if (view == null || response == null) {
                    return;
                }
                view.getCheckPlanLessonSuccessful(response.data);
            }

            @Override
            public void onBusinessException(CheckPlanLessonResponse response) {
                super.onBusinessException(response);
                if (view == null || response == null) {
                    return;
                }
                view.getCheckPlanLessonFail(response.message);
            }
        });
    }
}
