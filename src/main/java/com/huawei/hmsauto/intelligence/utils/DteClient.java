package com.huawei.hmsauto.intelligence.utils;

import android.content.Context;
import android.os.IBinder;

import java.util.ArrayList;

/**
 * This class is used communicate with the external Android service in HmOS.
 */
public class DteClient {

    /**
     * Gets the object of dte client.
     *
     * @param context The Android/HmOS context.
     * @return The object of dte client.
     */
    public static DteClient getInstance(Context context) {
        // Always throws, so no client instance is ever obtained from this factory.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the dte api service binder.
     *
     * @return The dte api service binder.
     */
    public IBinder getDteApiService() {
        // Always throws; no binder is returned.
        throw new RuntimeException("stub");
    }

    /**
     * Post callback, state callback.
     *
     * @param callBackKey The callback key.
     * @param iCallback   The callback.
     */
    public void postConnectionCallback(String callBackKey, IConnStatusConsumer iCallback) {
        // Always throws, so the callback is never registered and neither onConnected nor
        // onDisconnected is reached through it.
        throw new RuntimeException("stub");
    }

    /**
     * Remove the connection callback.
     *
     * @param callBackKey The callback key.
     */
    public void removeConnectionCallback(String callBackKey) {
        // Always throws, whatever the key.
        throw new RuntimeException("stub");
    }

    /**
     * Post main concurrent runnable.
     *
     * @param mcr The main concurrent runnable.
     * @return The main concurrent runnable.
     */
    public MainConcurrentRunnable<?> post(MainConcurrentRunnable<?> mcr) {
        // Always throws, so the runnable is neither posted nor returned.
        throw new RuntimeException("stub");
    }

    /**
     * This class is used to run the callbacks in different thread, and can return values which keeps synchronization
     * between HmOS thread and Droid service thread
     *
     * @param <T> the type parameter
     */
    public abstract static class MainConcurrentRunnable<T> extends ConcurrentRunnable<T> {
        /**
         * Instantiates a new Main concurrent runnable.
         *
         * @param timeOut the time out
         * @param t       the t
         */
        public MainConcurrentRunnable(long timeOut, T t) {
            // The superclass constructor must run first and itself always throws, so the line
            // after it is never reached.
            super(timeOut, t);
            throw new RuntimeException("stub");
        }

        /**
         * Gets params.
         *
         * @return The ArrayList of params
         */
        public ArrayList<Object> getParams() {
            // Always throws; no parameter list is produced.
            throw new RuntimeException("stub");
        }
    }

    /**
     * The class callback adds actual call back methods.
     */
    public interface IConnStatusConsumer {
        /**
         * Call back methods when service connected.
         */
        void onConnected();

        /**
         * Call back methods when service disconnected.
         */
        void onDisconnected();
    }
}
