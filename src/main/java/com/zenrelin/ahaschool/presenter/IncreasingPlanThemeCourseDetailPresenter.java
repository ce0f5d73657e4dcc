/*
 * Presenter for a theme course detail screen. It loads the detail for a plan and theme pair,
 * reports an unlock and a sign-in for a lesson, and fetches data for the check share dialog. Each
 * method enqueues a call on Api.getService() and sends results to the view from RxPresenter
 * through overridden AppBusinessCallback hooks. The presenter holds no state of its own between
 * calls. The unlock and sign requests are built exactly as in the course video presenter, but they
 * report to different view methods.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.studyplan.request.IncreasingPlanSignRequest;
import com.zenrelin.ahaschool.basic.business.studyplan.request.UnlockIncreasingPlanTaskRequest;
import com.zenrelin.ahaschool.basic.business.studyplan.response.IncreasingPlanCheckResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.IncreasingPlanSignResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.IncreasingPlanThemeCourseDetailResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.IncreasingPlanThemeCourseDetailContract;

import javax.inject.Inject;

public class IncreasingPlanThemeCourseDetailPresenter extends RxPresenter<IncreasingPlanThemeCourseDetailContract.View> implements IncreasingPlanThemeCourseDetailContract.Presenter{

    @Inject
    public IncreasingPlanThemeCourseDetailPresenter() {

    }

    @Override
    public void getIncreasingPlanThemeCourseDetail(String plan_id, String id) {
        // The plan id is checked before the theme id, so if both are empty only the plan-id
        // message is sent. Each check returns early, so no request goes out.
        if(TextUtils.isEmpty(plan_id)){
            view.getIncreasingPlanThemeCourseDetailFail("计划id为空");
            return;
        }
        if(TextUtils.isEmpty(id)){
            view.getIncreasingPlanThemeCourseDetailFail("主题id为空");
            return;
        }
        Api.getService().getIncreasingPlanThemeCourseDetail(plan_id, id).clone().enqueue(new AppBusinessCallback<IncreasingPlanThemeCourseDetailResponse>(){
            @Override
            public void onBusinessOk(IncreasingPlanThemeCourseDetailResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                // data is passed on unchecked, so the view may receive null.
                if(view != null && businessResponse != null){
                    view.getIncreasingPlanThemeCourseDetailSuccessful(businessResponse.data);
                }
            }

            @Override
            public void onBusinessException(IncreasingPlanThemeCourseDetailResponse businessResponse) {
                super.onBusinessException(businessResponse);
                // The server's message replaces the fixed local texts used by the checks above.
                if(view != null && businessResponse != null){
                    view.getIncreasingPlanThemeCourseDetailFail(businessResponse.message);
                }
            }
        });
    }


    @Override
    public void unlockIncreasingPlanTask(String course_id, String lesson_id) {
        UnlockIncreasingPlanTaskRequest unlockIncreasingPlanTaskRequest = new UnlockIncreasingPlanTaskRequest();
        unlockIncreasingPlanTaskRequest.course_id = course_id;
        unlockIncreasingPlanTaskRequest.lesson_id = lesson_id;
        // learn_status is always 1 for this request.
        unlockIncreasingPlanTaskRequest.learn_status = 1;
        // The outcome is ignored because the default callback has no overrides.
        Api.getService().unlockIncreasingPlanTask(unlockIncreasingPlanTaskRequest).clone().enqueue(new AppBusinessCallback<>());
    }

    @Override
    public void increasingPlanSign(String course_id, String lesson_id) {
        IncreasingPlanSignRequest signRequest = new IncreasingPlanSignRequest();
        signRequest.course_id = course_id;
        signRequest.lesson_id = lesson_id;
        // check_type is always 2 for this request.
        signRequest.check_type = 2;
        Api.getService().increasingPlanSign(signRequest).clone().enqueue(new AppBusinessCallback<IncreasingPlanSignResponse>(){
            @Override
            public void onBusinessOk(IncreasingPlanSignResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                if(view != null && businessResponse != null && businessResponse.data != null){
                    // Only a status of 1 calls pblSignSuccessful; any other value is dropped
                    // without notice.
                    if(ObjectUtil.equals(businessResponse.data.status, 1)){
                        view.pblSignSuccessful();
                    }
                }
            }
        });
    }

    @Override
    public void getCheckShareDialog() {
        // No arguments are sent. Only success is handled, so the view hears nothing on a failure.
        Api.getService().getCheckShareDialog().clone().enqueue(new AppBusinessCallback<IncreasingPlanCheckResponse>(){
            @Override
            public void onBusinessOk(IncreasingPlanCheckResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                // data is forwarded even when null.
                if(view != null && businessResponse != null){
                    view.getCheckShareDialogSuccessful(businessResponse.data);
                }
            }
        });
    }
}
