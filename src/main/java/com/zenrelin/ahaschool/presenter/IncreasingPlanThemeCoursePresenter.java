/*
 * Presenter that loads the course list for one theme id and hands it to the view. An empty id
 * fails at once with a fixed local message and no request is sent. Otherwise the call is enqueued,
 * and the response data or the server's message is forwarded to the view from RxPresenter,
 * provided the view is still non-null.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.studyplan.response.IncreasingPlanThemeDetailResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.IncreasingPlanThemeCourseContract;

import javax.inject.Inject;

public class IncreasingPlanThemeCoursePresenter extends RxPresenter<IncreasingPlanThemeCourseContract.View> implements IncreasingPlanThemeCourseContract.Presenter{

    @Inject
    public IncreasingPlanThemeCoursePresenter() {

    }

    @Override
    public void getIncreasingPlanThemeCourseList(String id) {
        // Both null and "" count as empty here.
        if(TextUtils.isEmpty(id)){
            view.getIncreasingPlanThemeCourseListFail("主题id为空");
            return;
        }
        Api.getService().getIncreasingPlanThemeCourseList(id).clone().enqueue(new AppBusinessCallback<IncreasingPlanThemeDetailResponse>(){
            @Override
            public void onBusinessOk(IncreasingPlanThemeDetailResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                // The response must be non-null, but data can still be null when it reaches the
                // view.
                if(view != null && businessResponse != null){
                    view.getIncreasingPlanThemeCourseListSuccessful(businessResponse.data);
                }
            }

            @Override
            public void onBusinessException(IncreasingPlanThemeDetailResponse businessResponse) {
                super.onBusinessException(businessResponse);
                // A business exception reports the server message through the same fail method
                // used for an empty id.
                if(view != null && businessResponse != null){
                    view.getIncreasingPlanThemeCourseListFail(businessResponse.message);
                }
            }
        });
    }
}
