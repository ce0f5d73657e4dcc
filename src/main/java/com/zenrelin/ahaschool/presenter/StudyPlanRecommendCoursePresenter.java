/*
 * Fetches recommended courses for one child and hands the whole response to the view, or its
 * message on failure. It has a single request and keeps no shared state besides the attached view.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.StudyPlanRecommendCourseResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.StudyPlanRecommendCourseContract;

import javax.inject.Inject;

public class StudyPlanRecommendCoursePresenter extends RxPresenter<StudyPlanRecommendCourseContract.View> implements StudyPlanRecommendCourseContract.Presenter {

    @Inject
    public StudyPlanRecommendCoursePresenter() {
        super();
    }

    @Override
    public void getStudyPlanRecommendCourse(Integer kid_id) {
        // kid_id is forwarded as it is, including null, and the presenter does not check it.
        Api.getService().getStudyPlanRecommendList(kid_id).clone().enqueue(new BusinessCallback<StudyPlanRecommendCourseResponse>() {
            @Override
            public void onBusinessOk(StudyPlanRecommendCourseResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                // The view may have detached while the request was in flight, so each callback
                // checks it before using it.
                if (businessResponse != null && view != null){
                    view.getStudyPlanRecommendCourseSuccessful(businessResponse);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse result) {
                super.onBusinessException(result);
                if (result != null && view != null) {
                    view.getStudyPlanRecommendCourseFail(result.message);
                }
            }
        });
    }
}
