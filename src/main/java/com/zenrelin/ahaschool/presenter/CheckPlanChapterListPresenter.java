/*
 * Loads one check plan by plan ID and gives the view either its data or an error message. The ID
 * is checked first. The request then runs through Api with an AppBusinessCallback, and each
 * callback checks that a view is still set before using it.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.studyplan.response.CheckPlanResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.CheckPlanChapterListContract;

import javax.inject.Inject;

public class CheckPlanChapterListPresenter extends RxPresenter<CheckPlanChapterListContract.View>
        implements CheckPlanChapterListContract.Presenter {

    @Inject
    public CheckPlanChapterListPresenter() {

    }

    @Override
    public void getCheckPlanDetail(String planId) {
        // A null or empty plan ID stops here, and no request is made.
        if (TextUtils.isEmpty(planId)) {
            view.getCheckPlanDetailFail("计划id为空");
            return;
        }
        Api.getService().getCheckPlanDetail(planId).clone().enqueue(new AppBusinessCallback<CheckPlanResponse>() {
            @Override
            public void onBusinessOk(CheckPlanResponse response) {
                super.onBusinessOk(response);
                // A null data field is dropped as well. In that case neither the success method
                // nor the failure method of the view is called.
                if (view == null || response == null || response.data == null) {
                    return;
                }
                view.getCheckPlanDetailSuccessful(response.data);
            }

            @Override
            public void onBusinessException(CheckPlanResponse response) {
                super.onBusinessException(response);
                if (view == null || response == null) {
                    return;
                }
                view.getCheckPlanDetailFail(response.message);
            }
        });
    }
}
