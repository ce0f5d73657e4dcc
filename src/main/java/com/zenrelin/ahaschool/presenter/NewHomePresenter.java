/*
 * Sends the home screen's four independent requests: home data for a tab, the billboard dialog
 * resource, schoolbag status and the new-user gift check. Each request is enqueued asynchronously
 * with its own callback. Every override runs the AppBusinessCallback base behaviour first and
 * reports to the view only while the view is non-null. No state is shared between the calls, so
 * they may overlap or finish in any order.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.course.response.NewHomeResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.CheckNewUserGiftResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.CheckSchoolbagStatusResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.DialogResourcesResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.NewHomeContract;

import javax.inject.Inject;

public class NewHomePresenter extends RxPresenter<NewHomeContract.View> implements NewHomeContract.Presenter {

    @Inject
    public NewHomePresenter() {
    }

    @Override
    public void getHomeData(Integer tabIndex) {
        // tabIndex is passed straight through, so a null value goes to the service unchanged.
        Api.getService().getNewHomeData(tabIndex).clone().enqueue(new AppBusinessCallback<NewHomeResponse>() {
            @Override
            public void onBusinessOk(NewHomeResponse response) {
                super.onBusinessOk(response);
                if (view != null) {
                    if (response != null) {
                        view.getHomeDataSuccessful(response.data);
                    } else {
                        // A null success body is sent through onBusinessException with a generated
                        // error response, so the view gets a failure instead of silence. This
                        // branch is reached only when view is non-null.
                        onBusinessException(genExceptionBusinessResponse());
                    }
                }
            }

            @Override
            public void onBusinessException(NewHomeResponse response) {
                super.onBusinessException(response);
                // A null failure response is dropped without telling the view.
                if (view != null && response != null) {
                    view.getHomeDataFail(response.message);
                }
            }
        });
    }

    @Override
    public void getHomeBillboard() {
        Api.getService()
                .getDialogResources(26)
                .clone()
                .enqueue(new AppBusinessCallback<DialogResourcesResponse>() {
                    @Override
                    public void onBusinessOk(DialogResourcesResponse response) {
                        super.onBusinessOk(response);
                        // Only onBusinessOk is overridden, so a failed billboard request never
                        // reaches the view.
                        if (view != null && response != null && response.data != null) {
                            view.getHomeBillboardSuccessful(response.data.conf_type26);
                        }
                    }
                });
    }

    @Override
    public void checkSchoolbagStatus() {
        Api.getService()
                .checkSchoolbagStatus()
                .clone()
                .enqueue(new AppBusinessCallback<CheckSchoolbagStatusResponse>() {
                    @Override
                    public void onBusinessOk(CheckSchoolbagStatusResponse response) {
                        super.onBusinessOk(response);
                        // Only recent_one_hour_add is passed on. As with the billboard, a failure
                        // has no override and the view hears nothing.
                        if (response == null || view == null || response.data == null) {
                            return;
                        }
                        view.checkSchoolbagStatusSuccessful(response.data.recent_one_hour_add);
                    }
                });
    }

    @Override
    public void checkNewUserGift() {
        Api.getService()
                .checkNewUserGift()
                .clone()
                .enqueue(new AppBusinessCallback<CheckNewUserGiftResponse>() {
                    @Override
                    public void onBusinessOk(CheckNewUserGiftResponse response) {
                        super.onBusinessOk(response);
                        if (response != null && view != null) {
                            // response.data is passed on even when it is null; only the response
                            // itself is checked.
                            view.checkNewUserGiftSuccessful(response.data);
                        }
                    }

                    @Override
                    public void onBusinessException(CheckNewUserGiftResponse response) {
                        super.onBusinessException(response);
                        // The failure callback carries no data, so it reaches the view even when
                        // response is null.
                        if (view != null) {
                            view.checkNewUserGiftFail();
                        }
                    }
                });
    }
}
