/*
 * Each presenter call pairs with two view callbacks. getGiftBag is answered by
 * getGiftBagSuccessful with the bag or getGiftBagFail with a message. receiveGift is answered by
 * receiveGiftSuccessful or receiveGiftFail, and it takes no arguments, so which bag it claims is
 * left to the implementation.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.bean.ChildGiftBean;

/**
 * Contract for the gift bag a new child receives: the bag for the child's age and gender, then
 * receiving it.
 */
public interface ReceiveGiftContract {

    interface View extends BaseView {

        void getGiftBagSuccessful(ChildGiftBean childGiftBean);

        void getGiftBagFail(String message);

        void receiveGiftSuccessful();

        void receiveGiftFail(String message);
    }

    interface Presenter extends BasePresenter<View> {

        void getGiftBag(int age, int gender);

        void receiveGift();
    }
}
