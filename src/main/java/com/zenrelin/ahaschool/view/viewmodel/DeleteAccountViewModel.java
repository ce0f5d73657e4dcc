/*
 * Sends one request that deletes the signed-in user's account, using the user id held by
 * UserInfoManager. The server's answer is reported through a new LiveData.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.account.request.DeleteAccountRequest;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.UserInfoManager;

public class DeleteAccountViewModel extends BaseViewModel {

    public MutableLiveData<ViewModelResponse<?>> deleteAccount() {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        DeleteAccountRequest deleteAccountRequest = new DeleteAccountRequest();
        // The id is read at call time, and getUserInfo() is dereferenced directly, so user info
        // must already be loaded before this is called.
        deleteAccountRequest.user_id = UserInfoManager.getInstance().getUserInfo().user_id;
        Api.getService().deleteAccount(deleteAccountRequest).clone().enqueue(new AppBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessResponse(SimpleResponse businessResponse, boolean isSuccess) {
                super.onBusinessResponse(businessResponse, isSuccess);
                // Set for both success and failure; observers check the wrapped response to tell
                // them apart.
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        });
        return result;
    }
}
