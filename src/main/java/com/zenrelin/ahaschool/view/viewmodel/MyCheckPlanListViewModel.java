/*
 * Loads the user's check plan activity data and caches the latest non-null result in the view
 * model. The call is asynchronous. A new LiveData created for each call receives the wrapped
 * response, and the screen reads the cached bean through the getter after observing it.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.MyCheckPlanActivityBean;
import com.zenrelin.ahaschool.basic.business.operation.response.MyCheckPlanActivityResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;

public class MyCheckPlanListViewModel extends BaseViewModel {

    /**
     * Null until a successful response carries data. A later response with null data keeps the
     * previous value.
     */
    private MyCheckPlanActivityBean checkPlanActivityBean;

    public MyCheckPlanActivityBean getCheckPlanActivityBean() {
        return checkPlanActivityBean;
    }

    public MutableLiveData<ViewModelResponse<MyCheckPlanActivityBean>> getMyCheckPlanList() {
        final MutableLiveData result = new MutableLiveData<>();
        Api.getService().getMyCheckPlanList().clone()
                .enqueue(new AppBusinessCallback<MyCheckPlanActivityResponse>() {
                    @Override
                    public void onBusinessOk(MyCheckPlanActivityResponse businessResponse) {
                        super.onBusinessOk(businessResponse);
                        // A null response posts nothing, so observers of this LiveData then
                        // receive no value at all.
                        if(businessResponse != null) {
                            if(businessResponse.data != null) {
                                checkPlanActivityBean = businessResponse.data;
                            }
                            result.setValue(new ViewModelResponse<>(businessResponse));
                        }
                    }

                    @Override
                    public void onBusinessException(MyCheckPlanActivityResponse businessResponse) {
                        super.onBusinessException(businessResponse);
                        // Failures leave the cached bean untouched, and a value is posted only
                        // when a response object exists.
                        if(businessResponse != null) {
                            result.setValue(new ViewModelResponse<>(businessResponse));
                        }
                    }
                });
        return result;
    }

}
