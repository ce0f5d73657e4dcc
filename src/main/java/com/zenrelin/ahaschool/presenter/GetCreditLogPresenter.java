/*
 * Sends a credit-log query asynchronously and passes the returned list to a hook. The request is
 * built from the caller's arguments, with source_channel fixed at 1. Because
 * getCreditLogSuccessful does nothing here, a subclass must override it to receive the results.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.account.bean.CreditLogBean;
import com.zenrelin.ahaschool.basic.business.account.request.GetCreditLogRequest;
import com.zenrelin.ahaschool.basic.business.account.response.GetCreditLogResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.presenter.GetCreditLogBasePresenter;

import java.util.List;

public class GetCreditLogPresenter<T extends BaseView> extends RxPresenter<T> implements GetCreditLogBasePresenter<T> {

    @Override
    public void getCreditLog(int event_type, String source_id, int in_out, int source_type) {
        GetCreditLogRequest getCreditLogRequest = new GetCreditLogRequest();
        getCreditLogRequest.event_type = event_type;
        getCreditLogRequest.source_id = source_id;
        getCreditLogRequest.in_out = in_out;
        getCreditLogRequest.source_channel = 1;
        getCreditLogRequest.source_type = source_type;
        // clone() enqueues a copy of the call returned by the service rather than that call object
        // itself.
        Api.getService().getCreditLog(getCreditLogRequest).clone().enqueue(new AppBusinessCallback<GetCreditLogResponse>() {
            @Override
            public void onBusinessOk(GetCreditLogResponse response) {
                // The base callback's handling runs first, before the list is passed on.
                super.onBusinessOk(response);
                if (response != null) {
                    // response.data is cast to the list type without a check, and a null response
                    // skips the hook entirely.
                    getCreditLogSuccessful((List<CreditLogBean>) response.data);
                }
            }
        });
    }

    protected void getCreditLogSuccessful(List<CreditLogBean> creditLogBeanList) {
    }
}
