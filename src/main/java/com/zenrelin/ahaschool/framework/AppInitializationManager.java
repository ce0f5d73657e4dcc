/*
 * Runs the one-time startup of request providers, the network receiver, analytics, push, one-tap
 * login, crash reporting, instant messaging and a local file server, all gated on the user's
 * recorded privacy consent. App calls reset and then init. init does nothing until
 * Build.isAllowPrivacy is true, and isInitialized stops a repeat call from running the work twice
 * until reset clears it. Channel checks from Build skip one-tap login on large-screen channels and
 * add the car-system SDK only on the huaweiauto channel. The embedded HTTP server serves files
 * only from inside the offline resource directory.
 */
package com.zenrelin.ahaschool.framework;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;

import com.koushikdutta.async.http.server.AsyncHttpServer;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.Environment;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.basic.net.XApi;
import com.zenrelin.ahaschool.basic.util.DeviceUtil;
import com.zenrelin.ahaschool.business.AppRequestContentProvider;
import com.zenrelin.ahaschool.dora.DoraRequestContentProvider;
import com.zenrelin.ahaschool.dora.business.DoraXApi;
import com.zenrelin.ahaschool.receiver.NetWorkStateReceiver;
import com.zenrelin.ahaschool.third.HuaweiautoSdkUtil;
import com.zenrelin.ahaschool.third.ThinkingAnalyticsSdkUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.FileUtil;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AppInitializationManager {

    private static AppInitializationManager instance;
    private boolean isInitialized = false;

    private AppInitializationManager() {
    }

    public static AppInitializationManager getInstance() {
        // Creates the single instance lazily; the second null check inside the lock stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (AppInitializationManager.class) {
                if (instance == null) {
                    instance = new AppInitializationManager();
                }
            }
        }
        return instance;
    }

    public void reset() {
        this.isInitialized = false;
    }

    public void init() {
        // Without consent isInitialized stays false, so a later init call made after consent is
        // granted can still run every step.
        if (Build.isAllowPrivacy() && !isInitialized) {//统一初始化
            XApi.registerRequestContentProvider(new AppRequestContentProvider());
            DoraXApi.registerRequestContentProvider(new DoraRequestContentProvider());
            registerNewWorkStateReceiver();
            initHttpServer();
            initSensorsData();
            initJpush();
            if (!Build.isLargeScreenChannel()) {//排除大屏渠道
                initJverification();
            }
            ThinkingAnalyticsSdkUtil.initThinkingAnalyticsSdk();
            initBugly();
            TIMUtil.initIMsdk(App.getInstance());
            if (Build.isHuaweiautoChannel()) {
                HuaweiautoSdkUtil.init();
            }
            // Set only after every step has returned; if any step throws, the flag stays false and
            // the next init repeats the steps that already ran.
            isInitialized = true;
        }
    }

    private void initSensorsData() {
        if (Build.isAllowPrivacy()) {
            // One random session id per initSensorsData call, which getSessionId then returns
            // unchanged.
            final String sessionId = UUID.randomUUID().toString();
            // Analytics events are posted to the app's own API host at the path v3/logs/create.
            String serverUrl = Constants.Host.HOST_HTTP + "v3/logs/create";
            SAConfigOptions saConfigOptions = new SAConfigOptions(serverUrl);
            saConfigOptions.enableLog(!Environment.isProduct()).enableVisualizedAutoTrack(false).enableHeatMap(false);
            SensorsDataAPI.setCustomDataProvider(new SensorsDataAPI.ICustomDataProvider() {

                @Override
                public String getAuthorization() {
                    // The auth header is queried on every call instead of being captured once at
                    // startup.
                    return XApi.getHeaderRequestAuthInfo();
                }

                @Override
                public String getSessionId() {
                    return sessionId;
                }

                @Override
                public long getTrackId() {
                    // Whole seconds since the epoch; for example, 5999 ms becomes 5.
                    return System.currentTimeMillis() / 1000;
                }

                @Override
                public String getSource() {
                    return "2";
                }
            });
            // Started before enableAutoTrack and trackFragmentAppViewScreen, which act on the
            // shared instance this call creates.
            SensorsDataAPI.startWithConfigOptions(App.getInstance().getApplicationContext(), saConfigOptions);
            //开启部分自动采集
            List<SensorsDataAPI.AutoTrackEventType> eventTypeList = new ArrayList<>();
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START);
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_END);
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN);
            SensorsDataAPI.sharedInstance().enableAutoTrack(eventTypeList);
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();//采集 Fragment 页面浏览
            EventAnalyticsUtil.resetEventBasicUserInfo();
        }
    }

    private void initJpush() {
        if (Build.isAllowPrivacy()) {
            JPushInterface.setDebugMode(!Environment.isProduct());
            // The JCore wake setting is turned off before JPushInterface.init so it is already in
            // place when push starts.
            JCoreInterface.setWakeEnable(App.getInstance(), false);
            JPushInterface.init(App.getInstance());
        }
    }

    /**
     * 初始化极光一键登录服务
     */
    private void initJverification() {
        // Runs only for app type "3". init has already excluded the large-screen channels, which
        // are also type "3" channels.
        if (Build.isAllowPrivacy() && TextUtils.equals(Build.getAppType(), "3")) {
            JVerificationInterface.setDebugMode(!Environment.isProduct());
            JVerificationInterface.init(App.getInstance());
        }
    }

    private void initBugly() {
        Context context = App.getInstance().getApplicationContext();
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setDeviceID(DeviceUtil.getIdentity(context));
        strategy.setDeviceModel(DeviceUtil.getDeviceName());
        strategy.setAppChannel(Build.getPublishChannel());
        // UAT and production report to the release Bugly app id with debug off; every other
        // environment uses the dev id with debug on.
        if (Environment.isProduct() || Environment.isUAT()) {
            CrashReport.initCrashReport(context, context.getString(R.string.bugly_app_id), false, strategy);//正式环境
        } else {
            CrashReport.initCrashReport(context, context.getString(R.string.bugly_app_id_dev), true, strategy);//测试环境
        }
    }

    private void registerNewWorkStateReceiver() {
        // Registered on the application with no matching unregister in this class, so the receiver
        // stays active for the life of the process.
        App.getInstance().registerReceiver(new NetWorkStateReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void initHttpServer() {
        AsyncHttpServer server = new AsyncHttpServer();
        // Matches every GET path. The request path is appended to the offline resource directory
        // to build the file location.
        server.get("/.*", (request, response) -> {
            String filePath = FileUtil.getCocosOfflineResourceDirectory() + request.getPath();
            File file = new File(filePath);
            // 只允许访问离线资源目录内的文件
            try {
                String rootPath = new File(FileUtil.getCocosOfflineResourceDirectory()).getCanonicalPath();
                // Both paths are canonicalized first, so ".." segments and symlinks are resolved
                // before the prefix test. The trailing separator stops a sibling directory such as
                // root-other from matching, and it also refuses the root itself. For example, with
                // root /r, a request for /../x resolves to /x and is refused.
                if (file.getCanonicalPath().startsWith(rootPath + File.separator)) {
                    response.sendFile(file);
                    return;
                }
            } catch (IOException ignored) {
            }
            // Reached both for paths outside the root and when canonicalization throws
            // IOException; either case answers 403 with an empty body.
            response.code(403);
            response.end();
        });
        // Binds the fixed port 6081 each time init reaches this step.
        server.listen(6081);
    }

}
