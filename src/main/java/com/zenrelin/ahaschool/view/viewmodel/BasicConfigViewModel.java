/*
 * Makes sure the app has current basic configuration and a current cities table, and checks for a
 * new app version. loadBasicConfigData either uses the cached config or calls
 * requestBasicConfigData. That method saves the new config and, when the cities version it names
 * is newer than the one stored in shared preferences, chains to requestCitiesListData. Each path
 * ends in getBasicDataConfigSuccessful or getBasicDataConfigFail, which post only a code and
 * message to the LiveData held in the field; the config itself is read from ConfigInfoManager.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.CheckVersionBean;
import com.zenrelin.ahaschool.basic.business.account.response.CitiesResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.BasicDataConfigBean;
import com.zenrelin.ahaschool.basic.business.course.response.BasicDataConfigResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.VersionManager;
import com.zenrelin.ahaschool.util.ConfigInfoManager;

public class BasicConfigViewModel extends BaseViewModel {

    /**
     * Replaced on each loadBasicConfigData call. Callbacks of a request still running post to
     * whichever LiveData is current, so an earlier call's LiveData gets no further value.
     */
    private MutableLiveData<ViewModelResponse<BasicDataConfigBean>> basicConfigDataLiveData;

    public MutableLiveData<ViewModelResponse<BasicDataConfigBean>> loadBasicConfigData(final boolean forceRefresh) {
        basicConfigDataLiveData = new MutableLiveData<>();
        if (forceRefresh) {
            requestBasicConfigData();
        } else {
            BasicDataConfigBean bean = ConfigInfoManager.getInstance().getBasicDataConfigBean();
            if (bean == null
                    || bean.isEmpty()
                    || isCitiesDataExpired(bean.city_list_latest_version)) {
                requestBasicConfigData();
            } else {
                // The cache path reports success before the LiveData is returned; postValue
                // delivers the value later on the main thread.
                getBasicDataConfigSuccessful();
            }
        }
        return basicConfigDataLiveData;
    }

    public MutableLiveData<CheckVersionBean> checkVersion() {
        MutableLiveData<CheckVersionBean> data = new MutableLiveData<>();
        // VersionManager's callback feeds setValue, which LiveData allows only on the main thread.
        // The LiveData stays empty until that callback runs.
        VersionManager.getInstance().checkVersion(data::setValue);
        return data;
    }

    private void requestBasicConfigData() {
        Api.getService().getBasicDataConfig().clone().enqueue(new AppBusinessCallback<BasicDataConfigResponse>() {
            @Override
            public void onBusinessOk(final BasicDataConfigResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                if (businessResponse == null || businessResponse.data == null) {
                    getBasicDataConfigFail(-999, "");
                    return;
                }
                // Saved before the cities check so the cached config is fresh even if the cities
                // request then fails.
                ConfigInfoManager.getInstance().saveBasicDataConfig(businessResponse.data);
                if (isCitiesDataExpired(businessResponse.data.city_list_latest_version)) {
                    requestCitiesListData(businessResponse.data.city_list_latest_version);
                } else {
                    getBasicDataConfigSuccessful();
                }
            }

            @Override
            public void onBusinessException(BasicDataConfigResponse businessResponse) {
                super.onBusinessException(businessResponse);
                getBasicDataConfigFail(businessResponse.code, businessResponse.message);
            }
        });
    }

    /**
     * -1 means no cities version was ever stored. Example: stored 3 and latest 5 is expired;
     * stored 5 and latest 5 is not, nor is stored 6.
     */
    private boolean isCitiesDataExpired(final int latestVersion) {
        int citiesDateVersion = SharedPreferenceManager.getInt(App.getInstance().getApplicationContext(), "citiesDataVersion", -1);
        return citiesDateVersion == -1 || citiesDateVersion < latestVersion;
    }

    private void requestCitiesListData(final int citiesVersion) {
        Api.getService().getCities().clone().enqueue(new AppBusinessCallback<CitiesResponse>() {
            @Override
            public void onBusinessOk(final CitiesResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                if (businessResponse == null || businessResponse.data == null) {
                    getBasicDataConfigFail(-999, "");
                } else {
                    // The version is stored only once the cities data has arrived, so a failed
                    // fetch keeps the old version and the next load tries again.
                    SharedPreferenceManager.putInt(App.getInstance().getApplicationContext(), "citiesDataVersion", citiesVersion);
                    MetaTableManager.update("cities", businessResponse.data);
                    getBasicDataConfigSuccessful();
                }
            }

            @Override
            public void onBusinessException(CitiesResponse businessResponse) {
                super.onBusinessException(businessResponse);
                getBasicDataConfigFail(businessResponse.code, businessResponse.message);
            }
        });
    }

    private void getBasicDataConfigSuccessful() {
        if (basicConfigDataLiveData != null) {
            // Code 0 with no message marks success. Failures carry the server code, or -999 when
            // the response body or its data is missing.
            basicConfigDataLiveData.postValue(new ViewModelResponse<>(0, null));
        }
    }

    private void getBasicDataConfigFail(int code, String message) {
        if (basicConfigDataLiveData != null) {
            basicConfigDataLiveData.postValue(new ViewModelResponse<>(code, message));
        }
    }
}
