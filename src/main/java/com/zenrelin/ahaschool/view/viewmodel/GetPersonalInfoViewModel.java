/*
 * Fetches the user's info asynchronously and returns a LiveData that gets one wrapped response
 * when the call finishes; on success, the user, membership and kids data are first saved into the
 * shared user and child info managers.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.account.response.PersonalInfoResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;

public class GetPersonalInfoViewModel extends BaseViewModel {

    public MutableLiveData<ViewModelResponse<?>> getPersonalInfo() {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        // The clone gives a fresh call, so this can be enqueued on every invocation even if the
        // service's call object was already used.
        Api.getService().getUserInfo().clone().enqueue(new AppBusinessCallback<PersonalInfoResponse>() {
            @Override
            public void onBusinessResponse(PersonalInfoResponse response, boolean isSuccess) {
                super.onBusinessResponse(response, isSuccess);
                // Saving happens only when the call succeeded and both the response and its data
                // exist; otherwise the managers are not touched here.
                if (isSuccess && response != null && response.data != null) {
                    UserInfoManager.getInstance().saveUserInfo(response.data.user);
                    UserInfoManager.getInstance().saveUserMembershipInfo(response.data.member);
                    ChildInfoManager.getInstance().saveUserChildren(response.data.kids);
                }
                // Set on success and failure alike, so observers always receive a value and must
                // check the wrapped response, which may be null.
                result.setValue(new ViewModelResponse<>(response));
            }
        });
        return result;
    }
}
