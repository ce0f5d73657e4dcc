/*
 * Runs the sleep timer as a process-wide singleton that counts down a chosen number of minutes,
 * reporting the remaining time each second to one registered listener. Starting a new countdown
 * always cancels the previous one first. When the countdown ends, it pauses playback only if the
 * current track's course type is "2", then notifies the listener.
 */
package com.zenrelin.ahaschool.view.widget.audioplayer;

import android.os.CountDownTimer;
import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;

public class AudioPlayTimerManager {

    private static AudioPlayTimerManager instance;

    private CountDownTimer playCountDownTimer;

    /**
     * Remaining milliseconds from the latest tick; it keeps its last value after the timer is
     * released.
     */
    public long countDownSurplusMillis;

    /**
     * Minutes of the running countdown, reset to 0 when the timer is released and left unchanged
     * if a non-positive value is passed to startPlayCountDown.
     */
    private int countDownTotalMinute;

    private OnCountDownTimerListener onCountDownTimerListener;

    public interface OnCountDownTimerListener {
        void onTick(long millisUntilFinished);
        void onFinish();
    }

    public static AudioPlayTimerManager getInstance() {
        synchronized (AudioPlayTimerManager.class) {
            if (instance == null) {
                instance = new AudioPlayTimerManager();
            }
        }
        return instance;
    }

    /**
     * A value of zero or less only cancels any running countdown and starts nothing; for example,
     * 30 runs a 1,800,000 ms countdown that ticks every 1,000 ms.
     */
    public void startPlayCountDown(int minute) {
        releaseCountDown();
        if (minute > 0) {
            countDownTotalMinute = minute;
            playCountDownTimer = new CountDownTimer(minute * 60 * 1000, 1000) {
                public void onTick(long millisUntilFinished) {
                    countDownSurplusMillis = millisUntilFinished;
                    if (onCountDownTimerListener != null) {
                        onCountDownTimerListener.onTick(millisUntilFinished);
                    }
                }
                // Releases first, so the timer field and total minutes are cleared before the
                // pause and the listener callback run.
                public void onFinish() {
                    releaseCountDown();
                    // Only metadata whose course type equals "2" is paused; other tracks keep
                    // playing when the timer expires.
                    MediaMetadataCompat currentMediaMetadata = AudioBrowserManager.getInstance().getCurrentMediaMetadata();
                    if (currentMediaMetadata != null && TextUtils.equals(currentMediaMetadata.getString("android.media.metadata.AUDIO_COURSE_TYPE"), "2")) {
                        AudioBrowserManager.getInstance().pause();
                    }
                    if (onCountDownTimerListener != null) {
                        onCountDownTimerListener.onFinish();
                    }
                }
            }.start();
        }
    }

    public int getCountDownTotalMinute() {
        return countDownTotalMinute;
    }

    public long getCountDownSurplusMillis() {
        return countDownSurplusMillis;
    }

    /**
     * Does nothing when no timer exists, so calling it repeatedly is harmless.
     */
    public void releaseCountDown() {
        if (playCountDownTimer != null) {
            countDownTotalMinute = 0;
            playCountDownTimer.cancel();
            playCountDownTimer = null;
        }
    }

    /**
     * Holds a single listener; setting a new one replaces the old one, and null stops callbacks.
     */
    public void setOnCountDownTimerListener(OnCountDownTimerListener onCountDownTimerListener) {
        this.onCountDownTimerListener = onCountDownTimerListener;
    }

}
