/*
 * Loads a plan's check-in record and precomputes day offsets before showing it. getCheckPlanRecord
 * rejects an empty plan ID without any network call; otherwise it enqueues the request. On
 * success, formatRecordData changes the returned bean in place, setting past_day and filling
 * checking_map, and only then is that same bean passed to the view. Signing comes from the
 * inherited CheckPlanSignPresenter.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanRecordBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanRecordDateBean;
import com.zenrelin.ahaschool.basic.business.studyplan.response.CheckPlanRecordResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.CheckPlanRecordContract;

import java.util.HashMap;

import javax.inject.Inject;

public class CheckPlanRecordPresenter extends CheckPlanSignPresenter<CheckPlanRecordContract.View> implements CheckPlanRecordContract.Presenter {

    @Inject
    public CheckPlanRecordPresenter(){}

    @Override
    public void getCheckPlanRecord(String planId) {
        // TextUtils.isEmpty is true for both null and a zero-length ID, and either one reports
        // failure straight away.
        if(TextUtils.isEmpty(planId)){
            view.getCheckPlanRecordFail("计划ID为空");
            return;
        }

        Api.getService().getCheckPlanRecord(planId).clone().enqueue(new AppBusinessCallback<CheckPlanRecordResponse>(){
            @Override
            public void onBusinessOk(CheckPlanRecordResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                if(null != view && null != businessResponse){
                    // The bean is formatted before the view call, so the view gets it with
                    // past_day and checking_map already set.
                    formatRecordData(businessResponse.data);
                    view.getCheckPlanRecordSuccessful(businessResponse.data);
                }
            }

            @Override
            public void onBusinessException(CheckPlanRecordResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if(null != view && null != businessResponse){
                    view.getCheckPlanRecordFail(businessResponse.message);
                }
            }
        });
    }

    /**
     * This mutates the bean rather than copying it. For example, a check_date two days after
     * start_date ends up under key 2 in checking_map.
     */
    private void formatRecordData(CheckPlanRecordBean checkPlanRecord) {
        if(null == checkPlanRecord){
            return;
        }

        // Only calendar days are compared (yyyy-MM-dd). A start day later than now marks the plan
        // as not yet started with -1, while a start day equal to now takes the else branch.
        if(DateUtil.date2millis(checkPlanRecord.start_date, "yyyy-MM-dd") > DateUtil.date2millis(checkPlanRecord.now, "yyyy-MM-dd")){
            //计划尚未开始
            checkPlanRecord.past_day = -1;
        }else{
           // past_day is the day count from start_date to now, as returned by DateUtil.daysBetween
           // and narrowed to int.
           checkPlanRecord.past_day = (int) DateUtil.daysBetween(checkPlanRecord.start_date, checkPlanRecord.now, "yyyy-MM-dd");
        }

        // An existing map is kept and added to, so if the same bean is formatted twice, its
        // earlier entries remain.
        if(null == checkPlanRecord.checking_map){
            checkPlanRecord.checking_map = new HashMap<>();
        }
        for(CheckPlanRecordDateBean checkPlanRecordDateBean : checkPlanRecord.checking_list){
            // The key is the check date's day offset from start_date. Two records on the same day
            // share a key, and the later one in checking_list replaces the earlier.
            checkPlanRecord.checking_map.put((int) DateUtil.daysBetween(checkPlanRecord.start_date, checkPlanRecordDateBean.check_date, "yyyy-MM-dd"), checkPlanRecordDateBean);
        }
    }
}
