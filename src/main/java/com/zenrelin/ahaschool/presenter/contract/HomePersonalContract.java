/*
 * Pairs a personal-centre view with a presenter whose only job is to fetch the number of group-buy
 * orders in progress. The count comes back to the view as a plain int.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;

/**
 * 个人中心业务接口
 */
public interface HomePersonalContract {
    interface View extends BaseView {
        /**
         * 设置拼团中订单数目
         *
         * @param count
         */
        void getGroupBuyCountSuccessful(int count);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 获取拼团中订单数
         */
        void getGroupBuyCount();
    }
}
