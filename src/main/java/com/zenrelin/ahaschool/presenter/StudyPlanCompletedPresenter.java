/*
 * Loads the study-plan list for the completed-plans screen and passes it, or the server's error
 * message, to the attached view.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.StudyPlanListResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.StudyPlanCompletedContract;

import javax.inject.Inject;

import retrofit2.Call;

public class StudyPlanCompletedPresenter extends RxPresenter<StudyPlanCompletedContract.View> implements StudyPlanCompletedContract.Presenter {

    @Inject
    public StudyPlanCompletedPresenter() {
    }

    @Override
    public void getCourseList(String stop_time) {
        // The study-plan request is built with the fixed argument 1.
        Call<StudyPlanListResponse> call = Api.getService().getStudyPlanInfo(1);
        call.clone().enqueue(new BusinessCallback<StudyPlanListResponse>() {
            @Override
            public void onBusinessOk(StudyPlanListResponse studyPlanListResponse) {
                super.onBusinessOk(studyPlanListResponse);
                // The reply is asynchronous and the view may have been cleared, so it is checked
                // again; a null response is dropped with no callback.
                if (view != null && studyPlanListResponse != null) {
                    view.getCourseListSuccessful(studyPlanListResponse);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                super.onBusinessException(businessResponse);
                // A null error response likewise produces no failure callback.
                if (view != null && businessResponse != null) {
                    view.getCourseListFail(businessResponse.message);
                }
            }
        });
    }
}
