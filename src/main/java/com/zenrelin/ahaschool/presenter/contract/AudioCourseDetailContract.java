/*
 * Pairs a course-detail request by product id with view callbacks that receive an AudioCourseBean
 * or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;

public interface AudioCourseDetailContract {

    interface Presenter extends BasePresenter<View> {

        void getCourseDetail(final String productId);

    }

    interface View extends BaseView {

        void getCourseDetailSuccessful(final AudioCourseBean audioCourseBean);

        void getCourseDetailFail(final String message);
    }

}
