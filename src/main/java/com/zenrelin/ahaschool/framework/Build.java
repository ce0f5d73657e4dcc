/*
 * Answers build and channel questions from string resources and manifest metadata, caching each
 * value in a static field on first read. Every is...Channel method requires getAppType to equal
 * "3", so for any other app type they all return false. The class also holds the privacy-consent
 * flag, which is read once from SharedPreferences and only ever switched to true by
 * allowedPrivacy. It fetches the device OAID on a background thread and caches it for later
 * callers. All lookups go through App.getInstance, so the Application must already be created.
 */
package com.zenrelin.ahaschool.framework;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.IGetter;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;
import com.zenrelin.ahaschool.basic.framework.AhaschoolThread;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.listener.OnGetOaidListener;

public class Build {

    private static String publishChannel;
    private static String appType;
    private static String channelForServer;
    private static Boolean isAllowPrivacy;//是否同意隐私协议
    private static String oaid;

    public static String getAppType() {
        // The empty-string test means that a missing or empty value is read again on every call
        // instead of being cached.
        if (TextUtils.isEmpty(appType)) {
            initAppType();
        }
        return appType;
    }

    public static String getChannelForServer() {
        if (TextUtils.isEmpty(channelForServer)) {
            initChannelForServer();
        }
        return channelForServer;
    }

    public static String getPublishChannel() {
        if (TextUtils.isEmpty(publishChannel)) {
            initPublishChannel();
        }
        return publishChannel;
    }

    public static boolean isHuaweiChannel() {
        return TextUtils.equals(getAppType(), "3") && TextUtils.equals(getPublishChannel(), "huawei");
    }

    public static boolean isHuaweiProduct(PurchaseButtonBean purchaseButtonBean) {
        return isHuaweiChannel();
    }

    public static boolean isSeewoChannel() {
        return TextUtils.equals(getAppType(), "3") && TextUtils.equals(getPublishChannel(), "seewo");
    }

    public static boolean isXunfeiChannel() {
        return TextUtils.equals(getAppType(), "3") && TextUtils.equals(getPublishChannel(), "xunfei");
    }

    public static boolean isJingdongfangChannel() {
        return TextUtils.equals(getAppType(), "3") && TextUtils.equals(getPublishChannel(), "jingdongfang");
    }

    public static void getOaid(final OnGetOaidListener callback) {
        // Empty means either not fetched yet or a failed earlier fetch, since the error path
        // stores "". A failure is therefore retried on the next call.
        if (TextUtils.isEmpty(oaid)) {
            new AhaschoolThread(() -> DeviceID.getOAID(App.getInstance().getApplicationContext(), new IGetter() {
                @Override
                public void onOAIDGetComplete(String result) {
                    oaid = result;
                    Logger.info("获取oaid成功：" + oaid);
                    callback.onResult(result);
                }

                @Override
                public void onOAIDGetError(Exception error) {
                    oaid = "";
                    Logger.info("获取oaid失败");
                    callback.onResult("");
                }
            })).start();
        } else {
            // The cached case answers synchronously on the caller's thread; the fetch path answers
            // later from the OAID callback.
            callback.onResult(oaid);
        }
    }

    public static boolean isAllowPrivacy() {
        // Boolean, not boolean, so that null can mark "not read yet"; after the first read, the
        // stored preference is not consulted again.
        if (isAllowPrivacy == null) {
            isAllowPrivacy = SharedPreferenceManager.getBoolean(App.getInstance().getApplicationContext(), "privacyAuthAllow7.4.6+", false);
        }
        return isAllowPrivacy;
    }

    public static void allowedPrivacy() {
        // Updates the in-memory cache and the stored preference together, so later isAllowPrivacy
        // calls see true without reading storage.
        isAllowPrivacy = true;
        SharedPreferenceManager.putBoolean(App.getInstance(), "privacyAuthAllow7.4.6+", true);
    }

    private static void initAppType() {
        appType = App.getInstance().getString(R.string.app_type);
    }

    private static void initChannelForServer() {
        channelForServer = App.getInstance().getString(R.string.channel_for_server);
    }

    private static void initPublishChannel() {
        try {
            PackageManager packageManager = App.getInstance().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(App.getInstance().getPackageName(), PackageManager.GET_META_DATA);
            // If metaData is null or the lookup throws, the exception is caught and publishChannel
            // stays null, so the next getPublishChannel call tries again.
            publishChannel = applicationInfo.metaData.getString("BUILD_CHANNEL");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 购买时所需的deviceType
     */
    public static int getDeviceTypeForMemberSku() {
        // Huawei is tested before Seewo. Both need app type "3", so type "3" with channel "seewo"
        // gives 6, and any other app type gives 3.
        if (Build.isHuaweiChannel()) {
            return 5;
        } else if (Build.isSeewoChannel()) {
            return 6;
        } else {
            return 3;
        }
    }

    /**
     * 是否大屏渠道
     */
    public static boolean isLargeScreenChannel() {
        String publishChannel = Build.getPublishChannel();
        // For example, app type "3" with channel "xiaodu" gives true, while "huawei" gives false,
        // because only the six listed channels count.
        return TextUtils.equals(Build.getAppType(), "3") && (TextUtils.equals(publishChannel, "seewo") || TextUtils.equals(publishChannel, "jingdongfang") || TextUtils.equals(publishChannel, "xunfei") || TextUtils.equals(publishChannel, "changanauto") || TextUtils.equals(publishChannel, "huaweiauto") || TextUtils.equals(publishChannel, "xiaodu"));
    }

    public static boolean isChanganautoChannel() {
        String publishChannel = Build.getPublishChannel();
        return TextUtils.equals(Build.getAppType(), "3") && TextUtils.equals(publishChannel, "changanauto");
    }

    public static boolean isHuaweiautoChannel() {
        String publishChannel = Build.getPublishChannel();
        return TextUtils.equals(Build.getAppType(), "3") && TextUtils.equals(publishChannel, "huaweiauto");
    }

    public static boolean isAutoSystemChannel() {
        String publishChannel = Build.getPublishChannel();
        // True only for the changanauto and huaweiauto channels under app type "3"; both are also
        // in the large-screen list.
        return TextUtils.equals(Build.getAppType(), "3") && (TextUtils.equals(publishChannel, "changanauto") || TextUtils.equals(publishChannel, "huaweiauto"));
    }

}
