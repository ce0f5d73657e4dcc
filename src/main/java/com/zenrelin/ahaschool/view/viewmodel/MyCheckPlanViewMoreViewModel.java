/*
 * Loads the check plan list of one module and keeps it in a lazily created list. The
 * getCheckPlanList overload with no arguments returns that list, while the one taking a module
 * name fetches it. An empty module is rejected at once without a request. A successful response
 * replaces the list contents before the wrapped response is posted to the returned LiveData.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.MyCheckPlanDetailBean;
import com.zenrelin.ahaschool.basic.business.operation.response.MyCheckPlanDetailResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;

import java.util.ArrayList;
import java.util.List;

public class MyCheckPlanViewMoreViewModel extends BaseViewModel {

    private List<MyCheckPlanDetailBean> dataSet;

    /**
     * Creates the list on first use, so callers get a non-null list even before any load.
     */
    public List<MyCheckPlanDetailBean> getCheckPlanList() {
        if(dataSet == null) {
            dataSet = new ArrayList<>();
        }
        return dataSet;
    }

    public MutableLiveData<ViewModelResponse<?>> getCheckPlanList(String module) {
        final MutableLiveData result = new MutableLiveData<>();
        // Null or empty module names are rejected synchronously: the returned LiveData already
        // holds code -999 with a fixed failure message, and no request is sent.
        if(TextUtils.isEmpty(module)) {
            result.setValue(new ViewModelResponse<>(-999, "获取打卡计划列表失败"));
            return result;
        }
        Api.getService().getMyCheckPlanModuleList(module).clone()
                .enqueue(new AppBusinessCallback<MyCheckPlanDetailResponse>() {
                    @Override
                    public void onBusinessOk(MyCheckPlanDetailResponse businessResponse) {
                        super.onBusinessOk(businessResponse);
                        if(businessResponse != null) {
                            // Clearing happens for any non-null response, so a response with null
                            // data leaves the list empty.
                            getCheckPlanList().clear();
                            if(businessResponse.data != null) {
                                getCheckPlanList().addAll(businessResponse.data);
                            }
                            result.setValue(new ViewModelResponse<>(businessResponse));
                        }
                    }

                    @Override
                    public void onBusinessException(MyCheckPlanDetailResponse businessResponse) {
                        super.onBusinessException(businessResponse);
                        // Failures keep the previous list, and a null response posts nothing.
                        if(businessResponse != null) {
                            result.setValue(new ViewModelResponse<>(businessResponse));
                        }
                    }
                });
        return result;
    }
}
