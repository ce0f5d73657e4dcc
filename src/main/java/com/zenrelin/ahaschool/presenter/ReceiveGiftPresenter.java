/*
 * Presenter for the gift-claim screen with two independent server calls. getGiftBag looks up the
 * gift bag for the age and gender it is given. receiveGift claims the gift using the child info
 * already stored in UserInfoManager. Both calls are enqueued, and their callbacks report success
 * or the server's message to the view only while it is attached.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.request.ReceiveGiftRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.GetGiftResponse;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.ReceiveGiftContract;

import javax.inject.Inject;

public class ReceiveGiftPresenter extends RxPresenter<ReceiveGiftContract.View> implements ReceiveGiftContract.Presenter {

    @Inject
    public ReceiveGiftPresenter() {
    }

    @Override
    public void getGiftBag(int age, int gender) {
        // This lookup follows the same path as in PrepareReceiveGiftPresenter: data to the view on
        // success, message on failure.
        Api.getService().getGiftBag(age, gender).clone().enqueue(new BusinessCallback<GetGiftResponse>(){
            @Override
            public void onBusinessOk(GetGiftResponse response) {
                super.onBusinessOk(response);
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

    @Override
    public void receiveGift() {
        // Age and gender come from the stored child info, not from parameters, so that info must
        // be in place before this is called. It is read twice, once for each field.
        ReceiveGiftRequest request = new ReceiveGiftRequest();
        request.age = UserInfoManager.getInstance().getUserChildInfo().age;
        request.gender = UserInfoManager.getInstance().getUserChildInfo().gender;
        Api.getService().receiveGift(request).clone().enqueue(new BusinessCallback<BusinessResponse>(){
            @Override
            public void onBusinessOk(BusinessResponse response) {
                super.onBusinessOk(response);
                // The success response carries nothing the view uses; the view is only told the
                // claim went through.
                if (view != null && response != null) {
                    view.receiveGiftSuccessful();
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                super.onBusinessException(response);
                if (view != null) {
                    // On failure only the server's message reaches the view.
                    view.receiveGiftFail(response.message);
                }
            }
        });
    }
}
