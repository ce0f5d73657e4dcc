/*
 * Presenter that asks the server whether a lesson report mark exists for a lesson id and passes
 * the yes or no answer to the view. Only business success reaches the view. An exception falls
 * through to the base callback handling.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.LessonReportMarkContract;

import javax.inject.Inject;

public class LessonReportMakPresenter extends RxPresenter<LessonReportMarkContract.View> implements LessonReportMarkContract.Presenter{

    @Inject
    public LessonReportMakPresenter() {

    }

    @Override
    public void checkLessonReportMark(String lessonId) {
        Api.getService().checkLessonReportMark(lessonId).clone().enqueue(new AppBusinessCallback<BusinessResponse<Boolean>>(){
            @Override
            public void onBusinessOk(BusinessResponse<Boolean> businessResponse) {
                super.onBusinessOk(businessResponse);
                if(view != null){
                    // The result is true only when the response is non-null and its data equals
                    // Boolean.TRUE. A null response or null data gives false, so a successful call
                    // always delivers a definite boolean.
                    view.checkLessonReportMarkResult(businessResponse != null && Boolean.TRUE.equals(businessResponse.data));
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                // This override only calls super, so the view receives no result on a business
                // exception.
                super.onBusinessException(businessResponse);
            }
        });
    }
}
