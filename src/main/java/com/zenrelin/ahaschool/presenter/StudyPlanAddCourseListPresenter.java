/*
 * Loads pages of courses for the study-plan add-course screen, on top of UpdateStudyPlanPresenter.
 * One overload filters by sort and by age category and tags its callbacks with the category it
 * asked for. The other pages through a separate add-course list by cursor. Both ask for 10
 * courses, enqueue a cloned call and pass the response or the error message to the view.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.CourseListResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.StudyPlanAddCourseListContract;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import javax.inject.Inject;

import retrofit2.Call;

public class StudyPlanAddCourseListPresenter extends UpdateStudyPlanPresenter<StudyPlanAddCourseListContract.View> implements StudyPlanAddCourseListContract.Presenter {

    @Inject
    public StudyPlanAddCourseListPresenter() {
    }

    @Override
    public void getCourseList(String lastCourseId, String sort, String ageCategoryId) {
        // An age category of "0" is replaced by null in the request; any other value, including
        // null, is passed through unchanged.
        Call<CourseListResponse> call = Api.getService().getCourseList(10, lastCourseId, sort, ObjectUtil.equals(ageCategoryId, "0") ? null : ageCategoryId);
        call.clone().enqueue(new BusinessCallback<CourseListResponse>() {
            @Override
            public void onBusinessOk(CourseListResponse result) {
                super.onBusinessOk(result);
                if (view != null && result != null) {
                    // The requested category goes back with both the result and the failure, so
                    // the view can match each reply to the category it asked for.
                    view.getCourseListSuccessful(result, ageCategoryId);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (view != null && businessResponse != null) {
                    view.getCourseListFail(businessResponse.message, ageCategoryId);
                }
            }
        });
    }

    @Override
    public void getCourseList(String cursor) {
        // This overload calls a different endpoint with only the cursor, no sort or category, and
        // its view callbacks carry no category.
        Api.getService().getAddCourseList(10, cursor).clone().enqueue(new BusinessCallback<CourseListResponse>() {
            @Override
            public void onBusinessOk(CourseListResponse result) {
                super.onBusinessOk(result);
                if (view != null && result != null) {
                    view.getCourseListSuccessful(result);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (view != null && businessResponse != null) {
                    view.getCourseListFail(businessResponse.message);
                }
            }
        });
    }
}
