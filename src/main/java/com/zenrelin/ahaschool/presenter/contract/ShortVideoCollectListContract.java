/*
 * Declares only a presenter for a collected short video list, reusing the shared short video list
 * view and inheriting the collect and thumb actions.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.presenter.contract.presenter.ShortVideoCollectThumbBasePresenter;
import com.zenrelin.ahaschool.presenter.contract.view.GetShortVideoListBaseView;

public interface ShortVideoCollectListContract {
    interface Presenter extends ShortVideoCollectThumbBasePresenter<GetShortVideoListBaseView> {
        void getShortVideoCollectList(String lastVideoId);
    }
}
