package com.zenrelin.ahaschool.view.present;

import com.zenrelin.ahaschool.base.BasePresent;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.UserInfoResponse;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.view.activity.ProfileActivity;

import retrofit2.Call;

/**
 * Presenter that refreshes the signed-in user's profile from the server.
 */
public class ProfilePresent extends BasePresent<ProfileActivity> {

    public void getLastesUserInfo() {
        // Requires a stored user info object, since user_id is read from it with no null check.
        // The same id fills both request parameters.
        String userId = UserInfoManager.getInstance().getUserInfo().user_id;
        Call<UserInfoResponse> actualCallback = Api.getService().getUserInfo(userId, userId);
        Call<UserInfoResponse> callback = actualCallback.clone();
        callback.enqueue(new BusinessCallback<UserInfoResponse>() {
            @Override
            public void onBusinessOk(BusinessResponse businessResponse) {
                // The local copy is saved even if the screen is gone, so later screens still get
                // fresh data. Failures are ignored and the old data stays.
                UserInfoManager.getInstance().saveUserInfoToLocal(((UserInfoResponse) businessResponse).data);
                if (activity != null) {
                    activity.fillData();
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {

            }
        });
    }
}
