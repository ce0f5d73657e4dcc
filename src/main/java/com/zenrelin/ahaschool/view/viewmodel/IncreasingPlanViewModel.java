/*
 * Fetches a schoolbag plan whose id is read from shared preferences under the key
 * "increasingPlanId". A successful reply is cached in a field, and each request returns its own
 * LiveData that receives the raw response. Callers can also set the cached bean directly and read
 * it back.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.SchoolbagPlanBean;
import com.zenrelin.ahaschool.basic.business.account.response.SchoolbagPlanResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.App;

public class IncreasingPlanViewModel extends BaseViewModel {

    private SchoolbagPlanBean data;

    public SchoolbagPlanBean getData() {
        return data;
    }

    public void setData(SchoolbagPlanBean data) {
        this.data = data;
    }

    public MutableLiveData<ViewModelResponse<?>> getIncreasingPlan() {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        // The id is looked up on every call, so a newly stored id takes effect on the next
        // request.
        Api.getService().getSchoolbagPlan(SharedPreferenceManager.getString(App.getInstance().getApplicationContext(), "increasingPlanId")).clone().enqueue(new AppBusinessCallback<SchoolbagPlanResponse>() {
            @Override
            public void onBusinessResponse(SchoolbagPlanResponse response, boolean isSuccess) {
                super.onBusinessResponse(response, isSuccess);
                if(isSuccess && response != null) {
                    data = response.data;
                }
                // The response is delivered even when it failed or is null, so observers must
                // check it themselves; in that case data keeps its earlier value.
                result.setValue(new ViewModelResponse(response));
            }
        });
        return result;
    }
}
