/*
 * Merges the basic-data-config and version-check view and presenter contracts into one pair and
 * adds no methods of its own, so a single presenter can drive both for the navigation screen.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.presenter.contract.presenter.BasicDataConfigBasePresenter;
import com.zenrelin.ahaschool.presenter.contract.presenter.CheckVersionBasePresenter;
import com.zenrelin.ahaschool.presenter.contract.view.BasicDataConfigBaseView;
import com.zenrelin.ahaschool.presenter.contract.view.CheckVersionBaseView;

public interface NavigationContract {
    interface View extends BasicDataConfigBaseView, CheckVersionBaseView {

    }

    interface Presenter extends BasicDataConfigBasePresenter<View>,CheckVersionBasePresenter<View> {

    }
}
