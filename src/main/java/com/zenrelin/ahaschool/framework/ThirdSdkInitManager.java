/*
 * Starts the app's third-party SDKs for crash reporting, install attribution, analytics, push,
 * phone verification and ad tracking, each from its own static method using the App singleton.
 * Most methods first read the stored "privacyAuthAllow" flag and do nothing until it is true.
 * Umeng and GrowingIO are split in two: a setup step that runs even without consent, and a
 * separate enable method that the caller can invoke once consent is recorded. Debug or verbose
 * logging in every SDK is driven by Environment.isProduct and is switched on outside production.
 */
package com.zenrelin.ahaschool.framework;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;

import com.bugtags.library.Bugtags;
import com.bugtags.library.BugtagsOptions;
import com.fm.openinstall.OpenInstall;
import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.Environment;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.basic.net.XApi;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.qq.gdt.action.GDTAction;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.gameadsdk.sdk.TencentGameADAPI;
import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;
import java.util.UUID;

public class ThirdSdkInitManager {

    public static void initBugtags() {
        // Bugtags is not started at all without consent, so no crash or network tracking happens
        // before the user agrees.
        if (isAllowPrivacy()) {
            App app = App.getInstance();
            BugtagsOptions options = new BugtagsOptions.Builder().
                    trackingLocation(true).//是否获取位置
                    trackingCrashLog(true).//是否收集crash
                    trackingConsoleLog(true).//是否收集console log
                    trackingUserSteps(true).//是否收集用户操作步骤
                    crashWithScreenshot(true).//收集crash时是否带截屏图片
                    trackingAnr(true).//是否收集anr
                    startAsync(true).//是否异步启动
                    trackingNetworkURLFilter("(.*)").//跟踪所有网络请求的url
                    build();
            Bugtags.start(app.getString(R.string.bugtags_app_key), app, 0, options);
        }
    }

    /**
     * TalkingData ignores the consent flag and is always initialised.
     */
    public static void initTalkingData(Activity activity) {
        if (Environment.isProduct()) {
            TalkingDataAppCpa.setVerboseLogDisable();
        }
        TalkingDataAppCpa.init(App.getInstance(), App.getInstance().getString(R.string.talking_data_app_id), Build.getPublishChannel());
        // The given activity is reported as resumed right after init, so the caller should pass
        // the activity that is currently in the foreground.
        TalkingDataAppCpa.onResume(activity);
    }

    public static void initUmeng() {
        UMConfigure.setLogEnabled(!Environment.isProduct());
        // preInit runs even without consent, while full init and data collection wait for
        // enableUmengDataCollect.
        UMConfigure.preInit(App.getInstance(), App.getInstance().getString(R.string.umeng_app_id), Build.getPublishChannel());
        if (isAllowPrivacy()) {
            enableUmengDataCollect();
        }
    }

