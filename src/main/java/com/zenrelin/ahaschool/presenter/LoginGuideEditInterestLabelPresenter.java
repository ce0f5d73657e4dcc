/*
 * Presenter that loads the interest labels from the server for the login-guide labelling step.
 * getInterestLabel enqueues the request. The callback hands the whole response to the view on
 * success, or the error message on failure. The view must still be attached when the reply
 * arrives, or the result is dropped.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.InterestLabelResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.LoginGuideEditInterestLabelContract;

import javax.inject.Inject;

public class LoginGuideEditInterestLabelPresenter extends RxPresenter<LoginGuideEditInterestLabelContract.View> implements LoginGuideEditInterestLabelContract.Presenter {

    @Inject
    public LoginGuideEditInterestLabelPresenter() {
    }

    @Override
    public void getInterestLabel() {
        Api.getService().getInterestLabel().clone().enqueue(new BusinessCallback<InterestLabelResponse>(){
            @Override
            public void onBusinessOk(InterestLabelResponse response) {
                super.onBusinessOk(response);
                if (view != null) {
                    // The full response object goes to the view, not only its data field.
                    view.getInterestLabelSuccessful(response);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                super.onBusinessException(response);
                // A failure reaches the view only when the response, its message and the view are
                // all non-null. Otherwise only the base callback handles it.
                if (response != null && response.message != null && view != null){
                    view.getInterestLabelFail(response.message);
                }
            }
        });
    }
}
