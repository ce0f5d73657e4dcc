/*
 * Reports sitting posture changes from the gravity sensor's z-axis to one listener. A reading
 * below -7.5 switches the state to abnormal, and a positive reading switches it back to normal;
 * readings between -7.5 and 0 change nothing. The listener is called only on these transitions,
 * which are tracked in isNormal. It can be used as a lazily created shared instance that is
 * configured through setListener, or created with the public constructor, which registers at once.
 * release unregisters and drops the listener, and registerService registers again.
 */
package com.zenrelin.ahaschool.view.component;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.zenrelin.ahaschool.basic.base.AhaschoolHost;

/**
 * 坐姿检测
 */
public class SittingAdjustManager implements SensorEventListener {
    public interface SittingStatusListener {
        void onSittingStatusChange(boolean isNormalStatus);
    }

    private SittingStatusListener listener;
    private SensorManager sensorManager;
    private Sensor sensor;
    private boolean isNormal;
    private AhaschoolHost ahaschoolHost;

    private static SittingAdjustManager INSTANCE;

    /**
     * Creates the shared instance on the first call. That instance has no host or listener until
     * setListener is called.
     */
    public static SittingAdjustManager getInstance() {
        if (INSTANCE == null) {
            synchronized (SittingAdjustManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SittingAdjustManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Leaves ahaschoolHost null, so initService must not run on this instance before setListener
     * has provided a host.
     */
    private SittingAdjustManager() {
        isNormal = true;
    }

    public SittingAdjustManager(AhaschoolHost ahaschoolHost, SittingStatusListener listener) {
        this.listener = listener;
        this.ahaschoolHost = ahaschoolHost;
        isNormal = true;
        initService();
    }

    /**
     * Replaces the listener and host, then registers again.
     */
    public void setListener(SittingStatusListener listener, AhaschoolHost ahaschoolHost) {
        this.listener = listener;
        this.ahaschoolHost = ahaschoolHost;
        initService();
    }

    public void initService() {
        if (sensorManager == null) {
            // The SensorManager and sensor are looked up only once, from the first host's
            // activity. Later hosts reuse them.
            sensorManager = (SensorManager) ahaschoolHost.activity.getSystemService(Context.SENSOR_SERVICE);
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        }
        registerService();
    }

    public void registerService() {
        if (sensorManager != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    private void unregisterService() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this, sensor);
        }
    }

    /**
     * Keeps the SensorManager, so registerService can resume. Events are ignored until a listener
     * is set again.
     */
    public void release() {
        unregisterService();
        if (listener != null) {
            listener = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (listener != null) {
            // values[2] is the z-axis component of gravity in m/s².
            float gravity = event.values[2];
            //z轴重力低于阈值为非正常坐姿
            if (gravity < -7.5) {
                // isNormal starts true in both constructors. So the singleton reports normal only
                // after it has first seen an abnormal reading.
                if (isNormal) {
                    isNormal = false;
                    listener.onSittingStatusChange(false);
                }
            } else if (gravity > 0 && !isNormal) {
                isNormal = true;
                listener.onSittingStatusChange(true);
            }
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
