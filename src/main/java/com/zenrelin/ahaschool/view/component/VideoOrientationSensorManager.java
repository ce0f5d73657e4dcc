/*
 * Tracks the device rotation angle and, while the system auto-rotate setting is on, drives the
 * video player. A landscape or reverse-landscape reading goes to
 * VideoController.setFullscreenOrientation, and a portrait reading calls
 * AhaschoolVideoPlayer.backPress. Listening starts in the constructor, and disable and enable
 * pause and resume it. currentOrientation holds the last orientation that passed these checks, so
 * repeated readings of the same orientation trigger nothing.
 */
package com.zenrelin.ahaschool.view.component;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.SensorManager;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;

public class VideoOrientationSensorManager {
    private Context context;
    private OrientationEventListener orientationEventListener;
    /**
     * Starting as portrait means a portrait reading right after construction triggers nothing.
     */
    private int currentOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public VideoOrientationSensorManager(final Context context) {
        this.context = context;
        this.orientationEventListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_UI) {
            @Override
            public void onOrientationChanged(final int orientation) {
                // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, reported for example when
                // the device lies flat.
                if (orientation == -1) {
                    return;
                }
                Integer newOrientation = null;
                // Angles under 10 or over 350 count as portrait. Between 10 and 350 only the
                // windows of ±10 degrees around 90, 180 and 270 map to an orientation; for
                // example, 90 gives reverse landscape and 270 gives landscape. Any other angle,
                // such as 45, leaves the value null and is ignored.
                if (orientation <= 350 && orientation >= 10) {
                    if (orientation > 80 && orientation < 100)
                        newOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    else if (orientation > 170 && orientation < 190)
                        newOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    else if (orientation > 260 && orientation < 280)
                        newOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                } else {
                    newOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                }

                if (null != newOrientation && !newOrientation.equals(currentOrientation)) {
                    // With auto-rotate off, currentOrientation is not updated, so the same change
                    // is checked again on later readings once the setting is turned on.
                    if (isAutoRotateOn()) {
                        currentOrientation = newOrientation;
                        VideoOrientationSensorManager.this.onOrientationChanged(currentOrientation);
                    }
                }
            }
        };
        this.orientationEventListener.enable();
    }

    public void disable() {
        if (orientationEventListener != null)
            orientationEventListener.disable();
    }

    public void enable() {
        if (orientationEventListener != null)
            orientationEventListener.enable();
    }

    private boolean isAutoRotateOn() {
        // Reads 0 when the setting is absent, which counts as off.
        return android.provider.Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }

    /**
     * Reverse portrait matches no case, so it only changes the stored orientation.
     */
    private void onOrientationChanged(final int orientation) {
        switch (orientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                VideoController.setFullscreenOrientation(orientation);
                break;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                AhaschoolVideoPlayer.backPress();
                break;
        }
    }
}
