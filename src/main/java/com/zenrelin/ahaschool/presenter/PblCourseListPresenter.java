/*
 * Requests the course list for a category and an optional version id, and passes the returned data
 * to the view as a list. An empty category id fails at once, without any network call. Results
 * arrive asynchronously and are dropped when the view has been detached.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.course.response.CourseListResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.PblCourseListContract;

import java.util.List;

import javax.inject.Inject;

public class PblCourseListPresenter extends RxPresenter<PblCourseListContract.View> implements PblCourseListContract.Presenter {

    @Inject
    public PblCourseListPresenter() {
    }

    @Override
    public void getCourseList(String categoryId, String versionId) {
        // TextUtils.isEmpty is true for both null and "", so both cases take this synchronous
        // failure path.
        if (TextUtils.isEmpty(categoryId)) {
            view.getCourseListFail("分类id不能为空");
            return;
        }
        Api.getService().getPblCourseList(categoryId, versionId).clone().enqueue(new AppBusinessCallback<CourseListResponse>() {

            @Override
            public void onBusinessOk(CourseListResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                if (view != null && businessResponse != null) {
                    // The data is forwarded even when it is null, so the view must handle a null
                    // list.
                    view.getCourseListSuccessful((List) businessResponse.data);
                }
            }

            @Override
            public void onBusinessException(CourseListResponse businessResponse) {
                super.onBusinessException(businessResponse);
                // A failure is reported only when the response object itself is non-null.
                if (businessResponse != null && view != null) {
                    view.getCourseListFail(businessResponse.message);
                }
            }
        });
    }
}
