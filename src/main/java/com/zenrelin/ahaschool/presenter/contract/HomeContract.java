/*
 * Joins the course-config and version-check contracts: the view implements both base views and the
 * presenter both base presenters, each parameterised on this View.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.presenter.contract.presenter.CheckVersionBasePresenter;
import com.zenrelin.ahaschool.presenter.contract.presenter.CourseConfigBasePresenter;
import com.zenrelin.ahaschool.presenter.contract.view.CheckVersionBaseView;
import com.zenrelin.ahaschool.presenter.contract.view.CourseConfigBaseView;

public interface HomeContract {

    interface View extends CourseConfigBaseView, CheckVersionBaseView {


    }

    interface Presenter extends CourseConfigBasePresenter<View>, CheckVersionBasePresenter<View> {

    }

}
