/*
 * Presenter and view pair for a theme's course list in the increasing plan: the presenter takes a
 * theme id, and the view gets the theme detail bean or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanThemeDetailBean;

public interface IncreasingPlanThemeCourseContract {

    interface Presenter extends BasePresenter<View> {
        void getIncreasingPlanThemeCourseList(final String themeId);
    }

    interface View extends BaseView {
        void getIncreasingPlanThemeCourseListSuccessful(final IncreasingPlanThemeDetailBean increasingPlanThemeDetailBean);

        void getIncreasingPlanThemeCourseListFail(String msg);
    }
}
