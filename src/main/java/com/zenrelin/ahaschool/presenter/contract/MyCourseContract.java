/*
 * Pairs the my-course screen with its presenter. Loading the course config reports only success or
 * failure, with no data, so MyCourseActivity then reads the config from ConfigInfoManager.
 * progressFilterText turns the selected category and age sets into the filter label.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.bean.CoursePropertyBean;

import java.util.HashSet;

public interface MyCourseContract {
    interface View extends BaseView {
        void getCourseConfigSuccessful();

        void getCourseConfigFail(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void getCourseConfig();

        String progressFilterText(HashSet<CoursePropertyBean> selectCategorySet, HashSet<CoursePropertyBean> selectAgeSet);
    }
}
