/*
 * Two presenter requests, for the featured and the hot list, report to one pair of view callbacks.
 * These carry an AudioCourseListResponse or a message and do not name which list was asked for.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.audiostory.response.AudioCourseListResponse;

public interface AudioStoryFeaturedListContract {

    interface Presenter extends BasePresenter<View> {

        void getAudioStoryFeaturedList();

        void getAudioStoryHotList();

    }

    interface View extends BaseView {

        void getAudioStoryListSuccessful(final AudioCourseListResponse audioCourseListResponse);

        void getAudioStoryListFail(final String message);
    }

}
