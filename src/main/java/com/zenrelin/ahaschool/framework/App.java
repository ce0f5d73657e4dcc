/*
 * Application entry point. At process start it stores itself in a static instance, records the
 * screen size, and sets logging and video player defaults. It then hands third-party setup to
 * AppInitializationManager, after clearing that manager's done flag. getResources pins the font
 * scale to 1.0, so resources read through the application ignore the system text-size setting.
 * shouldInit tells whether the current process is the main one, and on Android P and later it
 * gives other processes their own WebView data directory suffix.
 */
package com.zenrelin.ahaschool.framework;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.webkit.WebView;

import com.zenrelin.ahaschool.basic.framework.Config;
import com.zenrelin.ahaschool.basic.util.ScreenUtil;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.util.AppLogAdapter;
import com.zenrelin.ahaschool.util.FileUtil;

import java.util.List;

public class App extends Application {

    private static App instance;
    // The screen's size in pixels when the app starts, read by the older screens.
    public int screenWidth;
    public int screenHeight;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This must be set first, because Build and AppInitializationManager reach the application
        // through getInstance during the calls below.
        instance = this;
        screenWidth = ScreenUtil.getScreenWidth(this);
        screenHeight = ScreenUtil.getScreenHeight(this);
        // Runs in every process, before the main-process check, so logging and the player flags
        // are also set in secondary processes.
        initEnvironment();
        if (shouldInit()) {
            initLeakcanary();
        }
        //统一管理初始化
        AppInitializationManager.getInstance().reset();
        // The reset just above makes this init run its full setup again whenever privacy consent
        // is already recorded.
        AppInitializationManager.getInstance().init();
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (null != resources) {
            Configuration configuration = resources.getConfiguration();
            // updateConfiguration is only called when the scale differs from 1.0, so later calls
            // return the resources without rewriting them.
            if (null != configuration && configuration.fontScale != 1.0f) {
                configuration.fontScale = 1.0f;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }

        return resources;
    }

    public String getAppVersionName() {
        return VersionManager.getInstance().getAppVersionName();
    }

    public Typeface getDefaultFont() {
        return FileUtil.getDefaultFont(this);
    }

    /**
     * Returns true only when a running-process entry has this pid and a process name equal to the
     * package name. It returns false when ActivityManager is unavailable or no entry matches.
     */
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
            String mainProcessName = getPackageName();
            int myPid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                    return true;
                }
                // Reached only for this pid under a non-main process name, because the
                // main-process case has already returned. WebView on Android P and later needs a
                // separate data directory for each process.
                if (info.pid == myPid && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    WebView.setDataDirectorySuffix(info.processName);
                }
            }
        }
        return false;
    }

    private void initEnvironment() {
        Config.initEnvironment();
        Logger.setLogAdapter(new AppLogAdapter());
        AhaschoolVideoPlayer.WIFI_TIP_DIALOG_SHOWED = false;//播放视频时，非wifi提示
        AhaschoolVideoPlayer.SAVE_PROGRESS = false;//保存播放进度
        AhaschoolVideoPlayer.TOOL_BAR_EXIST = false;//视频没有播放时，在播放区域下方不显示工具栏
        AhaschoolVideoPlayer.NORMAL_ORIENTATION = 11;//全屏时横屏显示（SCREEN_ORIENTATION_USER_LANDSCAPE）
    }

    private void initLeakcanary() {
    }

}
