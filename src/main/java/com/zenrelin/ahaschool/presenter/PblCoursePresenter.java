/*
 * Loads the PBL course configuration with one asynchronous request and forwards the result to the
 * view. The success path hands the response data over as is, even if it is null. The failure path
 * forwards the server message. Both paths do nothing once the view is detached.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.course.response.PblCourseConfigResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.PblCourseContract;

import javax.inject.Inject;

public class PblCoursePresenter extends RxPresenter<PblCourseContract.View> implements PblCourseContract.Presenter {

    @Inject
    public PblCoursePresenter() {
    }

    @Override
    public void getPblCourseConfig() {
        Api.getService().getPblCourseConfig().clone().enqueue(new AppBusinessCallback<PblCourseConfigResponse>() {

            @Override
            public void onBusinessOk(PblCourseConfigResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                // Only the response and the view are checked here, so a null data field reaches
                // the view unchanged.
                if (view != null && businessResponse != null) {
                    view.getPblCourseConfigSuccessful(businessResponse.data);
                }
            }

            @Override
            public void onBusinessException(PblCourseConfigResponse businessResponse) {
                super.onBusinessException(businessResponse);
                // A null response on failure produces no callback at all.
                if (businessResponse != null && view != null) {
                    view.getPblCourseConfigFail(businessResponse.message);
                }
            }
        });
    }
}
