/*
 * Declares one group-buy count request; the view has only a success callback with an int count and
 * no failure method.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;

public interface ParentsCenterContract {

    interface View extends BaseView {

        void getGroupBuyCountSuccessful(int orderCount);

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取组团听课标记
         */
        void getGroupBuyCount();

    }

}
