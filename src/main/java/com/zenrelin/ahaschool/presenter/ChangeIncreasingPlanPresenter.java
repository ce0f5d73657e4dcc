/*
 * Fetches the list of increasing plans and hands the outcome to the attached view. The injected
 * presenter enqueues an asynchronous call on a cloned request. On success the view receives the
 * response's data, and on a business exception it receives the server message, but only while a
 * view is attached and the response is non-null.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.studyplan.response.IncreasingPlanIntroduceResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.ChangeIncreasingPlanContract;

import javax.inject.Inject;

public class ChangeIncreasingPlanPresenter extends RxPresenter<ChangeIncreasingPlanContract.View> implements ChangeIncreasingPlanContract.Presenter {

    @Inject
    public ChangeIncreasingPlanPresenter() {}

    @Override
    public void getIncreasingPlanList() {
        // A fresh clone of the service call is enqueued on each invocation, so repeated calls to
        // this method each start their own request.
        Api.getService().getIncreasingPlanList().clone().enqueue(new AppBusinessCallback<IncreasingPlanIntroduceResponse>(){
            @Override
            public void onBusinessOk(IncreasingPlanIntroduceResponse businessResponse) {
                // The base callback's handling runs first, and the view is updated only after
                // that.
                super.onBusinessOk(businessResponse);
                // The callback fires after the request completes, when view may already be null,
                // so both view and response are checked.
                if(null != view && null != businessResponse){
                    view.getIncreasingPlanListSuccessful(businessResponse.data);
                }
            }

            @Override
            public void onBusinessException(IncreasingPlanIntroduceResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if(null != view && null != businessResponse){
                    view.getIncreasingPlanListFail(businessResponse.message);
                }
            }
        });
    }
}
