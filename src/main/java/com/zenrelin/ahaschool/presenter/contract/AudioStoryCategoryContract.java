/*
 * Pairs a paged category list request with view callbacks that receive an AudioCourseListResponse
 * or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.audiostory.response.AudioCourseListResponse;

public interface AudioStoryCategoryContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * The page number is passed as a string, not an int.
         */
        void getAudioStoryCategoryList(final String categoryId, final String pageNumber);

    }

    interface View extends BaseView {

        void getAudioStoryCategoryListSuccessful(final AudioCourseListResponse audioCourseListResponse);

        void getAudioStoryCategoryListFail(final String message);
    }

}
