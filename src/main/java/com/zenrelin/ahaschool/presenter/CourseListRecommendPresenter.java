/*
 * Loads a recommendation list for the given cursor and passes it to a CourseListExtraContract
 * view, the same contract the popular-list presenter serves. The cursor goes straight into the
 * service request. The callback reports either the two parts of the payload or the error message,
 * and skips the view call when the view, the response or the needed field is null.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.bean.CourseRecommendBean;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.CourseRecommendResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.CourseListExtraContract;

import javax.inject.Inject;

public class CourseListRecommendPresenter extends RxPresenter<CourseListExtraContract.View> implements CourseListExtraContract.Presenter {

    @Inject
    public CourseListRecommendPresenter() {}

    @Override
    public void getCourseList(String cursor) {
        Api.getService().getRecommendList(cursor).clone().enqueue(new BusinessCallback<CourseRecommendResponse>() {
            @Override
            public void onBusinessOk(CourseRecommendResponse response) {
                super.onBusinessOk(response);
                if (view != null && response != null && response.data != null) {
                    // The payload is cast to CourseRecommendBean and split into its kid_recommends
                    // list and its pack_info, which fill the view's two arguments.
                    view.getCourseListSuccessful(((CourseRecommendBean) response.data).kid_recommends,
                            ((CourseRecommendBean) response.data).pack_info);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                super.onBusinessException(response);
                if (view != null && response != null && response.message != null) {
                    view.getCourseListFail(response.message);
                }
            }
        });
    }
}
