/*
 * Pairs a view and presenter for short video lists: the view adds a recommend-list callback to the
 * shared list view, and the presenter adds list and recommend requests to the collect and thumb
 * actions.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.business.shortvideo.bean.ShortMediaBean;
import com.zenrelin.ahaschool.presenter.contract.presenter.ShortVideoCollectThumbBasePresenter;
import com.zenrelin.ahaschool.presenter.contract.view.GetShortVideoListBaseView;

import java.util.List;

public interface ShortVideoListContract {
    interface View extends GetShortVideoListBaseView {
        void getShortVideoRecommendListSuccessful(List<ShortMediaBean> list, boolean needLoadMore);
    }

    interface Presenter extends ShortVideoCollectThumbBasePresenter<ShortVideoListContract.View> {
        void getShortVideoList(String programmeId, String lastVideoId);
        void getShortVideoRecommendList(String resourceId, boolean needReport);
    }
}
