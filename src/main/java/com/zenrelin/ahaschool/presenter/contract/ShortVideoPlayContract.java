/*
 * Pairs a view and presenter for short video playback, building on the shared list view and the
 * collect and thumb actions with a list request and a recommend request keyed by course id.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.business.shortvideo.bean.ShortMediaBean;
import com.zenrelin.ahaschool.presenter.contract.presenter.ShortVideoCollectThumbBasePresenter;
import com.zenrelin.ahaschool.presenter.contract.view.GetShortVideoListBaseView;

import java.util.List;

public interface ShortVideoPlayContract {
    interface View extends GetShortVideoListBaseView{
        void getShortVideoRecommendListSuccessful(List<ShortMediaBean> mediaBeanList);
    }

    interface Presenter extends ShortVideoCollectThumbBasePresenter<ShortVideoPlayContract.View> {
        void getShortVideoList(String cardId,boolean addRecommend,int maxTimeStamp,String lastCourseId, String url);
        void getShortVideoRecommendList(String courseId);
    }
}
