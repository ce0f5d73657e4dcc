/*
 * Keeps one process-wide count of full-screen playing seconds and compares it with the parent's
 * continuous-use limit. The player sets the full-screen flag through enterFullscreen and
 * quitFullscreen and calls onPlay each second. onPlay returns true once the limit is reached and
 * then starts the count again. Every method that touches this state is synchronized, so the
 * per-second calls and a settings update never interleave.
 */
package com.zenrelin.ahaschool.basic.util;

import com.zenrelin.ahaschool.basic.business.operation.bean.ProtectEyeInfoBean;

/**
 * Counts how long videos play in full screen and tells the player when the child's continuous
 * viewing time, set by the parent, is used up. The player calls onPlay() once a second while it
 * plays.
 */
public class ProtectEyeTimeManager {

    /**
     * Volatile so that the double-checked creation in getInstance gives other threads a fully
     * built object.
     */
    private static volatile ProtectEyeTimeManager instance;

    /**
     * Null means no setting is known yet, and onPlay then counts nothing.
     */
    private ProtectEyeInfoBean userProtectEyeInfo;
    /**
     * Leaving full screen pauses the count without clearing it; only a changed setting, a reached
     * limit or resetFullscreenPlayTime sets it back to 0.
     */
    private boolean fullscreen;
    //全屏播放的累计时长，单位/秒
    private int fullscreenPlayTime;

    private ProtectEyeTimeManager() {
    }

    public static ProtectEyeTimeManager getInstance() {
        if (instance == null) {
            synchronized (ProtectEyeTimeManager.class) {
                if (instance == null) {
                    instance = new ProtectEyeTimeManager();
                }
            }
        }
        return instance;
    }

    /**
     * A changed setting starts the count again.
     */
    public synchronized void setUserProtectEyeInfo(ProtectEyeInfoBean userProtectEyeInfo) {
        if (!ObjectUtil.equals(this.userProtectEyeInfo, userProtectEyeInfo)) {
            fullscreenPlayTime = 0;
        }
        this.userProtectEyeInfo = userProtectEyeInfo;
    }

    public synchronized void enterFullscreen() {
        fullscreen = true;
    }

    public synchronized void quitFullscreen() {
        fullscreen = false;
    }

    public synchronized void resetFullscreenPlayTime() {
        fullscreenPlayTime = 0;
    }

    /**
     * Adds one second of full-screen playing.
     *
     * @return true when the continuous viewing time is reached; the count then starts again
     */
    public synchronized boolean onPlay() {
        if (!fullscreen || userProtectEyeInfo == null || !userProtectEyeInfo.isOpenProtectEyeMode()) {
            return false;
        }
        Integer continueUseTime = userProtectEyeInfo.getContinue_use_time();
        if (continueUseTime == null || continueUseTime <= 0) {
            return false;
        }
        // Example: a limit of 20 minutes is 1200 seconds, so the 1200th counted call returns true
        // and the count goes back to 0.
        fullscreenPlayTime++;
        // continue_use_time is in minutes, the count in seconds.
        if (fullscreenPlayTime >= continueUseTime * 60) {
            fullscreenPlayTime = 0;
            return true;
        }
        return false;
    }
}
