/*
 * Sends a gift request for a user group with a give type and reports the outcome to the attached
 * view, handing the original id back with the returned gift data on success.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.request.GiftRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.GiftResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.DialogGiftContract;

import javax.inject.Inject;

public class DialogGiftPresenter extends RxPresenter<DialogGiftContract.View>
        implements DialogGiftContract.Presenter {

    @Inject
    public DialogGiftPresenter() {}

    @Override
    public void gift(final String id, String give_type) {
        GiftRequest giftRequest = new GiftRequest();
        giftRequest.user_group_id = id;
        giftRequest.give_type = give_type;
        Api.getService()
                .gift(giftRequest)
                .clone()
        .enqueue(new BusinessCallback<GiftResponse>() {

            @Override
            public void onBusinessOk(GiftResponse response) {
                if (null == view || null == response) {
                    return;
                }
                view.giftSuccessful(id, response.data);
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                // Failure passes only the server message to the view, and a null view drops it.
                if (null == view) {
                    return;
                }
                view.giftFail(response.message);
            }
        });
    }

}
