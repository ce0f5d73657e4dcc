// Stand-in for the Huawei JOS / app update SDK (not served): plain no-ops.
package com.huawei.hms.jos;

import android.app.Activity;
import android.content.Context;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class JosApps {

    public static JosAppsClient getJosAppsClient(Activity activity) {
        return new JosAppsClient();
    }

    public static AppUpdateClient getAppUpdateClient(Context context) {
        return new AppUpdateClient();
    }

    public static class JosAppsClient {
        public void init() {
        }
    }

    /** No app market is asked: no update is found and the callback is not called. */
    public static class AppUpdateClient {
        public void checkAppUpdate(Context context, CheckUpdateCallBack callBack) {
        }

        public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
        }
    }
}
