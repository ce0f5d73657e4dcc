/*
 * Presenter that fetches the launch ad image. On success with non-null data the view receives the
 * data. On a business exception the view gets a failure call with no details.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.operation.response.LaunchAdResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.LaunchAdContract;

import javax.inject.Inject;

public class LaunchAdPresenter  extends RxPresenter<LaunchAdContract.View> implements LaunchAdContract.Presenter {

    @Inject
    public LaunchAdPresenter() {

    }

    @Override
    public void getLaunchImage() {
        Api.getService().getLaunchAdImage().clone().enqueue(new AppBusinessCallback<LaunchAdResponse>(){
            @Override
            public void onBusinessOk(LaunchAdResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                // Success with null data calls neither view method, so the view receives no answer
                // at all in that case.
                if(view != null && businessResponse != null && businessResponse.data != null){
                    view.getLaunchImageSuccessful(businessResponse.data);
                }
            }

            @Override
            public void onBusinessException(LaunchAdResponse businessResponse) {
                super.onBusinessException(businessResponse);
                // The failure is reported even when businessResponse is null, because only view is
                // checked.
                if(view != null){
                    view.getLaunchImageFail();
                }
            }
        });
    }
}
