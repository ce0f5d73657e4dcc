/*
 * Fetches a child's info for a given user and child ID and passes it to the view as the child
 * image result. The cloned call is enqueued, and its data or server message goes to the view,
 * provided a view is attached and the response is non-null.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.account.response.ChildInfoResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.ChildImageContract;

import javax.inject.Inject;

public class ChildImagePresenter extends RxPresenter<ChildImageContract.View> implements ChildImageContract.Presenter {

    @Inject
    public ChildImagePresenter() {}

    @Override
    public void getChildImage(String userId, String childId) {
        // userId and childId are passed through unchecked, so an empty value is left for the
        // server to reject.
        Api.getService().getChildInfo(userId, childId).clone().enqueue(new AppBusinessCallback<ChildInfoResponse>(){
            @Override
            public void onBusinessOk(ChildInfoResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                // The response comes back asynchronously; a null view means nothing is shown.
                if(null != view && null != businessResponse){
                    view.getChildImageSuccessful(businessResponse.data);
                }
            }

            @Override
            public void onBusinessException(ChildInfoResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if(null != view && null != businessResponse){
                    view.getChildImageFail(businessResponse.message);
                }
            }
        });
    }
}
