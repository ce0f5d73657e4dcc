/*
 * Presenter that sends the chosen child age and gender to the server and reports the result to its
 * attached view. uploadChildInfo builds the request and enqueues the call. The callback then
 * passes either the response data or the server's error message to the view, but only if a view is
 * still attached.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.request.UploadChildInfoRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.UploadChildInfoResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.ChooseAgeContract;

import javax.inject.Inject;

public class ChooseAgePresenter extends RxPresenter<ChooseAgeContract.View> implements ChooseAgeContract.Presenter {

    @Inject
    public ChooseAgePresenter() {
    }

    @Override
    public void uploadChildInfo(int age, int gender) {
        UploadChildInfoRequest request = new UploadChildInfoRequest();
        request.age = age;
        request.gender = gender;
        // The call is enqueued, so this method returns before either callback method reaches the
        // view.
        Api.getService().uploadChildInfo(request).clone().enqueue(new BusinessCallback<UploadChildInfoResponse>(){
            @Override
            public void onBusinessOk(UploadChildInfoResponse response) {
                super.onBusinessOk(response);
                // The view may have detached while the request ran. A null response is also not
                // passed on.
                if (view != null && response != null){
                    view.uploadChildInfoSuccessful(response.data);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                super.onBusinessException(response);
                if (view != null) {
                    // Only the server's message reaches the view, with no code or data.
                    view.uploadChildInfoFail(response.message);
                }
            }
        });
    }
}
