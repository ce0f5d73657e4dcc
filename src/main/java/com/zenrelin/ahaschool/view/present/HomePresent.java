/*
 * Loads the home screen list and checks for a newer app release. getRoomListData picks the request
 * by cursor. With no cursor it fetches the first home page; otherwise it fetches the next page of
 * video groups after that cursor. Both requests are limited to Constants.DEFAULT_LIMIT and both
 * report to the same loadListDataSuccessful or loadListDataFailed methods. checkVersion compares
 * the server's version number with the installed version code and opens the update dialog only
 * when the server's number is higher.
 */
package com.zenrelin.ahaschool.view.present;

import android.text.TextUtils;

import com.zenrelin.ahaschool.base.BasePresent;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.bean.CheckVersionBean;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.CheckVersionResponse;
import com.zenrelin.ahaschool.business.response.HomePageResponse;
import com.zenrelin.ahaschool.business.response.HomeVideoGroupsResponse;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.util.CommonUtil;
import com.zenrelin.ahaschool.view.activity.HomeActivity;

public class HomePresent extends BasePresent<HomeActivity> {

    public void getRoomListData(String cursor) {
        // A null and an empty cursor both count as the first page. For example, "" and null both
        // go to getHomePageData, while any non-empty cursor pages onward.
        if (TextUtils.isEmpty(cursor)) {
            Api.getService().getHomePageData(Constants.DEFAULT_LIMIT).clone().enqueue(new BusinessCallback<HomePageResponse>() {
                @Override
                public void onBusinessOk(BusinessResponse businessResponse) {
                    if (activity != null) {
                        activity.loadListDataSuccessful(businessResponse);
                    }
                }

                @Override
                public void onBusinessException(BusinessResponse businessResponse) {
                    // The toast needs no activity, so it is shown before the null check and
                    // appears even if the screen is gone.
                    CommonUtil.showToast(businessResponse.message);
                    if (activity != null) {
                        activity.loadListDataFailed();
                    }
                }
            });
        } else {
            Api.getService().getHomePageVideoGroups(cursor, Constants.DEFAULT_LIMIT).clone().enqueue(new BusinessCallback<HomeVideoGroupsResponse>() {
                @Override
                public void onBusinessOk(BusinessResponse businessResponse) {
                    if (activity != null) {
                        activity.loadListDataSuccessful(businessResponse);
                    }
                }

                @Override
                public void onBusinessException(BusinessResponse businessResponse) {
                    CommonUtil.showToast(businessResponse.message);
                    if (activity != null) {
                        activity.loadListDataFailed();
                    }
                }
            });
        }
    }

    public void checkVersion() {
        // Sends the platform name and the device IMEI along with the request.
        Api.getService().checkVersion("android", App.getInstance().getImei()).clone().enqueue(new BusinessCallback<CheckVersionResponse>() {
            @Override
            public void onBusinessOk(BusinessResponse businessResponse) {
                CheckVersionResponse checkVersionResponse = (CheckVersionResponse) businessResponse;
                if (checkVersionResponse != null) {
                    CheckVersionBean checkVersionBean = checkVersionResponse.data;
                    if (checkVersionBean != null) {
                        // The comparison is strictly greater, so equal versions show no dialog.
                        // For example, server 12 against installed 11 shows it, but 12 against 12
                        // does not.
                        if (checkVersionBean.version > App.getInstance().getAppVersionCode()) {
                            if (activity != null) {
                                activity.showUpdateVersionDialog(checkVersionBean);
                            }
                        }
                    }
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                //暂不处理
            }
        });
    }
}
