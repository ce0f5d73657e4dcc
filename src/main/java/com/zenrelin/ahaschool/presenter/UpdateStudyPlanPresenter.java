/*
 * Base presenter that adds or removes a course in the study plan and reports the outcome to a view
 * implementing UpdateStudyPlanBaseView. Subclasses such as StudyPlanListPresenter inherit this
 * behaviour.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.request.UpdateStudyPlanRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.presenter.UpdateStudyPlanBasePresenter;
import com.zenrelin.ahaschool.presenter.contract.view.UpdateStudyPlanBaseView;

public class UpdateStudyPlanPresenter<T extends UpdateStudyPlanBaseView> extends RxPresenter<T> implements UpdateStudyPlanBasePresenter<T> {

    @Override
    public void updateStudyPlan(String course_id, int status) {
        // No empty-id check happens here, so course_id is sent as given.
        UpdateStudyPlanRequest request = new UpdateStudyPlanRequest();
        request.course_id = course_id;
        request.operation_status = status;
        Api.getService().updateStudyPlan(request).clone().enqueue(new BusinessCallback<BusinessResponse>() {
            @Override
            public void onBusinessOk(BusinessResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                if (view != null){
                    // The view receives true only when status is 1; for example, status 2 reports
                    // false.
                    view.updateStudyPlanSuccessful(status == 1);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse result) {
                super.onBusinessException(result);
                if (view != null && result != null){
                    view.updateStudyPlanFail(result.message);
                }
            }
        });
    }
}
