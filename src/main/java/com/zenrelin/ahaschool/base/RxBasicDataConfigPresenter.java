/*
 * Loads the basic configuration and, when it names a newer city list version than the stored one,
 * the city list too, then reports through two hook methods. getBasicDataConfig either reuses the
 * config cached in ConfigInfoManager or requests it; a fresh config is saved first, and the cities
 * request follows only when the stored cities version is stale. Success is signalled once all
 * needed data is present and failure carries the server message or an empty string; both hooks do
 * nothing unless a subclass overrides them.
 */
package com.zenrelin.ahaschool.base;

import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.account.response.CitiesResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.BasicDataConfigBean;
import com.zenrelin.ahaschool.basic.business.course.response.BasicDataConfigResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.third.ThinkingAnalyticsSdkUtil;
import com.zenrelin.ahaschool.util.ConfigInfoManager;

/**
 * 基础配置数据及城市数据请求Presenter
 */
@Deprecated
public class RxBasicDataConfigPresenter<T extends BaseView> extends RxPresenter<T> {

    /**
     * isForce true always goes to the server; otherwise the cached config is used only when it
     * exists, is not empty and its cities version is not newer than the stored one.
     */
    protected void getBasicDataConfig(final boolean isForce) {
        if (isForce) {
            requestServerInfo();
        } else {
            BasicDataConfigBean infoBean = ConfigInfoManager.getInstance().getBasicDataConfigBean();
            if (infoBean != null && !infoBean.isEmpty() && !isCitiesDataDeprecated(infoBean.city_list_latest_version)) {
                getBasicDataConfigSuccessful();
            } else {
                requestServerInfo();
            }
        }
    }

    private boolean isCitiesDataDeprecated(final int latestVersion){
        // -1 means no city list was ever stored. Example: stored 3 with latest 4 is stale, stored
        // 4 with latest 4 is current, and latest 2 against stored 4 also counts as current.
        int curVersion = SharedPreferenceManager.getInt(App.getInstance().getApplicationContext(), "citiesDataVersion", -1);
        return curVersion == -1 || latestVersion > curVersion;
    }

    /**
     * 请求服务器基础配置信息
     */
    private void requestServerInfo() {
        Api.getService().getBasicDataConfig().clone().enqueue(new AppBusinessCallback<BasicDataConfigResponse>() {
            @Override
            public void onBusinessOk(BasicDataConfigResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                if (businessResponse != null && businessResponse.data != null) {
                    // Saved before the cities check, so the new config stays cached even if the
                    // cities request then fails.
                    ConfigInfoManager.getInstance().saveBasicDataConfig(businessResponse.data);
                    if (isCitiesDataDeprecated(businessResponse.data.city_list_latest_version)) {
                        getCitiesList(businessResponse.data.city_list_latest_version);
                    } else {
                        getBasicDataConfigSuccessful();
                    }
                    ThinkingAnalyticsSdkUtil.calibrateTime(businessResponse.getResponseTimeMillis());
                } else {
                    getBasicDataConfigFail("");
                }
            }

            @Override
            public void onBusinessException(BasicDataConfigResponse businessResponse) {
                super.onBusinessException(businessResponse);
                getBasicDataConfigFail(businessResponse.message);
            }
        });
    }

    private void getCitiesList(final int citiesVersion) {
        Api.getService().getCities().clone().enqueue(new AppBusinessCallback<CitiesResponse>() {
            @Override
            public void onBusinessOk(CitiesResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                if (businessResponse != null && businessResponse.data != null) {
                    // The version is stored only after a successful response with data, so a
                    // failed cities request keeps the old version and the next call requests the
                    // cities again.
                    SharedPreferenceManager.putInt(App.getInstance().getApplicationContext(), "citiesDataVersion", citiesVersion);
                    MetaTableManager.update("cities", businessResponse.data);
                    getBasicDataConfigSuccessful();
                } else {
                    getBasicDataConfigFail("");
                }
            }

            @Override
            public void onBusinessException(CitiesResponse businessResponse) {
                super.onBusinessException(businessResponse);
                getBasicDataConfigFail(businessResponse.message);
            }
        });
    }

    protected void getBasicDataConfigFail(String message) {
    }

    protected void getBasicDataConfigSuccessful() {
    }
}
