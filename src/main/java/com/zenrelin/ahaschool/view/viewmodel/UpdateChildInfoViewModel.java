/*
 * Sends one child's edited profile to the server and returns a LiveData that starts empty and
 * receives the reply once the asynchronous call completes. When the edited child is the one
 * currently selected, the shared ChildInfoManager cache is refreshed from the reply before the
 * LiveData is set, so observers reading that cache see the new data.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.account.request.UpdateChildAccountRequest;
import com.zenrelin.ahaschool.basic.business.account.response.UploadChildInfoResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.ChildInfoManager;

public class UpdateChildInfoViewModel extends BaseViewModel {

    public MutableLiveData<ViewModelResponse<?>> updateChildInfo(String kidId, String name, String birthday, int sex, String avatarId) {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        UpdateChildAccountRequest updateChildAccountRequest = new UpdateChildAccountRequest();
        updateChildAccountRequest.setAvatarId(avatarId);
        updateChildAccountRequest.setBirth(birthday);
        updateChildAccountRequest.setGender(sex);
        updateChildAccountRequest.setKidId(kidId);
        updateChildAccountRequest.setName(name);
        Api.getService().updateChildInfo(updateChildAccountRequest).clone().enqueue(new AppBusinessCallback<UploadChildInfoResponse>() {
            @Override
            public void onBusinessResponse(UploadChildInfoResponse businessResponse, boolean isBusinessSuccess) {
                super.onBusinessResponse(businessResponse, isBusinessSuccess);
                // A null reply leaves the LiveData without a value, so observers get no callback.
                // The success flag is not checked, so a failed business reply still reaches them.
                if (businessResponse != null) {
                    // The match is by kid id against the selected child. Updating any other child
                    // leaves the current-child cache untouched.
                    if (ObjectUtil.equals(kidId, ChildInfoManager.getInstance().getCurrentChildInfo().kid_id)) {
                        ChildInfoManager.getInstance().setCurrentUserChildInfo(businessResponse.data);
                    }
                    result.setValue(new ViewModelResponse(businessResponse));
                }
            }
        });
        return result;
    }
}
