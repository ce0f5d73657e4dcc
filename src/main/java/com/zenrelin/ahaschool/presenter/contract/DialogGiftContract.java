/*
 * Pairs a gift dialog view with its presenter: gift takes a target id and gift key, and callbacks
 * receive that target id with a GiftBean, or an error.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.bean.GiftBean;

public interface DialogGiftContract {

    interface View extends BaseView {

        void giftSuccessful(String targetId, GiftBean giftBean);

        void giftFail(String errorMsg);
    }

    interface Presenter extends BasePresenter<View> {

        void gift(String targetId, String giftKey);
    }
}
