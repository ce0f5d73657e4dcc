/*
 * Presenter for the about-us screen. It reuses the version check inherited from
 * CheckVersionPresenter and passes a successful result on to its own view.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.business.bean.CheckVersionBean;
import com.zenrelin.ahaschool.presenter.contract.AboutUsContract;

import javax.inject.Inject;

public class AboutUsPresenter extends CheckVersionPresenter<AboutUsContract.View> implements AboutUsContract.Presenter {

    @Inject
    public AboutUsPresenter() {
    }

    @Override
    public void checkVersion() {
        super.checkVersion();
    }

    @Override
    protected void checkVersionSuccessful(CheckVersionBean info) {
        // The base class handles the result first. The view is told only while it is still
        // attached and the result is non-null.
        super.checkVersionSuccessful(info);
        if (view != null && info != null) {
            view.checkVersionSuccessful(info);
        }
    }
}
