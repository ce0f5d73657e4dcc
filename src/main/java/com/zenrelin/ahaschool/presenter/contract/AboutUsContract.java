/*
 * Pairs an about-screen view and presenter that add nothing beyond the shared version-check view
 * and presenter contracts.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.presenter.contract.presenter.CheckVersionBasePresenter;
import com.zenrelin.ahaschool.presenter.contract.view.CheckVersionBaseView;

public interface AboutUsContract {

    interface View extends CheckVersionBaseView {

    }

    interface Presenter extends CheckVersionBasePresenter<View> {

    }

}
