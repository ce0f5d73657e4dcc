/*
 * Asks the service for a group-buy count and gives it to a HomePersonalContract view as an int.
 * Only the success handler is overridden, so this presenter makes no view call on failure.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.GroupBuyCountResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.HomePersonalContract;

import javax.inject.Inject;

public class HomePersonalPresenter extends RxPresenter<HomePersonalContract.View> implements HomePersonalContract.Presenter {

    @Inject
    public HomePersonalPresenter() {}

    @Override
    public void getGroupBuyCount() {
        Api.getService().getGroupBuyCount("2").clone().enqueue(new BusinessCallback<GroupBuyCountResponse>() {
            @Override
            public void onBusinessOk(GroupBuyCountResponse response) {
                super.onBusinessOk(response);
                if (view != null && response != null && response.data != null) {
                    // The boxed count is unboxed with intValue only after the null checks pass.
                    view.getGroupBuyCountSuccessful(response.data.intValue());
                }
            }
        });
    }
}
