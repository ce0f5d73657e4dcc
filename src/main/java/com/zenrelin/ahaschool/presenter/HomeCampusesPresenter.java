/*
 * Asks the service for three independent pieces of home campus data: the attention status, the
 * user's order count and the home billboard. Each result goes to its own view method. Only success
 * is handled for each request, so a failed call leaves the view untouched. The three requests
 * share no state and can be issued in any order.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.HomeBillboardResponse;
import com.zenrelin.ahaschool.business.response.UserOrderNumResponse;
import com.zenrelin.ahaschool.business.response.WechatAttentionResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.HomeCampusesContract;

import javax.inject.Inject;

public class HomeCampusesPresenter extends RxPresenter<HomeCampusesContract.View> implements HomeCampusesContract.Presenter {

    @Inject
    public HomeCampusesPresenter(){}

    @Override
    public void getAttentionStatus() {
        Api.getService().getAttentionStatus().clone().enqueue(new BusinessCallback<WechatAttentionResponse>() {
            @Override
            public void onBusinessOk(WechatAttentionResponse bean) {
                super.onBusinessOk(bean);
                // The attention data is forwarded even when it is null; only the view and the body
                // are checked.
                if (view != null && bean != null) {
                    view.getAttentionStatusSuccessful(bean.data);
                }
            }
        });
    }

    @Override
    public void getUserOrderNum() {
        Api.getService().getUserOrderNum().clone().enqueue(new BusinessCallback<UserOrderNumResponse>() {
            @Override
            public void onBusinessOk(UserOrderNumResponse userOrderNumResponse) {
                super.onBusinessOk(userOrderNumResponse);
                // The order count reaches the view only when the view, the body and its data are
                // all non-null.
                if (view != null && userOrderNumResponse != null && userOrderNumResponse.data != null) {
                    view.getUserOrderNumSuccessful(userOrderNumResponse.data);
                }
            }
        });
    }

    @Override
    public void getHomeBillboard() {
        Api.getService().getHomeBillboard().clone().enqueue(new BusinessCallback<HomeBillboardResponse>() {
            @Override
            public void onBusinessOk(HomeBillboardResponse homeBillboardResponse) {
                super.onBusinessOk(homeBillboardResponse);
                // The billboard is forwarded only when its data field is non-null.
                if (view != null && homeBillboardResponse.data != null) {
                    view.getHomeBillboardSuccessful(homeBillboardResponse.data);
                }
            }
        });
    }
}
