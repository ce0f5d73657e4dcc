/*
 * Fetches the Cocos module list and passes its data to the CocosModuleDownloader singleton to
 * save, but only when the reply is a business success. Each call makes a new LiveData, which then
 * receives the wrapped reply whether or not the call succeeded.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.account.response.CocosModuleListResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.util.CocosModuleDownloader;

public class CocosModuleOfflineViewModel extends BaseViewModel {

    public MutableLiveData<ViewModelResponse<?>> getCocosModuleData() {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        Api.getService().getCocosModuleList().clone().enqueue(new AppBusinessCallback<CocosModuleListResponse>() {
            @Override
            public void onBusinessResponse(CocosModuleListResponse businessResponse, boolean isBusinessOk) {
                super.onBusinessResponse(businessResponse, isBusinessOk);
                if (isBusinessOk) {
                    CocosModuleDownloader.getInstance().saveCocosModuleListData(businessResponse.data);
                }
                // This is set for failed replies too, so observers get a value on both paths and
                // can inspect the wrapped response.
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        });
        return result;
    }
}
