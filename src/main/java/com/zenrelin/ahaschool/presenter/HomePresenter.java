/*
 * Adapts the version-check and course-config flow of CheckVersionPresenter for the home screen.
 * The base class runs each step first, and the outcome is then forwarded to the home view. After
 * personal info loads, the presenter also asks HomeDialogManager to handle the membership dialog.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.business.bean.CheckVersionBean;
import com.zenrelin.ahaschool.business.response.PersonalInfoResponse;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.contract.HomeContract;
import com.zenrelin.ahaschool.util.HomeDialogManager;

import javax.inject.Inject;

public class HomePresenter extends CheckVersionPresenter<HomeContract.View> implements HomeContract.Presenter {

    @Inject
    public HomePresenter(){}

    @Override
    public void getCourseConfig() {
        // The home screen always requests the course config with the base method's flag set to
        // false.
        getCourseConfig(false);
    }

    @Override
    protected void getCourseConfigSuccessful() {
        super.getCourseConfigSuccessful();
        if (view != null) {
            view.getCourseConfigSuccessful();
        }
    }

    @Override
    protected void getCourseConfigFail(String failMessage) {
        super.getCourseConfigFail(failMessage);
        if (view != null) {
            view.getCourseConfigFail(failMessage);
        }
    }

    @Override
    public void checkVersion() {
        super.checkVersion();
    }

    @Override
    protected void checkVersionSuccessful(CheckVersionBean checkVersionBean) {
        super.checkVersionSuccessful(checkVersionBean);
        // Only a newer server version reaches the view. For example, with an installed code of
        // 118, a server version of 120 is shown, while 118 or lower is ignored.
        if (view != null && checkVersionBean != null && checkVersionBean.version > App.getInstance().getAppVersionCode()) {
            view.checkVersionSuccessful(checkVersionBean);
        }
    }

    @Override
    protected void getPersonalInfoSuccessful(PersonalInfoResponse personalInfoBean) {
        super.getPersonalInfoSuccessful(personalInfoBean);
        HomeDialogManager.getInstance().handleMembershipSubscribedDialog();
    }
}
