/*
 * Loads and saves a plan's reminder schedule through the Api service and reports results to the
 * attached view. The plan type picks the endpoints: "1" uses the ability-plan calls keyed by
 * plan_id, and any other value uses the increasing-plan calls keyed by promotion_id.
 * getWeekDayList marks weekday beans as selected from a comma-separated day string. On save,
 * generateRemindWeekdays and generateRemindTime turn the selected beans and chosen indexes back
 * into remind_week and time_hour strings. Results arrive asynchronously in AppBusinessCallback and
 * reach the view only when it is non-null.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.AbilityPlanRemindWeekdayBean;
import com.zenrelin.ahaschool.basic.business.studyplan.request.UpdateAbilityPlanRemindTimeRequest;
import com.zenrelin.ahaschool.basic.business.studyplan.request.UpdateIncreasingPlanRemindTimeRequest;
import com.zenrelin.ahaschool.basic.business.studyplan.response.AbilityPlanRemindResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.AbilityPlanRemindContract;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class AbilityPlanRemindPresenter extends RxPresenter<AbilityPlanRemindContract.View> implements AbilityPlanRemindContract.Presenter {

    @Inject
    public AbilityPlanRemindPresenter() {

    }

    @Override
    public void getAbilityPlanRemindTime(String planId, String planType) {
        // A Retrofit Call can run only once, so clone gives a fresh copy for each invocation; both
        // endpoints share one response type.
        Call<AbilityPlanRemindResponse> call = ObjectUtil.equals(planType, "1") ? Api.getService().getAbilityPlanRemindTime(planId).clone() : Api.getService().getIncreasingPlanRemindTime(planId).clone();
        call.enqueue(new AppBusinessCallback<AbilityPlanRemindResponse>() {
            @Override
            public void onBusinessOk(AbilityPlanRemindResponse abilityPlanRemindResponse) {
                super.onBusinessOk(abilityPlanRemindResponse);
                // The view receives the response's data field, and a null response is not passed
                // on.
                if (view != null && abilityPlanRemindResponse != null) {
                    view.getAbilityPlanRemindTimeSuccessful(abilityPlanRemindResponse.data);
                }
            }

            @Override
            public void onBusinessException(AbilityPlanRemindResponse abilityPlanRemindResponse) {
                super.onBusinessException(abilityPlanRemindResponse);
                if (view != null) {
                    view.getAbilityPlanRemindTimeFail(abilityPlanRemindResponse.message);
                }
            }
        });
    }

    /**
     * Both plan types send the same two derived strings, built from the selection flags in
     * weekdays and the hour and minute indexes into their lists.
     */
    @Override
    public void updateAbilityPlanRemindTime(String planId, String planType, List<AbilityPlanRemindWeekdayBean> weekdays, int remindHourIndex, List<String> hours, int remindMinuteIndex, List<String> minutes) {
        Call<SimpleResponse> call;
        if (ObjectUtil.equals(planType, "1")) {
            UpdateAbilityPlanRemindTimeRequest updateAbilityPlanRemindTimeRequest = new UpdateAbilityPlanRemindTimeRequest();
            updateAbilityPlanRemindTimeRequest.plan_id = planId;
            updateAbilityPlanRemindTimeRequest.remind_week = generateRemindWeekdays(weekdays);
            updateAbilityPlanRemindTimeRequest.time_hour = generateRemindTime(remindHourIndex, hours, remindMinuteIndex, minutes);
            call = Api.getService().updateAbilityPlanRemindTime(updateAbilityPlanRemindTimeRequest).clone();
        } else {
            UpdateIncreasingPlanRemindTimeRequest updateIncreasingPlanRemindTimeRequest = new UpdateIncreasingPlanRemindTimeRequest();
            updateIncreasingPlanRemindTimeRequest.promotion_id = planId;
            updateIncreasingPlanRemindTimeRequest.remind_week = generateRemindWeekdays(weekdays);
            updateIncreasingPlanRemindTimeRequest.time_hour = generateRemindTime(remindHourIndex, hours, remindMinuteIndex, minutes);
            call = Api.getService().updateIncreasingPlanRemindTime(updateIncreasingPlanRemindTimeRequest).clone();
        }
        call.enqueue(new AppBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessOk(SimpleResponse simpleResponse) {
                super.onBusinessOk(simpleResponse);
                if (view != null) {
                    view.updateAbilityPlanRemindTimeSuccessful();
                }
            }

            @Override
            public void onBusinessException(SimpleResponse simpleResponse) {
                super.onBusinessException(simpleResponse);
                if (view != null) {
                    view.updateAbilityPlanRemindTimeFail(simpleResponse.message);
                }
            }
        });
    }

    /**
     * Sets select on entries of weekdays in place and returns the same list. Each token is matched
     * against the 1-based position, so "1,3" marks index 0 and index 2. Tokens with no matching
     * position, such as "8" for seven entries or " 3" with a space, are ignored. Existing
     * selections are never cleared, and an empty or null string leaves the list untouched.
     */
    @Override
    public List<AbilityPlanRemindWeekdayBean> getWeekDayList(String weekDays, List<AbilityPlanRemindWeekdayBean> weekdays) {
        // 选中提醒计划的天数
        if (!TextUtils.isEmpty(weekDays)) {
            String[] remindDays = weekDays.split(",");
            for (String remindDay : remindDays) {
                for (int j = 0; j < weekdays.size(); j++) {
                    if (ObjectUtil.equals(remindDay, String.valueOf(j + 1))) {
                        weekdays.get(j).select = true;
                        break;
                    }
                }
            }
        }
        return weekdays;
    }

    /**
     * Joins the id of each selected bean, in list order, with commas. Selected ids 2 and 5 give
     * "2,5", and no selection gives the empty string.
     */
    private String generateRemindWeekdays(List<AbilityPlanRemindWeekdayBean> weekdays) {
        StringBuilder remindWeekdayBuilder = new StringBuilder();
        for (int i = 0; i < weekdays.size(); i++) {
            if (weekdays.get(i).select) {
                remindWeekdayBuilder.append(weekdays.get(i).id);
                remindWeekdayBuilder.append(",");
            }
        }
        // Drops the trailing comma left by the loop; the length check keeps deleteCharAt from
        // failing on an empty builder.
        if (remindWeekdayBuilder.length() > 0) {
            remindWeekdayBuilder.deleteCharAt(remindWeekdayBuilder.length() - 1);
        }
        return remindWeekdayBuilder.toString();
    }

    /**
     * Joins the chosen hour and minute with a colon. For example, hours ["07","08"] at index 1 and
     * minutes ["00","30"] at index 1 give "08:30".
     */
    private String generateRemindTime(int remindHourIndex, List<String> hours, int remindMinuteIndex, List<String> minutes) {
        String time;
        // If either index is at or past the end of its list, the result falls back to "00:00"
        // rather than throwing.
        if (hours.size() > remindHourIndex && minutes.size() > remindMinuteIndex) {
            time = hours.get(remindHourIndex) + ":" + minutes.get(remindMinuteIndex);
        } else {
            time = "00:00";
        }
        return time;
    }
}
