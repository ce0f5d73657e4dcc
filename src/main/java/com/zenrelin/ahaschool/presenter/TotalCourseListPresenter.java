/*
 * Fetches one page of the course list, optionally filtered by keyword and age category, and
 * reports the outcome to the attached view. The cursor passed in selects the page. Every callback
 * passes back the same ageCategoryId the request was made with.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.CourseListResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.TotalCourseListContract;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import javax.inject.Inject;

public class TotalCourseListPresenter extends UpdateStudyPlanPresenter<TotalCourseListContract.View> implements TotalCourseListContract.Presenter {

    @Inject
    public TotalCourseListPresenter() {
    }

    @Override
    public void getCourseList(String cursor, String keyword, String ageCategoryId) {
        // The page size is fixed at 10. An ageCategoryId of "0" is sent as null, so "0" requests
        // the list with no age filter. Any other value, including null, is passed through
        // unchanged.
        Api.getService().getCourseList(10, cursor, keyword, ObjectUtil.equals(ageCategoryId, "0") ? null : ageCategoryId)
                .clone()
                .enqueue(new BusinessCallback<CourseListResponse>() {
                    @Override
                    public void onBusinessOk(CourseListResponse response) {
                        super.onBusinessOk(response);
                        // The view may already be detached when the async reply arrives, so a null
                        // view or response silently drops the result.
                        if(view != null && response != null){
                            view.getCourseListSuccessful(response, ageCategoryId);
                        }
                    }

                    @Override
                    public void onBusinessException(BusinessResponse response) {
                        super.onBusinessException(response);
                        // Failure is reported with the server message and the same category id, so
                        // the view can tell which filter the error belongs to.
                        if (view != null && response != null) {
                            view.getCourseListFail(response.message, ageCategoryId);
                        }
                    }
                });
    }

}
