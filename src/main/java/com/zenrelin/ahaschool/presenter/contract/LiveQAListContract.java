/*
 * The presenter asks for a room's live question list by room number; the view gets the whole
 * response on success or an error message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.response.LiveQAListResponse;

public interface LiveQAListContract {

    interface View extends BaseView {

        void getLiveQAListSuccessful(LiveQAListResponse response);

        void getLiveQAListFail(String errorMessage);
    }

    interface Presenter extends BasePresenter<View> {

        void getLiveQAList(String roomNo);

    }
}
