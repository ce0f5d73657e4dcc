/*
 * Loads the home study data from the server, hands it to the attached view, and keeps a JSON copy
 * in the meta table so the screen can show it offline. The cache key joins a fixed prefix with the
 * app version name, so getHomeStudyOfflineData only reads what the same app version saved. The
 * cache is written only from the success callback of getHomeStudyData.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.bean.HomeStudyBean;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.HomeStudyResponse;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.HomeStudyContract;

import javax.inject.Inject;

/**
 * 主页课程学习
 */
public class HomeStudyPresenter extends RxPresenter<HomeStudyContract.View> implements HomeStudyContract.Presenter {

    @Inject
    public HomeStudyPresenter() {
    }

    @Override
    public void getHomeStudyData() {
        Api.getService().getHomeStudyData().clone().enqueue(new BusinessCallback<HomeStudyResponse>() {
            @Override
            public void onBusinessOk(HomeStudyResponse response) {
                super.onBusinessOk(response);
                // With no view attached the response is dropped entirely: it is neither cached nor
                // shown.
                if (view != null) {
                    saveHomeStudyOfflineData(response.data);
                    view.getHomeStudyDataSuccessful(response.data);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                super.onBusinessException(businessResponse);
                // A failure with a null businessResponse is not reported to the view.
                if (view != null && businessResponse != null) {
                    view.getHomeStudyDataFail(businessResponse.message);
                }
            }
        });
    }

    @Override
    public HomeStudyBean getHomeStudyOfflineData() {
        // When the stored value is null or empty this returns null; otherwise fastjson turns the
        // saved JSON back into a HomeStudyBean.
        String offlineData = MetaTableManager.getValueByKey("offline_data_home_study" + App.getInstance().getAppVersionName());
        if (!TextUtils.isEmpty(offlineData)) {
            return JSONObject.parseObject(offlineData, HomeStudyBean.class);
        }
        return null;
    }

    private void saveHomeStudyOfflineData(HomeStudyBean homeStudyBean) {
        // Overwrites the single entry for the current app version with the bean serialized by
        // fastjson.
        MetaTableManager.update("offline_data_home_study" + App.getInstance().getAppVersionName(), JSONObject.toJSONString(homeStudyBean));
    }
}
