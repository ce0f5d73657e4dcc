/*
 * Loads encyclopedia modules into a list that the view reads through getData. Each load signals
 * completion through its own new LiveData. A successful load replaces the list contents, and a
 * failed one keeps the previous entries.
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

public class EncyclopediaViewModel extends BaseViewModel {

    /**
     * The same list instance lives as long as the ViewModel. getData returns it directly, so
     * holders see changes made in place.
     */
    private List<NewerHomeModuleBean> data = new ArrayList<>();

    public List<NewerHomeModuleBean> getData() {
        return data;
    }

    public MutableLiveData<ViewModelResponse<?>> getColumnData() {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        Api.getService().getEncyclopediaList().clone().enqueue(new AppBusinessCallback<HomeColumnResponse>() {
            @Override
            public void onBusinessResponse(HomeColumnResponse businessResponse, boolean isSuccess) {
                super.onBusinessResponse(businessResponse, isSuccess);
                if (isSuccess) {
                    // Cleared on any success, even when data is null, so a successful reply with
                    // no data empties the list.
                    data.clear();
                    if (businessResponse != null && businessResponse.data != null) {
                        data.addAll(businessResponse.data);
                    }
                }
                // Posted on every outcome, after the list has been updated, so observers can read
                // getData at once.
                result.setValue(new ViewModelResponse(businessResponse));
            }
        });
        return result;
    }
}
