/*
 * Declares one call that loads basic data config, without extending BasePresenter.
 */
package com.zenrelin.ahaschool.presenter.contract.presenter;

import com.zenrelin.ahaschool.basic.base.BaseView;

public interface BasicDataConfigBasePresenter<T extends BaseView> {
    void getBasicDataConfig();
}
