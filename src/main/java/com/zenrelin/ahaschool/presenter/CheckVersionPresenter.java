/*
 * Adds a version check on top of GetPersonalInfoPresenter: it asks the VersionManager singleton to
 * check, then forwards a non-null result to the attached view.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.framework.VersionManager;
import com.zenrelin.ahaschool.presenter.contract.presenter.CheckVersionBasePresenter;
import com.zenrelin.ahaschool.presenter.contract.view.CheckVersionBaseView;

@Deprecated
public class CheckVersionPresenter<T extends CheckVersionBaseView> extends GetPersonalInfoPresenter<T> implements CheckVersionBasePresenter<T> {

    @Override
    public void checkVersion() {
        // The lambda runs whenever VersionManager delivers its result, so view is rechecked at
        // that moment.
        VersionManager.getInstance().checkVersion(checkVersionBean -> {
            if(null != view && null != checkVersionBean){
                view.checkVersionSuccessful(checkVersionBean);
            }
        });
    }
}
