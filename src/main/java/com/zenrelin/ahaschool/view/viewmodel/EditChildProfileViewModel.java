/*
 * Creates, switches and deletes child profiles on top of what UpdateChildInfoViewModel provides.
 * Create and delete call the API directly and publish every reply. Switching is handed to
 * ChildInfoManager and publishes only on business success. Each method returns its own LiveData.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildInfoBean;
import com.zenrelin.ahaschool.basic.business.account.request.CreateChildAccountRequest;
import com.zenrelin.ahaschool.basic.business.account.request.DeleteChildAccountRequest;
import com.zenrelin.ahaschool.basic.business.account.response.ChildInfoResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.ChildInfoManager;

public class EditChildProfileViewModel extends UpdateChildInfoViewModel {

    /**
     * Name, birth, gender and avatar id are copied into the request as given, with no checks here.
     */
    public MutableLiveData<ViewModelResponse<ChildInfoBean>> createChildAccount(String childNick, String birth,
                                                                                int gender, String avatarId) {
        MutableLiveData<ViewModelResponse<ChildInfoBean>> result = new MutableLiveData<>();
        CreateChildAccountRequest createChildAccountRequest = new CreateChildAccountRequest();
        createChildAccountRequest.setAvatarId(avatarId);
        createChildAccountRequest.setName(childNick);
        createChildAccountRequest.setBirth(birth);
        createChildAccountRequest.setGender(gender);
        Api.getService().createChildAccount(createChildAccountRequest).clone().enqueue(new AppBusinessCallback<ChildInfoResponse>() {
            @Override
            public void onBusinessResponse(ChildInfoResponse businessResponse, boolean isSuccess) {
                super.onBusinessResponse(businessResponse, isSuccess);

                // Posted whether creation succeeded or failed; the caller reads the outcome from
                // the wrapped response.
                result.setValue(new ViewModelResponse(businessResponse));
            }
        });
        return result;
    }

    public MutableLiveData<ViewModelResponse<?>> changeChildAccount(String childKidId) {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        // Only onBusinessOk is overridden, so this LiveData gets a value only when the switch
        // succeeds. On failure its observers receive nothing.
        ChildInfoManager.getInstance().changeChildAccount(childKidId, new AppBusinessCallback<BusinessResponse<BusinessBean>>() {
            @Override
            public void onBusinessOk(BusinessResponse<BusinessBean> businessResponse) {
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        });
        return result;
    }

    public MutableLiveData<ViewModelResponse<?>> deleteChildAccount(String childKidId) {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        DeleteChildAccountRequest deleteChildAccountRequest = new DeleteChildAccountRequest();
        // The given kid id is sent as the target of the deletion.
        deleteChildAccountRequest.setTargetKidId(childKidId);
        Api.getService().deleteChildAccount(deleteChildAccountRequest).clone().enqueue(new AppBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessResponse(SimpleResponse businessResponse, boolean isSuccess) {
                super.onBusinessResponse(businessResponse, isSuccess);
                // Posted on every outcome, like the create path.
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        });
        return result;
    }


}
