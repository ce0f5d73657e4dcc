/*
 * Presenter and view pair for the Pbl course configuration: the presenter requests it with no
 * parameters and the view gets a PblCourseConfigBean or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.bean.PblCourseConfigBean;

public interface PblCourseContract {

    interface Presenter extends BasePresenter<View> {

        void getPblCourseConfig();

    }

    interface View extends BaseView {

        void getPblCourseConfigSuccessful(final PblCourseConfigBean pblCourseConfigBeans);

        void getPblCourseConfigFail(String msg);

    }
}
