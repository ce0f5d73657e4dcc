/*
 * Launch screen pair with no members of its own; the presenter inherits from the basic data config
 * base presenter.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.presenter.contract.presenter.BasicDataConfigBasePresenter;

public interface LaunchContract {

    interface Presenter extends BasicDataConfigBasePresenter<View> {

    }

    interface View extends BaseView {

    }
}
