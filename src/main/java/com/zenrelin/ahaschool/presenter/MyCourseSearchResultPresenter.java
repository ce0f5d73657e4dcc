/*
 * Runs a keyword course search on the service and reports to a GetSearchResultBaseView. It shares
 * its contract with CourseSearchResultPresenter but passes the query values as separate arguments
 * instead of a request body.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.CourseListResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.CourseSearchContract;
import com.zenrelin.ahaschool.presenter.contract.view.GetSearchResultBaseView;

import javax.inject.Inject;

public class MyCourseSearchResultPresenter extends RxPresenter<GetSearchResultBaseView> implements CourseSearchContract.Presenter {

    @Inject
    public MyCourseSearchResultPresenter() {}

    @Override
    public void getCourseSearchResult(String cursor, String keyword) {
        // The 20 and the final string argument are fixed; cursor and keyword come from the caller.
        Api.getService().getCourseSearchResult(20, cursor, keyword, "2").clone().enqueue(new BusinessCallback<CourseListResponse>() {
            @Override
            public void onBusinessOk(CourseListResponse courseListResponse) {
                super.onBusinessOk(courseListResponse);
                if (view != null && courseListResponse != null) {
                    // The whole response goes to the view, while on failure only the message is
                    // passed.
                    view.getSearchResultSuccessful(courseListResponse);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse responseBody) {
                super.onBusinessException(responseBody);
                if (view != null) {
                    view.getSearchResultFail(responseBody.message);
                }
            }
        });
    }
}
