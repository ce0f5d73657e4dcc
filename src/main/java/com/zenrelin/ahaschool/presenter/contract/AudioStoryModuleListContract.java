/*
 * Pairs a module list request, given a module id and a page number as strings, with view callbacks
 * that receive an AudioCourseListResponse or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.audiostory.response.AudioCourseListResponse;

public interface AudioStoryModuleListContract {

    interface Presenter extends BasePresenter<View> {

        void getAudioStoryModuleList(final String moduleId, final String pageNumber);

    }

    interface View extends BaseView {

        void getAudioStoryModuleListSuccessful(final AudioCourseListResponse audioCourseListResponse);

        void getAudioStoryModuleListFail(final String message);
    }

}
