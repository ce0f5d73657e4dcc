/*
 * Requests the live Q&A list for one room, capped at Constants.DEFAULT_LIMIT entries, and reports
 * the outcome to the attached view through one of two callbacks.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.LiveQAListResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.LiveQAListContract;

import javax.inject.Inject;

public class LiveQAListPresenter extends RxPresenter<LiveQAListContract.View> implements LiveQAListContract.Presenter {

    @Inject
    public LiveQAListPresenter() {}

    @Override
    public void getLiveQAList(String roomNo) {
        Api.getService().getLiveQAList(roomNo, Constants.DEFAULT_LIMIT)
                .clone()
                .enqueue(new BusinessCallback<LiveQAListResponse>() {
                    @Override
                    public void onBusinessOk(LiveQAListResponse response) {
                        // A null response is skipped along with a missing view, so in that case
                        // the view receives neither the success nor the failure callback.
                        if (view != null && response != null) {
                            view.getLiveQAListSuccessful(response);
                        }
                    }

                    @Override
                    public void onBusinessException(BusinessResponse response) {
                        if (view != null) {
                            // Only the message text of the failed business response reaches the
                            // view.
                            view.getLiveQAListFail(response.message);
                        }
                    }
                });
    }
}
