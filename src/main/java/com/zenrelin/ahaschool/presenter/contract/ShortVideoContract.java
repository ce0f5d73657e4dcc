/*
 * Declares short video support: the presenter loads config info reported through view callbacks,
 * computes a grid item width from a context and column count, and uploads play time.
 */
package com.zenrelin.ahaschool.presenter.contract;

import android.content.Context;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.response.ShortVideoConfigInfoResponse;

public interface ShortVideoContract {

    interface View extends BaseView {

        void getShortVideoConfigInfoSuccessful(ShortVideoConfigInfoResponse shortVideoConfigInfoResponse);

        void getShortVideoConfigInfoFail(String message);
    }

    interface Presenter extends BasePresenter<View> {

        void getShortVideoConfigInfo();

        /**
         * Returns the computed width directly rather than through the view.
         */
        int calculateItemWidth(Context context, int gridColumCount);

        void uploadShortVideoPlayTime(Context context);

    }

}
