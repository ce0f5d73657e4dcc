package com.huawei.hmsauto.intelligence.utils;

import android.content.Context;
import android.os.IBinder;

import com.huawei.hmsauto.intelligence.appmanager.IIntelligenceApiService;
import com.huawei.hmsauto.intelligence.exception.DteRemoteException;

/**
 * This utility class contains IPC connection util functions.
 */
public class IPCUtils {
    /**
     * The constant CONNECTED.
     */
    public static final int CONNECTED = 2;

    /**
     * The constant CONNECTING.
     */
    public static final int CONNECTING = 1;

    /**
     * The constant DISCONNECTED.
     */
    public static final int DISCONNECTED = 0;

    /**
     * The constant CONNECTTIME.
     */
    public static final int CONNECTTIME = 10000;

    /**
     * The constant TAG.
     */
    public static final String TAG = ":IPCUtils:";

    /**
     * Instantiates a new IPC utils.
     */
    public IPCUtils() {
        // Instantiation always throws; use the static members. CONNECTTIME is 10000 ms, that is
        // ten seconds.
        throw new RuntimeException("stub");
    }

    /**
     * Get the IBinder service object.
     *
     * @param context The Android/HmOS context.
     * @return the intelligence api service binder
     */
    public static IBinder getIntelligenceApiServiceBinder(Context context) {
        // Always throws for any context.
        throw new RuntimeException("stub");
    }

    /**
     * Get whether the interface is timeout or not.
     *
     * @param context The Android/HmOS context.
     * @return the boolean value. True if timed out.
     */
    public static boolean getIntelligenceApiIsTimeout(Context context) {
        // Always throws, so no timeout result is reported.
        throw new RuntimeException("stub");
    }

    /**
     * Acquisition service.
     *
     * @param context The Android/HmOS context.
     * @return the intelligence service binder
     */
    public static IBinder getIntelligenceServiceBinder(Context context) {
        // Always throws for any context.
        throw new RuntimeException("stub");
    }

    /**
     * Method to get the binder value. Call again after ten seconds to break through the resource restriction
     *
     * @param service    The intelligence api service.
     * @param methodName The method name.
     * @throws DteRemoteException the dte remote exception
     */
    public static void delayCheck(IIntelligenceApiService service, String methodName) throws DteRemoteException {
        // The retry interval described above matches CONNECTTIME, 10000 ms = 10 s. The body always
        // throws an unchecked exception rather than the declared DteRemoteException.
        throw new RuntimeException("stub");
    }
}
