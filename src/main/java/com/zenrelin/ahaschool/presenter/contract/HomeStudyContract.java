/*
 * Declares home study data loading in two ways: an asynchronous request answered by view
 * callbacks, and a synchronous read of cached data that returns the same bean type.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.bean.HomeStudyBean;

public interface HomeStudyContract {

    interface View extends BaseView {

        void getHomeStudyDataSuccessful(HomeStudyBean homeStudyBean);

        void getHomeStudyDataFail(String message);

    }

    interface Presenter extends BasePresenter<View> {

        void getHomeStudyData();

        /**
         * 获取首页缓存数据
         *
         * @return 缓存数据
         */
        HomeStudyBean getHomeStudyOfflineData();

    }

}
