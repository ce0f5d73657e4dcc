/*
 * Presenter and view pair for a student's collected audio list: the presenter takes a student id,
 * and the view gets the collect list response or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.audiostory.response.AudioCollectListResponse;

public interface MyCollectAudioListContract {

    interface Presenter extends BasePresenter<View> {

        void getAudioCollectList(String studentId);
    }

    interface View extends BaseView {

        void getAudioCollectListSuccessful(final AudioCollectListResponse audioCollectListResponse);

        void getAudioCollectListFail(final String msg);
    }
}
