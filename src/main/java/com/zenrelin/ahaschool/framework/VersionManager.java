/*
 * Reports the installed app's version, asks the server whether a newer build exists, and drives
 * the in-app update. The update is a dialog whose confirm button downloads the APK through the
 * system DownloadManager, plus a broadcast receiver that launches the package installer when that
 * download succeeds. One process-wide instance holds the cached version values, the id of the
 * latest download, and whether the update dialog is on screen, which callers read through
 * isUpdateVersionDialogShowing.
 */
package com.zenrelin.ahaschool.framework;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;
import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.basic.business.account.bean.CheckVersionBean;
import com.zenrelin.ahaschool.basic.business.account.response.CheckVersionResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.DeviceUtil;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.listener.OnCheckVersionListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.UUID;

public class VersionManager {

    private static VersionManager instance;
    /**
     * -1 marks "not read yet". It also stays -1 if the package lookup fails, so the next call
     * tries again.
     */
    private int appVersionCode = -1;
    private String appVersionName;

    public static VersionManager getInstance() {
        if (instance == null) {
            synchronized (VersionManager.class) {
                if (instance == null) {
                    instance = new VersionManager();
                }
            }
        }
        return instance;
    }

    private VersionManager() {
    }

    /**
     * Read once from PackageManager and cached. If the lookup fails, the error is logged and null
     * is returned, and the next call tries again.
     */
    public String getAppVersionName() {
        if (TextUtils.isEmpty(appVersionName)) {
            try {
                appVersionName = App.getInstance().getPackageManager().getPackageInfo(App.getInstance().getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                Logger.error("getPackageInfo", e);
            }
        }
        return appVersionName;
    }

    public String getAppVersionNameNoSuffix() {
        String versionNameNoSuffix = getAppVersionName();
        // Cuts at the first underscore: "name_suffix_x" gives "name", and a name without "_" is
        // returned whole.
        return versionNameNoSuffix.contains("_") ? versionNameNoSuffix.substring(0, versionNameNoSuffix.indexOf("_")) : versionNameNoSuffix;
    }

    public int getAppVersionCode(){
        if (appVersionCode == -1) {
            try {
                appVersionCode = App.getInstance().getPackageManager().getPackageInfo(App.getInstance().getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                Logger.error("getPackageInfo", e);
            }
        }
        return appVersionCode;
    }

    public void checkVersion(final OnCheckVersionListener onCheckVersionListener) {
        // The listener hears only a business-success response that is non-null, and it receives
        // that response's data field. Other outcomes do not reach the listener from here.
        Api.getService().checkVersion("android", DeviceUtil.getIdentity(App.getInstance().getApplicationContext())).clone().enqueue(new AppBusinessCallback<CheckVersionResponse>() {
            @Override
            public void onBusinessOk(CheckVersionResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                if (onCheckVersionListener != null && businessResponse != null) {
                    onCheckVersionListener.onCheckVersion(businessResponse.data);
                }
            }
        });
    }

    public AlertDialog showUpdateVersionDialog(final BaseActivity activity, final CheckVersionBean checkVersionBean, final boolean shouldManualTrigger) {
        return showUpdateVersionDialog(activity, checkVersionBean, shouldManualTrigger, false);
    }

    public AlertDialog showUpdateVersionDialog(final BaseActivity activity, final CheckVersionBean checkVersionBean, final boolean shouldManualTrigger, boolean shouldForceUpdate) {
        // Set before the dialog exists and cleared by the dismiss listener, so the flag covers the
        // whole time the dialog is shown.
        updateVersionDialogShowing = true;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setMessage(checkVersionBean.content);
        alertDialogBuilder.setTitle(R.string.home_update_version_dialog_title);
        alertDialogBuilder.setPositiveButton(R.string.home_update_version_dialog_btn_positive, null);
        // The dialog is forced when the caller demands it, or when the server marks the build
        // forced and shouldManualTrigger is false. Example: for a manual check of a forced build
        // without shouldForceUpdate, the dialog is cancelable and has a cancel button.
        if (shouldForceUpdate || (!shouldManualTrigger && checkVersionBean.isForceUpdate())) {
            alertDialogBuilder.setCancelable(false);
        } else {
            alertDialogBuilder.setNegativeButton(R.string.home_update_version_dialog_btn_negative, (dialogInterface, i) -> {
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                ThinkingDataAutoTrackHelper.trackDialog(dialogInterface, i);
            });
        }
        alertDialogBuilder.setOnDismissListener(dialog -> updateVersionDialogShowing = false);
        // The confirm listener is set on the shown button rather than through the builder, because
        // builder buttons dismiss the dialog after any click. This way a forced dialog stays open
        // after starting the download.
        final AlertDialog alertDialog = alertDialogBuilder.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), "开始下载");
            downloadApk(checkVersionBean.update_url);
            // This is the exact negation of the forced condition above, so only non-forced dialogs
            // close. A forced dialog remains, and each tap starts another download.
            if (!shouldForceUpdate && (shouldManualTrigger || !checkVersionBean.isForceUpdate())) {
                alertDialog.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        return alertDialog;
    }

    private Long apkDownloadId;
    private boolean updateVersionDialogShowing;

    private void downloadApk(String apkUrl) {
        // With a missing URL, nothing is enqueued and no receiver is registered.
        if (TextUtils.isEmpty(apkUrl)) {
            return;
        }
        // The random name is only a default in case the substring throws. The file is normally
        // named after the last path segment; for example, a URL ending in "/app.apk" is saved as
        // "app.apk".
        String apkName = UUID.randomUUID().toString() + ".apk";
        try {
            apkName = apkUrl.substring(apkUrl.lastIndexOf("/") + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DownloadManager downloadManager = (DownloadManager) App.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
        request.setDestinationInExternalFilesDir(App.getInstance().getApplicationContext(), null, apkName);
        request.setTitle("版本更新");
        request.setDescription("下载中...");
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Only the latest download id is kept, so the receiver checks the most recent request. The
        // receiver is registered again on every download.
        apkDownloadId = downloadManager.enqueue(request);
        App.getInstance().registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Any download-complete broadcast triggers a query for apkDownloadId. Completions of unrelated
     * downloads therefore also lead to a status check of this one, and the installer opens only
     * when that status is successful.
     */
    private final BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TAPushTrackHelper.trackBroadcastReceiverNotification(this, context, intent);
            // Nothing to do before a download has been started in this process.
            if (apkDownloadId == null) {
                return;
            }

            DownloadManager downloadManager = (DownloadManager) App.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(apkDownloadId);
            try {
                Cursor cursor = downloadManager.query(query);
                if (cursor.moveToFirst()) {
                    if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                        //下载完成直接安装
                        Uri apkUri = downloadManager.getUriForDownloadedFile(apkDownloadId);
                        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from
                        // the application context. The read grant lets the installer open the URI
                        // that DownloadManager returned for the file.
                        Intent installIntent = new Intent(Intent.ACTION_VIEW);
                        installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        App.getInstance().startActivity(installIntent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * True only when the stored value is exactly "1". A missing key counts as not a first install.
     */
    public boolean isFirstInstall() {
        String installFlag = MetaTableManager.getValueByKey("install_flag");
        return TextUtils.equals(installFlag, "1");
    }

    public boolean isUpdateVersionDialogShowing() {
        return updateVersionDialogShowing;
    }
}
