/*
 * Fetches the user's profile, configuration and coin balance from the server and stores each in
 * the UserInfoManager or ChildInfoManager caches. The three requests are independent and can be
 * issued in any order. Instead of calling a view directly, the class exposes empty protected hooks
 * that subclasses override to react to profile success or failure and to config success. The coin
 * request has no hook and only updates the cache.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.base.RxBasicDataConfigPresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.account.response.PersonalInfoResponse;
import com.zenrelin.ahaschool.basic.business.account.response.UserConfigInfoResponse;
import com.zenrelin.ahaschool.basic.business.account.response.UserCreditResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.contract.presenter.GetPersonalInfoBasePresenter;

@Deprecated
public class GetPersonalInfoPresenter<T extends BaseView> extends RxBasicDataConfigPresenter<T> implements GetPersonalInfoBasePresenter<T> {

    @Override
    public void getPersonalInfo() {
        Api.getService().getUserInfo().clone().enqueue(new AppBusinessCallback<PersonalInfoResponse>() {
            @Override
            public void onBusinessOk(PersonalInfoResponse response) {
                super.onBusinessOk(response);
                if (response != null && response.data != null) {
                    // One response fills three caches: user, membership and children.
                    UserInfoManager.getInstance().saveUserInfo(response.data.user);
                    UserInfoManager.getInstance().saveUserMembershipInfo(response.data.member);
                    ChildInfoManager.getInstance().saveUserChildren(response.data.kids);
                }
                // The success hook runs even when the response or its data is null, so overrides
                // must handle a null argument.
                getPersonalInfoSuccessful(response);
            }

            @Override
            public void onBusinessException(PersonalInfoResponse response) {
                super.onBusinessException(response);
                // A null response produces no failure hook call.
                if (response != null) {
                    getPersonalInfoFail(response.message);
                }
            }
        });
    }

    @Override
    public void getUserConfigInfo() {
        Api.getService().getUserConfigInfoInfo().clone().enqueue(new AppBusinessCallback<UserConfigInfoResponse>() {
            @Override
            public void onBusinessOk(UserConfigInfoResponse response) {
                super.onBusinessOk(response);
                if (response != null && response.data != null) {
                    // Only the eye-protection settings are cached from the config response.
                    UserInfoManager.getInstance().saveUserProtectEyeInfo(response.data.getEye_protection_vo());
                }
                // As with the profile call, the hook receives the response even when it or its
                // data is null.
                getUserConfigInfoSuccessful(response);
            }
        });
    }

    @Override
    public void getUserGoldCoin() {
        Api.getService().getUserCredit().clone().enqueue(new AppBusinessCallback<UserCreditResponse>() {
            @Override
            public void onBusinessOk(UserCreditResponse response) {
                super.onBusinessOk(response);
                if (response != null && response.data != null) {
                    UserInfoManager.getInstance().saveUserGoldCoin(response.data);
                }
            }
        });
    }

    /**
     * Default no-op; a subclass overrides it to show the server's failure message.
     */
    protected void getPersonalInfoFail(String message) {
    }

    protected void getPersonalInfoSuccessful(PersonalInfoResponse businessResponse) {
    }

    protected void getUserConfigInfoSuccessful(UserConfigInfoResponse businessResponse) {
    }
}
