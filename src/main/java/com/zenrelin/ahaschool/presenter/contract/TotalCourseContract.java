/*
 * Contract for a total-course screen. Loading the config reports only success or failure. The
 * presenter also picks a default age entry from a list and returns the index of a given age entry
 * in that list.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.bean.AgeCategoryBean;

import java.util.List;

public interface TotalCourseContract {
    interface View extends BaseView {
        void getCourseConfigSuccessful();

        void getCourseConfigFail(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void getCourseConfig();

        AgeCategoryBean getDefaultSelectedAgeBean(List<AgeCategoryBean> ageList);

        int getCurrentIndex(List<AgeCategoryBean> ageList, AgeCategoryBean ageBean);
    }
}
