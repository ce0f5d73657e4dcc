/*
 * Declares three separate home-campus requests: order count, billboard, and WeChat public account
 * follow status. The view has only success callbacks, so no failure path is declared for any of
 * them.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.bean.BillboardBean;
import com.zenrelin.ahaschool.business.bean.WechatAttentionBean;

public interface HomeCampusesContract {

    interface View extends BaseView {

        /**
         * The order count is delivered as a primitive int.
         */
        void getUserOrderNumSuccessful(int orderCount);

        void getHomeBillboardSuccessful(BillboardBean billboardBean);

        void getAttentionStatusSuccessful(WechatAttentionBean wechatAttentionBean);

    }

    interface Presenter extends BasePresenter<HomeCampusesContract.View> {

        /**
         * 获取用户订单数量
         */
        void getUserOrderNum();

        /**
         * 获取排行榜信息
         */
        void getHomeBillboard();

        /**
         * 获取微信公众号关注状态
         */
        void getAttentionStatus();

    }
}
