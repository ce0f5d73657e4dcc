/*
 * Fetches the detail of one art interactive course by its ID and gives the view either the
 * response data or an error message. A blank ID is rejected before any network request. Otherwise
 * the request is enqueued, and one of the two AppBusinessCallback hooks decides which view method
 * runs.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.course.response.ArtInteractiveCourseDetailResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.ArtInteractiveCourseDetailContract;

import javax.inject.Inject;

public class ArtInteractiveCourseDetailPresenter extends RxPresenter<ArtInteractiveCourseDetailContract.View>
        implements ArtInteractiveCourseDetailContract.Presenter {

    @Inject
    public ArtInteractiveCourseDetailPresenter() {

    }

    @Override
    public void getArtInteractiveCourseDetail(String courseId) {
        // TextUtils.isEmpty treats both null and "" as blank, so neither one starts a request.
        if (TextUtils.isEmpty(courseId)) {
            view.getArtInteractiveCourseDetailFail("课程id不能为空");
            return;
        }
        Api.getService().getArtInteractiveCourseDetail(courseId).clone().enqueue(new AppBusinessCallback<ArtInteractiveCourseDetailResponse>() {
            @Override
            public void onBusinessOk(ArtInteractiveCourseDetailResponse response) {
                // The base callback runs first. The view is then skipped when it is not set or
                // when the response is null.
                super.onBusinessOk(response);
                if (view == null || response == null) {
                    return;
                }
                // response.data is passed on even if it is null.
                view.getArtInteractiveCourseDetailSuccessful(response.data);
            }

            @Override
            public void onBusinessException(ArtInteractiveCourseDetailResponse response) {
                super.onBusinessException(response);
                if (view == null || response == null) {
                    return;
                }
                view.getArtInteractiveCourseDetailFail(response.message);
            }
        });
    }
}
