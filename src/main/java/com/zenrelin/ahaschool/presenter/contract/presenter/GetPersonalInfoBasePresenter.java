/*
 * Groups three no-argument loads: personal info, user config and gold coin.
 * ThirdAccountAuthContract.Presenter builds on this interface.
 */
package com.zenrelin.ahaschool.presenter.contract.presenter;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;

public interface GetPersonalInfoBasePresenter<T extends BaseView> extends BasePresenter<T> {
    void getPersonalInfo();
    void getUserConfigInfo();
    void getUserGoldCoin();
}
