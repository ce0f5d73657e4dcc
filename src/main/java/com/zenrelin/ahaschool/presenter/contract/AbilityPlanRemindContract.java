/*
 * Defines how the plan-reminder screen and its presenter talk. The presenter loads and updates
 * reminder times and builds weekday lists, and the view receives a bean, a success signal or a
 * failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.AbilityPlanRemindBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.AbilityPlanRemindWeekdayBean;

import java.util.List;

public interface AbilityPlanRemindContract {
    interface View extends BaseView {

        void getAbilityPlanRemindTimeSuccessful(AbilityPlanRemindBean abilityPlanRemindBean);

        void getAbilityPlanRemindTimeFail(String message);

        void updateAbilityPlanRemindTimeSuccessful();

        void updateAbilityPlanRemindTimeFail(String message);
    }

    interface Presenter extends BasePresenter<View> {

        void getAbilityPlanRemindTime(String customerStudyProgramId,String regionalCenterId);

        /**
         * Takes the new weekday string, weekday beans and type along with the earlier selected
         * times, old type and old times. The view learns only success or a failure message.
         */
        void updateAbilityPlanRemindTime(final String customerStudyProgramId, String remindWeekDay, List<AbilityPlanRemindWeekdayBean> abilityPlanRemindWeekdayBeanList, final int type, final List<String> selectOldTimeList, final int oldType, final List<String> oldTimeList);

        /**
         * Unlike the other two requests, this one returns its weekday list directly rather than
         * through the view.
         */
        List<AbilityPlanRemindWeekdayBean> getWeekDayList(String weekDay,List<AbilityPlanRemindWeekdayBean> oldRemindWeekdayList);
    }
}
