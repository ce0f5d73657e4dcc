/*
 * Asks the server to close a schoolbag tip of a given type for the current user. It fires the
 * request without telling any view about the result.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.account.request.CloseSchoolbagTipsRequest;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.contract.presenter.CloseSchoolbagTipsBasePresenter;

public class CloseSchoolbagTipsPresenter<T extends BaseView> extends RxPresenter<T> implements CloseSchoolbagTipsBasePresenter<T> {

    @Override
    public void closeSchoolbagTips(int tipsType) {
        CloseSchoolbagTipsRequest closeSchoolbagTipsRequest = new CloseSchoolbagTipsRequest();
        // The user ID is read from UserInfoManager when the call is made, so user info has to be
        // present at that point.
        closeSchoolbagTipsRequest.user_id = UserInfoManager.getInstance().getUserInfo().user_id;
        closeSchoolbagTipsRequest.type = tipsType;
        // A plain AppBusinessCallback is enqueued, so only the base callback's own handling runs
        // and no view method is called.
        Api.getService().closeSchoolbagCourseTips(closeSchoolbagTipsRequest).clone().enqueue(new AppBusinessCallback<>());
    }
}
