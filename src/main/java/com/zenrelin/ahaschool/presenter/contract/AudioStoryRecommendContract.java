/*
 * Pairs a request for campus audio story data with view callbacks. The loading-more flag reappears
 * in the success callback next to the AudioStoryBean, and failures carry only a message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioStoryBean;

public interface AudioStoryRecommendContract {

    interface Presenter extends BasePresenter<View> {

        void getCampusesAudioStoryData(boolean isLoadingMore);

    }

    interface View extends BaseView {

        void getCampusesAudioStoryDataSuccessful(final AudioStoryBean audioStoryBean,boolean isLoadingMore);

        void getCampusesAudioStoryDataFail(final String message);
    }

}
