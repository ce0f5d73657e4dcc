/*
 * Presenter with no behaviour of its own. It offers only the injectable no-argument constructor
 * and what RxPresenter provides.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.presenter.contract.LoginGuideEditChildInfoContract;

import javax.inject.Inject;

public class LoginGuideEditChildInfoPresenter extends RxPresenter<LoginGuideEditChildInfoContract.View> implements LoginGuideEditChildInfoContract.Presenter {

    @Inject
    public LoginGuideEditChildInfoPresenter() {
    }
}
