/*
 * Loads one page of the full course list for an age category and hands it back to the view, along
 * with the caller's category id and refresh flag. Each call sends an independent request. Paging
 * state lives with the caller, which passes the cursor for the page it wants.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.course.response.CourseListResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.TotalCategoryCourseListContract;

import javax.inject.Inject;

public class TotalCategoryCourseListPresenter extends RxPresenter<TotalCategoryCourseListContract.View> implements TotalCategoryCourseListContract.Presenter {

    @Inject
    public TotalCategoryCourseListPresenter(){}

    /**
     * The page size is fixed at 10 items and the third argument is always "1". An ageCategoryId of
     * "1" is replaced by null before sending, while the view still receives the id exactly as
     * given. isRefresh is never sent and is only echoed back in the success callback.
     */
    @Override
    public void getTotalCourseList(final String cursor, final String ageCategoryId, final boolean isRefresh) {
        Api.getService().getTotalCategoryCourseList(
                10,
                cursor,
                "1",
                ObjectUtil.equals(ageCategoryId, "1") ? null : ageCategoryId
        ).clone().enqueue(new AppBusinessCallback<CourseListResponse>() {
            @Override
            public void onBusinessOk(CourseListResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                if (null == view || businessResponse == null) {
                    return;
                }
                view.getCourseListSuccessful(businessResponse, ageCategoryId, isRefresh);
            }

            @Override
            public void onBusinessException(CourseListResponse businessResponse) {
                super.onBusinessException(businessResponse);
                // A null reply also skips the failure callback, so in that case the view hears
                // nothing.
                if (null == view || businessResponse == null) {
                    return;
                }
                view.getCourseListFail(businessResponse.message, ageCategoryId);
            }
        });
    }
}
