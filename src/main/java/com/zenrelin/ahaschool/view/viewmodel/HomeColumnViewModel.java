/*
 * Loads the modules of one home column, chosen by id, into a list that the view reads through
 * getData. Each load signals completion through its own new LiveData. A successful load replaces
 * the list contents, and a failed one keeps the previous entries.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.NewerHomeModuleBean;
import com.zenrelin.ahaschool.basic.business.course.response.HomeColumnResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;

import java.util.ArrayList;
import java.util.List;

public class HomeColumnViewModel extends BaseViewModel {

    /**
     * One list instance is shared with callers through getData and updated in place, never
     * reassigned.
     */
    private List<NewerHomeModuleBean> data = new ArrayList<>();

    public List<NewerHomeModuleBean> getData() {
        return data;
    }

    public MutableLiveData<ViewModelResponse<?>> getHomeColumnData(String columnId) {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        Api.getService().getHomeColumnData(columnId).clone().enqueue(new AppBusinessCallback<HomeColumnResponse>() {
            @Override
            public void onBusinessResponse(HomeColumnResponse businessResponse, boolean isSuccess) {
                super.onBusinessResponse(businessResponse, isSuccess);
                if (isSuccess) {
                    // Cleared on any success, even when data is null, so a successful empty reply
                    // leaves the list empty.
                    data.clear();
                    if (businessResponse != null && businessResponse.data != null) {
                        data.addAll(businessResponse.data);
                    }
                }
                // Posted after the list update on every outcome, so observers can read getData at
                // once.
                result.setValue(new ViewModelResponse(businessResponse));
            }
        });
        return result;
    }
}
