/*
 * Declares a no-argument request for the featured video course list, answered on the view by
 * either a list of VideoCourseFeaturedCourseBean or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.operation.bean.VideoCourseFeaturedCourseBean;

import java.util.List;

public interface VideoCourseFeaturedContract {
    interface View extends BaseView {
        void getVideoCourseFeaturedListSuccessful(List<VideoCourseFeaturedCourseBean> response);

        void getVideoCourseFeaturedListFail(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void getVideoCourseFeaturedList();
    }
}