    /**
     * Reached from initUmeng when consent already exists, and callable on its own later once the
     * user agrees, since preInit has already run.
     */
    public static void enableUmengDataCollect() {
        UMConfigure.init(App.getInstance(), App.getInstance().getString(R.string.umeng_app_id), Build.getPublishChannel(), 1, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static void initSensorsData(Context context) {
        if (isAllowPrivacy()) {
            // One session id is created for each call of this method, and the provider below
            // returns it for every event until the next call.
            String sessionId = UUID.randomUUID().toString();
            // 配置数据上报地址
            SAConfigOptions saConfigOptions = new SAConfigOptions(Constants.Host.HOST_HTTP + "v3/logs/create");
            saConfigOptions.setAutoTrackEventType(11)
                    // 非正式环境开启 Log
                    .enableLog(!Environment.isProduct())
                    // 关闭可视化全埋点
                    .enableVisualizedAutoTrack(false)
                    // 关闭 H5 点击图
                    .enableHeatMap(false);
            SensorsDataAPI.setCustomDataProvider(new SensorsDataAPI.ICustomDataProvider() {
                @Override
                public String getAuthorization() {
                    // The authorization header is read on every call, so events follow the current
                    // login state.
                    return XApi.getHeaderRequestAuthInfo();
                }

                @Override
                public String getSessionId() {
                    return sessionId;
                }

                @Override
                public long getTrackId() {
                    // Whole seconds since the epoch, so events in the same second share an id; for
                    // example, 12345678 ms becomes 12345.
                    return System.currentTimeMillis() / 1000;
                }

                @Override
                public String getSource() {
                    return "2";
                }
            });
            // The SDK is started before sharedInstance is used for fragment screen tracking, and
            // basic user info is reset only after both steps.
            SensorsDataAPI.startWithConfigOptions(context, saConfigOptions);
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
            EventAnalyticsUtil.resetEventBasicUserInfo();
        }
    }

    public static void initTencentGame() {
        // Not gated on consent; the second argument turns on debug output outside production.
        TencentGameADAPI.Init(App.getInstance(), !Environment.isProduct());
    }

    public static void initGrowingIo() {
        // GrowingIO is always started, so the deeplink callback works, but data collection is
        // disabled before start when there is no consent, and nothing is collected in between.
        Configuration configuration = new Configuration()
                .setTrackWebView(false)
                .setChannel(Build.getPublishChannel())
                .setDebugMode(!Environment.isProduct())
                .setDeeplinkCallback((params, error, duration) -> {
                    // Only a successful, non-empty result whose duration is under 1500 is used;
                    // any other deeplink result is dropped.
                    if (error == 0 && params != null && !params.isEmpty() && duration < 1500) {
                        StringBuilder schemeBuilder = new StringBuilder();
                        for (Map.Entry<String, String> param : params.entrySet()) {
                            schemeBuilder.append(param.getKey()).append("=").append(param.getValue()).append("&");
                        }
                        // The non-empty check guarantees a trailing '&' to drop, so {a=1, b=2}
                        // becomes "a=1&b=2".
                        schemeBuilder.deleteCharAt(schemeBuilder.length() - 1);
                        // The rebuilt query is wrapped as a scheme URL and stored so the app can
                        // open it later.
                        SchemeManager.saveRestoreSchemeUrl(App.getInstance(), SchemeManager.generateSchemeUrl(schemeBuilder.toString()));
                    }
                });
        if (!isAllowPrivacy()) {
            configuration.disableDataCollect();
        }
        GrowingIO.startWithConfiguration(App.getInstance(), configuration);
        if (isAllowPrivacy()) {
            enableGrowingIoDataCollect();
        }
    }

    public static void enableGrowingIoDataCollect() {
        // Callable after consent is given, to turn on collection that initGrowingIo left disabled.
        GrowingIO.getInstance().enableDataCollect();
    }

    public static void initJpush() {
        if (isAllowPrivacy()) {
            JPushInterface.setDebugMode(!Environment.isProduct());
            JPushInterface.init(App.getInstance());
        }
    }

    public static void initJverification() {
        // Phone verification starts only with consent and only when the app type string is "3".
        if (isAllowPrivacy() && TextUtils.equals(Build.getAppType(), "3")) {
            JVerificationInterface.setDebugMode(!Environment.isProduct());
            JVerificationInterface.init(App.getInstance());
        }
    }

    public static void initOpenInstall() {
        if (isAllowPrivacy()) {
            OpenInstall.init(App.getInstance());
        }
    }

    public static void initGdtSdk() {
        if (isAllowPrivacy()) {
            App app = App.getInstance();
            GDTAction.init(app, app.getString(R.string.gdt_action_id), app.getString(R.string.gdt_app_key), Build.getPublishChannel());
        }
    }

    private static boolean isAllowPrivacy() {
        // The consent flag is read from shared preferences on every call and is false when it was
        // never stored.
        return SharedPreferenceManager.getBoolean(App.getInstance().getApplicationContext(), "privacyAuthAllow", false);
    }
}
