/*
 * Runs a keyword course search through a request body and reports the outcome to a
 * GetSearchResultBaseView. getCourseSearchResult fills a CourseSearchRequest and enqueues it. On
 * success the callback passes the whole response to the view; on failure it passes only the
 * message.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.request.CourseSearchRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.CourseListResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.CourseSearchContract;
import com.zenrelin.ahaschool.presenter.contract.view.GetSearchResultBaseView;

import javax.inject.Inject;

public class CourseSearchResultPresenter extends RxPresenter<GetSearchResultBaseView> implements CourseSearchContract.Presenter {

    @Inject
    public CourseSearchResultPresenter() {}

    @Override
    public void getCourseSearchResult(String cursor, String keyword) {
        // Limit and channel are fixed here, and only cursor and keyword come from the caller, so
        // every search from this presenter sends the same limit of 20 and the same channel.
        CourseSearchRequest requestBody = new CourseSearchRequest();
        requestBody.limit = 20;
        requestBody.cursor = cursor;
        requestBody.keyword = keyword;
        requestBody.channel = "app_home";
        Api.getService().getProductSearchResult(requestBody).clone().enqueue(new BusinessCallback<CourseListResponse>() {
            @Override
            public void onBusinessOk(CourseListResponse courseListResponse) {
                super.onBusinessOk(courseListResponse);
                if (view != null && courseListResponse != null) {
                    // The full response, not just its data, goes to the view, so the view unpacks
                    // the results itself.
                    view.getSearchResultSuccessful(courseListResponse);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                super.onBusinessException(response);
                if (view != null) {
                    view.getSearchResultFail(response.message);
                }
            }
        });
    }
}
