/*
 * Presenter and view pair for loading one audio course by its id; the view gets either the
 * resulting AudioCourseBean or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;

public interface DialogSleepAudioPlayListContract {

    interface Presenter extends BasePresenter<View> {

        void getAudioCourseInfo(final String audioCourseId);
    }

    interface View extends BaseView {

        void getAudioCourseInfoSuccessful(final AudioCourseBean audioCourseBean);

        void getAudioCourseInfoFail(final String msg);
    }
}
