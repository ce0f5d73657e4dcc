/*
 * Requests the home campus curious-star data, which needs no parameters. On success the response's
 * data field goes to the view; on failure the view gets the message from a non-null failure
 * response.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.HomeCampusesCuriousStarResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.HomeCampusesCuriousStarContract;

import javax.inject.Inject;

public class HomeCampusesCuriousStarPresenter extends RxPresenter<HomeCampusesCuriousStarContract.View> implements HomeCampusesCuriousStarContract.Presenter {

    @Inject
    public HomeCampusesCuriousStarPresenter(){}

    @Override
    public void getCuriousStarData() {
        Api.getService().getHomeCampusesCuriousStarData().clone().enqueue(new BusinessCallback<HomeCampusesCuriousStarResponse>() {
            @Override
            public void onBusinessOk(HomeCampusesCuriousStarResponse bean) {
                super.onBusinessOk(bean);
                // A null body or a null view skips the callback, but the data field itself is
                // passed on without a null check.
                if (bean != null && view != null) {
                    view.getCuriousStarDataSuccessful(bean.data);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                super.onBusinessException(businessResponse);
                // Failure is reported only when a response object exists, so a null one produces
                // no view call.
                if (businessResponse != null && view != null) {
                    view.getCuriousStarDataFail(businessResponse.message);
                }
            }
        });
    }
}
