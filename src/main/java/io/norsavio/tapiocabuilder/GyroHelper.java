/*
 * Turns accelerometer readings into two callbacks: a shake notice when total acceleration passes
 * 2.7 g, at most once per 500 ms, and a scaled X/Y motion pair on each reading that is not
 * dropped. The constructor builds the sensor listener but registers nothing. start() and stop()
 * register and unregister it, and the isRun guard makes repeated calls no-ops. Readings arrive in
 * the anonymous listener, which calls the GyroListener given to the constructor.
 */
package io.norsavio.tapiocabuilder;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

public class GyroHelper {
    private Context ctx;
    private SensorManager sensorManager;
    private Sensor sensor;
    private GyroListener listener;
    private SensorEventListener sensorListener;

    private boolean isDebug;
    private boolean isRun;

    private static final float SHAKE_THRESHOLD_GRAVITY = 2.7f;
    private static final int SHAKE_SLOP_TIME_MS = 500;
    /**
     * Time of the last accepted shake in ms. It starts at 0, so the first shake is never
     * suppressed.
     */
    private long shakeTimestamp;

    public GyroHelper(Context context, GyroListener listener) {
        this.ctx = context;
        this.listener = listener;

        sensorManager = null;
        sensor = null;
        sensorListener = null;

        isDebug = false;
        isRun = false;

        init();
    }

    private void init() {
        sensorManager = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);

        // The accelerometer is the sensor used here; start() registers the listener for it.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

                    double valueX = event.values[0];
                    double valueY = event.values[1];
                    double valueZ = event.values[2];

                    double gX = valueX / SensorManager.GRAVITY_EARTH;
                    double gY = valueY / SensorManager.GRAVITY_EARTH;
                    double gZ = valueZ / SensorManager.GRAVITY_EARTH;

                    // gForce will be close to 1 when there is no movement.
                    double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);

                    // A reading of (20, 15, 9.81) m/s² gives about (2.04, 1.53, 1.00) g and a
                    // magnitude of about 2.74, which passes the threshold. A device at rest gives
                    // about 1.
                    if (gForce > SHAKE_THRESHOLD_GRAVITY) {
                        final long now = System.currentTimeMillis();
                        // ignore shake events too close to each other (500ms)
                        if (shakeTimestamp + SHAKE_SLOP_TIME_MS > now) {
                            // This return also exits before getValues, so a reading inside the 500
                            // ms window delivers no motion values either. With a last shake at
                            // 1000 ms, a reading at 1400 is dropped and one at 1500 passes.
                            return;
                        }

                        shakeTimestamp = now;
                        listener.onShake();
                    }


                    // Raw m/s² is scaled by 100, with X negated and Y not, so a valueX of 0.5
                    // gives mX = -50.
                    double mX = -100 * valueX;
                    double mY = 100 * valueY;

                    listener.getValues(mX, mY);
                    if(isDebug) Log.e("LOG", "GYRO    [X]:" + String.format("%.4f", valueX) + "    [Y]:" + String.format("%.4f", valueY));


                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
    }

    public void setDebugLog(boolean debug) {
        isDebug = debug;
    }

    public void start() {
        if(!isRun) {
            sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);
            isRun = true;
        }
    }

    public void stop() {
        if(isRun) {
            sensorManager.unregisterListener(sensorListener);
            isRun = false;
        }
    }


    public interface GyroListener {

        void getValues(double motionX, double motionY);

        void onShake();
    }
}
