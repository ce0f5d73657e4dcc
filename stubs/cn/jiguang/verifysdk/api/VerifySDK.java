// Stand-in for the JVerification one-click login SDK (not served): reports that one-click login is not available here.
package cn.jiguang.verifysdk.api;

import android.content.res.Configuration;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the login page settings and whether a login flow runs.
 */
public class VerifySDK {

    private static final VerifySDK INSTANCE = new VerifySDK();

    public final AtomicBoolean isLoginRunning = new AtomicBoolean(false);
    private JVerifyUIConfig portraitConfig;
    private JVerifyUIConfig landscapeConfig;

    public static VerifySDK getInstance() {
        return INSTANCE;
    }

    synchronized void setCustomUIConfig(JVerifyUIConfig portraitConfig, JVerifyUIConfig landscapeConfig) {
        this.portraitConfig = portraitConfig;
        this.landscapeConfig = landscapeConfig;
    }

    /**
     * The settings for the orientation; with none set, default settings.
     */
    public synchronized JVerifyUIConfig getCustomUIConfig(int orientation) {
        JVerifyUIConfig config = orientation == Configuration.ORIENTATION_LANDSCAPE ? landscapeConfig : portraitConfig;
        if (config == null) {
            config = new JVerifyUIConfig.Builder().build();
        }
        return config;
    }

    /**
     * Drops the settings made at the given time (0: none).
     */
    public synchronized void releaseUIConfig(long createTime) {
        if (portraitConfig != null && portraitConfig.getCreateTime() == createTime) {
            portraitConfig = null;
        }
        if (landscapeConfig != null && landscapeConfig.getCreateTime() == createTime) {
            landscapeConfig = null;
        }
    }
}
