/*
 * Presenter that fetches the gift bag for a given child age and gender before the gift is claimed.
 * getGiftBag enqueues the lookup. The callback gives the view the response data on success, or the
 * error message on failure, but only while a view is attached.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.GetGiftResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.PrepareReceiveGiftContract;

import javax.inject.Inject;

public class PrepareReceiveGiftPresenter extends RxPresenter<PrepareReceiveGiftContract.View> implements PrepareReceiveGiftContract.Presenter {

    @Inject
    public PrepareReceiveGiftPresenter() {
    }

    @Override
    public void getGiftBag(int age, int gender) {
        // Age and gender go straight to the service call, with no request object.
        Api.getService().getGiftBag(age, gender).clone().enqueue(new BusinessCallback<GetGiftResponse>(){
            @Override
            public void onBusinessOk(GetGiftResponse response) {
                super.onBusinessOk(response);
                // A detached view or a null response means the result is dropped.
                if (view != null && response != null) {
                    view.getGiftBagSuccessful(response.data);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                super.onBusinessException(response);
                if (view != null) {
                    view.getGiftBagFail(response.message);
                }
            }
        });
    }
}
