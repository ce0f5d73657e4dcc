/*
 * Requests a group-buy count from the server and passes its data to the attached view. The request
 * is asynchronous, and the presenter keeps no state between calls.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.GroupBuyCountResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.ParentsCenterContract;

import javax.inject.Inject;

public class ParentsCenterPresenter extends RxPresenter<ParentsCenterContract.View> implements ParentsCenterContract.Presenter {

    @Inject
    public ParentsCenterPresenter() {}

    @Override
    public void getGroupBuyCount() {
        Api.getService()
                .getGroupBuyCount("2").clone().enqueue(new BusinessCallback<GroupBuyCountResponse>() {
            // Only success is overridden, so failures get just BusinessCallback's default handling
            // and the view hears nothing. Data reaches the view only when the view, the response
            // and its data are all non-null.
            @Override
            public void onBusinessOk(GroupBuyCountResponse response) {
                super.onBusinessOk(response);
                if (view != null && response != null && response.data != null) {
                    view.getGroupBuyCountSuccessful(response.data);
                }
            }
        });
    }
}
