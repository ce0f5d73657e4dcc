/*
 * Loads the study plan list and sends reorder requests for it, while adding and removing plan
 * entries is inherited from UpdateStudyPlanPresenter. getStudyPlanInfo passes the response's data
 * or the failure message to the view. sortStudyPlan gets no reply: its callback overrides nothing,
 * so the view hears nothing back either way.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.request.SortStudyPlanRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.StudyPlanListResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.StudyPlanListContract;

import javax.inject.Inject;

public class StudyPlanListPresenter extends UpdateStudyPlanPresenter<StudyPlanListContract.View> implements StudyPlanListContract.Presenter {

    @Inject
    public StudyPlanListPresenter() {
        super();
    }

    @Override
    public void getStudyPlanInfo() {
        // The fixed argument 0 is sent on every load, and the method takes no input to change it.
        Api.getService().getStudyPlanInfo(0).clone().enqueue(new BusinessCallback<StudyPlanListResponse>() {
            @Override
            public void onBusinessOk(StudyPlanListResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                if (view != null && businessResponse != null){
                    view.getStudyPlanInfoSuccessful(businessResponse.data);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse result) {
                super.onBusinessException(result);
                // Unlike the other presenters, this one passes a null message to the view as well.
                if (view != null && result != null){
                    view.getStudyPlanInfoFail(result.message);
                }
            }
        });
    }

    @Override
    public void sortStudyPlan(String course_id, int rank) {
        // A null or empty course id returns before any request is built, so nothing is sent for
        // it.
        if (TextUtils.isEmpty(course_id)){
            return;
        }
        SortStudyPlanRequest request = new SortStudyPlanRequest();
        request.course_id = course_id;
        // rank is passed through unchecked, so any int value reaches the request.
        request.rank = rank;
        Api.getService().sortStudyPlanList(request).clone().enqueue(new BusinessCallback<BusinessResponse>());
    }
}
