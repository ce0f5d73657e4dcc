/*
 * Sends a report about one object, given by id and type, on behalf of the current user, and tells
 * the view whether it worked. doReport builds a ReportRequest and enqueues it, and the callback
 * calls reportSuccessful or reportFail with the server message.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.basic.business.earth.request.ReportRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.DialogReportContract;

import javax.inject.Inject;

public class DialogReportPresenter extends RxPresenter<DialogReportContract.View> implements DialogReportContract.Presenter{

    @Inject
    public DialogReportPresenter(){}

    @Override
    public void doReport(String objectId,String objectType) {
        ReportRequest reportRequest=new ReportRequest();
        reportRequest.object_id=objectId;
        reportRequest.object_type=objectType;
        reportRequest.content="";
        // The user id is read from the UserInfoManager singleton, so user info must already be
        // loaded when doReport is called.
        reportRequest.user_id= UserInfoManager.getInstance().getUserInfo().user_id;
        Api.getService().doReport(reportRequest).clone().enqueue(new BusinessCallback<BusinessResponse>() {

            @Override
            public void onBusinessOk(BusinessResponse businessResponse) {
                // On success only the view is checked, and the response body is not read.
                if (null!=view){
                    view.reportSuccessful();
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                if (null!=view){
                    view.reportFail(businessResponse.message);
                }
            }
        });
    }
}
