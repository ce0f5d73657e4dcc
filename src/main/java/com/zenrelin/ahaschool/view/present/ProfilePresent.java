/*
 * Fetches the signed-in user's profile, stores it through UserInfoManager, and then asks the
 * profile screen to redraw.
 */
package com.zenrelin.ahaschool.view.present;

import com.zenrelin.ahaschool.base.BasePresent;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.PersonalInfoResponse;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.view.activity.ProfileActivity;

public class ProfilePresent extends BasePresent<ProfileActivity> {

    public void getLastesUserInfo() {
        // The older service's user call answers the signed-in user (by the session's token).
        Api.getService().getUserInfo().clone().enqueue(new BusinessCallback<PersonalInfoResponse>() {
            @Override
            public void onBusinessOk(PersonalInfoResponse businessResponse) {
                // The save happens before fillData and whether or not the activity is attached, so
                // the local copy is updated even after the screen closes.
                UserInfoManager.getInstance().saveUserInfoToLocal(businessResponse.data.user);
                if (activity != null) {
                    activity.fillData();
                }
            }

            // Failures are ignored: the stored user info and the screen stay as they were, and no
            // message is shown.
            @Override
            public void onBusinessException(BusinessResponse businessResponse) {

            }
        });
    }
}
