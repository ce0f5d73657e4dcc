/*
 * Declares a parameterless request for course update progress, which the view receives as a list
 * of progress beans or as a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.bean.CourseUpdateProgressBean;

import java.util.List;

public interface CourseUpdateProgressContract {

    interface View extends BaseView {

        void getCourseUpdateProgressListSuccessful(List<CourseUpdateProgressBean> courseUpdateProgressBeans);

        void getCourseUpdateProgressListFail(String message);

    }

    /**
     * The outer-qualified View resolves to the same nested View declared above.
     */
    interface Presenter extends BasePresenter<CourseUpdateProgressContract.View> {

        void getCourseUpdateProgressList();

    }

}
