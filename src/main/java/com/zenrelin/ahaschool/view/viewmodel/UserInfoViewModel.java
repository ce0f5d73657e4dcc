/*
 * Loads the user's personal info and config from the backend, and sends eye-protection settings to
 * it. Each call returns a fresh LiveData that the async callback fills later. On success the
 * callback first writes the results into the UserInfoManager or ChildInfoManager singletons and
 * only then publishes, so observers reading those managers see the new data.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.PersonalInfoBean;
import com.zenrelin.ahaschool.basic.business.account.bean.UserConfigInfoBean;
import com.zenrelin.ahaschool.basic.business.account.response.PersonalInfoResponse;
import com.zenrelin.ahaschool.basic.business.account.response.UserConfigInfoResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.ProtectEyeInfoBean;
import com.zenrelin.ahaschool.basic.business.operation.request.UpdateProtectEyeInfoRequest;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;

public class UserInfoViewModel extends BaseViewModel {

    public MutableLiveData<ViewModelResponse<?>> getPersonalInfo() {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        // clone() enqueues a copy of the call, leaving the call the service returned unexecuted.
        Api.getService().getUserInfo().clone().enqueue(new AppBusinessCallback<PersonalInfoResponse>() {
            @Override
            public void onBusinessResponse(PersonalInfoResponse response, boolean succeed) {
                super.onBusinessResponse(response, succeed);
                // With a null response nothing is published, so observers never fire for this
                // request.
                if(response != null) {
                    if (succeed && response.data != null) {
                        // Data is cached only when the request succeeded and carried a body, and
                        // user, membership and children all come from the same bean.
                        UserInfoManager.getInstance().saveUserInfo(((PersonalInfoBean) response.data).user);
                        UserInfoManager.getInstance().saveUserMembershipInfo(((PersonalInfoBean) response.data).member);
                        ChildInfoManager.getInstance().saveUserChildren(((PersonalInfoBean) response.data).kids);
                    }
                    // Failed responses are still published, so the caller can inspect the outcome.
                    result.setValue(new ViewModelResponse<>(response));
                }
            }
        });
        return result;
    }

    public MutableLiveData<ViewModelResponse<UserConfigInfoBean>> getUserConfigInfo() {
        MutableLiveData<ViewModelResponse<UserConfigInfoBean>> result = new MutableLiveData<>();
        Api.getService().getUserConfigInfoInfo().clone().enqueue(new AppBusinessCallback<UserConfigInfoResponse>() {
            // Only the ok path is handled, so a failed config request publishes nothing.
            @Override
            public void onBusinessOk(UserConfigInfoResponse userConfigInfoResponse) {
                super.onBusinessOk(userConfigInfoResponse);
                if (userConfigInfoResponse != null && userConfigInfoResponse.data != null){
                    UserInfoManager.getInstance().saveUserProtectEyeInfo(userConfigInfoResponse.data.getEye_protection_vo());
                    // The code 0 is passed along with the data, unlike the other methods, which
                    // wrap the whole response.
                    result.setValue(new ViewModelResponse<>(0, userConfigInfoResponse.data));
                }
            }
        });
        return result;
    }

    public MutableLiveData<ViewModelResponse<?>> updateProtectEyeInfo(Integer protectEyeTime, String status) {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        UpdateProtectEyeInfoRequest request = new UpdateProtectEyeInfoRequest();
        request.setContinue_use_time(protectEyeTime);
        request.setStatus(status);
        Api.getService().updateProtectEyeInfo(request).clone().enqueue(new AppBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessResponse(SimpleResponse response, boolean succeed) {
                super.onBusinessResponse(response, succeed);
                if(response != null) {
                    if (succeed) {
                        // The cached settings are built from the arguments that were sent, not
                        // from the reply, and are saved only after the server accepted them.
                        ProtectEyeInfoBean protectEyeInfo = new ProtectEyeInfoBean(protectEyeTime, status);
                        UserInfoManager.getInstance().saveUserProtectEyeInfo(protectEyeInfo);
                    }
                    // The response is published whether or not the update succeeded, as long as
                    // one arrived.
                    result.setValue(new ViewModelResponse<>(response));
                }
            }
        });
        return result;
    }
}
