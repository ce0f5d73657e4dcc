/*
 * Loads the home course list from one of two endpoints and passes the outcome to the attached
 * view. An empty group number selects the home page request, and any other value selects the video
 * groups of that group. Both branches report through the same two view callbacks, so the view
 * receives either response as a BusinessResponse.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.HomePageResponse;
import com.zenrelin.ahaschool.business.response.HomeVideoGroupsResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.HomeCourseContract;

import javax.inject.Inject;

public class HomeCoursePresenter extends RxPresenter<HomeCourseContract.View> implements HomeCourseContract.Presenter {

    @Inject
    public HomeCoursePresenter() {
    }

    @Override
    public void getRoomListData(String groupNo) {
        // The same value is passed as the second argument to both service calls.
        int call_time_out_milliseconds = 10;
        // isEmpty treats null and an empty string alike, so both take the home page branch.
        if (TextUtils.isEmpty(groupNo)) {
            // enqueue runs on a clone of what the service returns, so the request completes
            // asynchronously and this method returns before any callback fires.
            Api.getService().getHomePageData(call_time_out_milliseconds)
                    .clone()
                    .enqueue(new BusinessCallback<HomePageResponse>() {
                        @Override
                        public void onBusinessOk(HomePageResponse response) {
                            // The view is read when the answer arrives, possibly long after the
                            // request was queued; if it is null by then, the result is dropped.
                            if (view != null) {
                                view.loadListDataSuccessful(response);
                            }
                        }

                        @Override
                        public void onBusinessException(BusinessResponse response) {
                            if (view != null) {
                                view.loadListDataFailed(response.message);
                            }
                        }
                    });
        } else {
            Api.getService().getHomePageVideoGroups(groupNo, call_time_out_milliseconds)
                    .clone()
                    .enqueue(new BusinessCallback<HomeVideoGroupsResponse>() {
                        @Override
                        public void onBusinessOk(HomeVideoGroupsResponse response) {
                            if (view != null) {
                                view.loadListDataSuccessful(response);
                            }
                        }

                        @Override
                        public void onBusinessException(BusinessResponse response) {
                            if (view != null) {
                                view.loadListDataFailed(response.message);
                            }
                        }
                    });
        }
    }
}
