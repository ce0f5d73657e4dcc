/*
 * Presenter for the launch screen. Its only method forwards to the inherited getBasicDataConfig,
 * always passing true.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.base.RxBasicDataConfigPresenter;
import com.zenrelin.ahaschool.presenter.contract.LaunchContract;

import javax.inject.Inject;

public class LaunchPresenter extends RxBasicDataConfigPresenter<LaunchContract.View> implements LaunchContract.Presenter{

    @Inject
    public LaunchPresenter() {

    }

    @Override
    public void getBasicDataConfig() {
        getBasicDataConfig(true);
    }
}
