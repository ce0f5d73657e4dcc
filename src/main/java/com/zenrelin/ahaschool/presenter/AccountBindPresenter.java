/*
 * Presenter for binding accounts. It first fetches the details of the account named by a check
 * key. It then submits the bind together with a WeChat user key. A successful bind updates the
 * locally stored login and user data before it notifies the view. Both calls are asynchronous and
 * report results only to an attached view.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.request.AccountBindRequest;
import com.zenrelin.ahaschool.business.response.AccountBindDetailResponse;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.LoginResponse;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.AccountBindContract;

import javax.inject.Inject;

public class AccountBindPresenter extends RxPresenter<AccountBindContract.View> implements AccountBindContract.Presenter {

    @Inject
    public AccountBindPresenter() {
    }

    @Override
    public void getAccountInfo(String checkKey) {
        // The user type is 2 when the current user has a mobile number and 1 otherwise. Only the
        // response's data field is handed to the view.
        Api.getService().getBindAccountInfo(checkKey, UserInfoManager.getInstance().hasMobile() ? 2 : 1).clone().enqueue(new BusinessCallback<AccountBindDetailResponse>() {
            @Override
            public void onBusinessOk(AccountBindDetailResponse response) {
                super.onBusinessOk(response);
                if (view != null && response != null) {
                    view.getAccountInfoSuccessful(response.data);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                super.onBusinessException(response);
                if (view != null && response != null) {
                    view.getAccountInfoFail(response.message);
                }
            }
        });
    }

    @Override
    public void accountBind(String checkKey, String wechatUserKey) {
        AccountBindRequest request = new AccountBindRequest();
        request.check_key = checkKey;
        request.wechat_user_key = wechatUserKey;
        // Same user-type rule as the account-info lookup.
        request.current_user_type = UserInfoManager.getInstance().hasMobile() ? 2 : 1;

        Api.getService().accountBind(request).clone().enqueue(new BusinessCallback<LoginResponse>() {
            @Override
            public void onBusinessOk(LoginResponse response) {
                super.onBusinessOk(response);
                if (view != null && response != null) {
                    // The mobile check reads the user state from before the new user info is
                    // saved. So a user without a mobile number first has the returned visitor id
                    // and auth token stored as the login.
                    if (!UserInfoManager.getInstance().hasMobile()) {
                        UserInfoManager.getInstance().saveLoginInfo(response.data.visitor_id, response.data.auth_token);
                    }
                    // The user info from the response is saved in every successful case. This
                    // happens before the view hears of the successful bind.
                    UserInfoManager.getInstance().saveUserInfo(response.data.user);
                    view.bindSuccessful();
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                super.onBusinessException(response);
                if (view != null && response != null) {
                    view.bindFail(response.message);
                }
            }
        });
    }
}
