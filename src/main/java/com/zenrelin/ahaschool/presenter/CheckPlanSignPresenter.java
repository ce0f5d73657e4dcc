/*
 * A generic base presenter that submits a plan check-in, or a make-up (repair) check-in, for any
 * view implementing CheckPlanSignBaseView; the record and sign-info presenters extend it. Inputs
 * are validated first, then a request is built and enqueued. On success, a
 * CheckPlanSignSuccessEvent is posted on the default EventBus before the view is told, so
 * subscribers elsewhere learn of the sign as well.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.request.CheckPlanSignRequest;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.eventbus.CheckPlanSignSuccessEvent;
import com.zenrelin.ahaschool.presenter.contract.presenter.CheckPlanSignBasePresenter;
import com.zenrelin.ahaschool.presenter.contract.view.CheckPlanSignBaseView;

import org.greenrobot.eventbus.EventBus;

public class CheckPlanSignPresenter<T extends CheckPlanSignBaseView> extends RxPresenter<T> implements CheckPlanSignBasePresenter<T> {

    @Override
    public void checkPlanSign(String planId, String chapterId, String roundId, String date, boolean isRepair) {
        if(TextUtils.isEmpty(planId)){
            view.checkPlanSignFail("计划ID为空");
            return;
        }

        // A date is required only for a repair sign; a normal sign sends whatever date it was
        // given, null included.
        if(isRepair && TextUtils.isEmpty(date)){
            view.checkPlanSignFail("补卡日期为空");
            return;
        }

        // chapterId is not part of the request; it travels only in the success event.
        CheckPlanSignRequest checkPlanSignRequest = new CheckPlanSignRequest();
        checkPlanSignRequest.plan_id = planId;
        checkPlanSignRequest.plan_round_id = roundId;
        checkPlanSignRequest.repair = isRepair;
        checkPlanSignRequest.date = date;
        Api.getService().checkPlanSign(checkPlanSignRequest).clone().enqueue(new AppBusinessCallback<SimpleResponse>(){
            @Override
            public void onBusinessOk(SimpleResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                // Unlike the failure path, the response is not checked here, since only the event
                // and a no-argument view call follow. The event is posted only while a view is
                // attached.
                if(null != view){
                    // The event carries the planId, roundId, chapterId and isRepair captured from
                    // this method's parameters.
                    EventBus.getDefault().post(new CheckPlanSignSuccessEvent(planId, roundId, chapterId, isRepair));
                    view.checkPlanSignSuccessful();
                }
            }

            @Override
            public void onBusinessException(SimpleResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if(null != view && null != businessResponse){
                    view.checkPlanSignFail(businessResponse.message);
                }
            }
        });
    }
}
