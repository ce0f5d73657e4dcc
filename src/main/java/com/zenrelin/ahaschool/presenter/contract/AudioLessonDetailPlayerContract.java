/*
 * Pairs an audio course info request by course id with view callbacks that receive an
 * AudioCourseBean or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;

public interface AudioLessonDetailPlayerContract {

    interface Presenter extends BasePresenter<View> {

        void getAudioCourseInfo(final String courseId);

    }

    interface View extends BaseView {

        void getAudioCourseInfoSuccessful(final AudioCourseBean audioCourseBean);

        void getAudioCourseInfoFail(final String message);
    }

}
