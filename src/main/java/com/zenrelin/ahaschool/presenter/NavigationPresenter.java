/*
 * Connects the version-checking base presenter to the navigation view. Each result hook first runs
 * the parent behaviour and then forwards to the view if one is attached. The no-argument
 * getBasicDataConfig delegates with false. A successful personal-info load also asks
 * NewHomeDialogManager to handle the membership-subscribed dialog.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.business.account.response.PersonalInfoResponse;
import com.zenrelin.ahaschool.presenter.contract.NavigationContract;
import com.zenrelin.ahaschool.util.NewHomeDialogManager;

import javax.inject.Inject;

public class NavigationPresenter extends CheckVersionPresenter<NavigationContract.View> implements NavigationContract.Presenter {

    @Inject
    public NavigationPresenter() {
    }

    @Override
    public void getBasicDataConfig() {
        getBasicDataConfig(false);
    }

    @Override
    protected void getBasicDataConfigSuccessful() {
        super.getBasicDataConfigSuccessful();
        if (view != null) {
            view.getBasicDataConfigSuccessful();
        }
    }

    @Override
    protected void getBasicDataConfigFail(String errormsg) {
        super.getBasicDataConfigFail(errormsg);
        if (view != null) {
            view.getBasicDataConfigFail(errormsg);
        }
    }

    @Override
    protected void getPersonalInfoSuccessful(PersonalInfoResponse response) {
        super.getPersonalInfoSuccessful(response);
        // This runs after the parent has handled the response, and it runs whether or not a view
        // is attached.
        NewHomeDialogManager.getInstance().handleMembershipSubscribedDialog();
    }
}
