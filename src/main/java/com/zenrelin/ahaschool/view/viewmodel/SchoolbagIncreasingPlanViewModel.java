/*
 * Fetches a schoolbag plan whose id is stored in shared preferences and caches the returned plan
 * bean. getIncreasingPlan reads the id, enqueues the request and posts the wrapped response to a
 * new LiveData. setData lets a screen place a bean directly, and getData returns whichever value
 * was stored last.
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

public class SchoolbagIncreasingPlanViewModel extends BaseViewModel {
    private SchoolbagPlanBean data;

    public SchoolbagPlanBean getData() {
        return data;
    }

    public void setData(SchoolbagPlanBean data) {
        this.data = data;
    }

    public MutableLiveData<ViewModelResponse<?>> getIncreasingPlan() {
        final MutableLiveData result = new MutableLiveData();
        // The plan id is read from the "increasingPlanId" preference at call time, so the value
        // saved most recently before the call is the one requested.
        String increasingPlanId = SharedPreferenceManager.getString(App.getInstance().getApplicationContext(), "increasingPlanId");
        Api.getService().getSchoolbagPlan(increasingPlanId).clone()
                .enqueue(new AppBusinessCallback<SchoolbagPlanResponse>() {
                    @Override
                    public void onBusinessResponse(SchoolbagPlanResponse schoolbagPlanResponse, boolean isOkResponse) {
                        super.onBusinessResponse(schoolbagPlanResponse, isOkResponse);
                        // On an OK response the cached bean is overwritten even when the
                        // response's data is null. A failure leaves it as it was.
                        if (isOkResponse && schoolbagPlanResponse != null) {
                            data = schoolbagPlanResponse.data;
                        }
                        // Posted for both success and failure, so observers decide from the
                        // wrapped response whether getData is fresh.
                        result.setValue(new ViewModelResponse<>(schoolbagPlanResponse));
                    }
                });
        return result;
    }
}
