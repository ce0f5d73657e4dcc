/*
 * Declares the two sides of a sleep audio course detail screen. The view accepts either a
 * SleepAudioCourseBean or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.SleepAudioCourseBean;

import java.util.List;

public interface SleepAudioDetailContract {

    interface View extends BaseView {

        void getAudioCourseInfoSuccessful(SleepAudioCourseBean audioCourseBean);

        void getAudioCourseInfoFail(String message);

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Takes no arguments, so the implementing presenter must already hold whatever identifies
         * the course to load.
         */
        void getAudioCourseInfo();

        /**
         * Picks one AudioCourseBean out of the given list by its id.
         */
        AudioCourseBean getAudioCourseById(List<AudioCourseBean> audioCourseBeans, String audioCourseId);

    }
}
