/*
 * Requests a plan's sign-in information and forwards it to the view. An empty plan ID fails at
 * once with a local message. Otherwise the cloned call is enqueued, and its data or server message
 * goes to the view while a view is attached and the response is non-null. The sign action itself
 * is inherited from CheckPlanSignPresenter.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.studyplan.response.CheckPlanSignInfoResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.CheckPlanSignContract;

import javax.inject.Inject;

public class CheckPlanSignInfoPresenter extends CheckPlanSignPresenter<CheckPlanSignContract.View> implements CheckPlanSignContract.Presenter {

    @Inject
    public CheckPlanSignInfoPresenter(){}

    @Override
    public void getCheckPlanSignInfo(String planId) {
        // Both a null ID and a zero-length ID fail here, so no request is sent for them.
        if(TextUtils.isEmpty(planId)){
            view.getCheckPlanSignInfoFail("计划ID为空");
            return;
        }

        Api.getService().getCheckPlanSignInfo(planId).clone().enqueue(new AppBusinessCallback<CheckPlanSignInfoResponse>(){
            @Override
            public void onBusinessOk(CheckPlanSignInfoResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                // The response arrives asynchronously and view may be null by then, hence the
                // double check.
                if(null != view && null != businessResponse){
                    view.getCheckPlanSignInfoSuccessful(businessResponse.data);
                }
            }

            @Override
            public void onBusinessException(CheckPlanSignInfoResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if(null != view && null != businessResponse){
                    view.getCheckPlanSignInfoFail(businessResponse.message);
                }
            }
        });
    }
}
