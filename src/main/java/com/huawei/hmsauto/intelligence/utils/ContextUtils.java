package com.huawei.hmsauto.intelligence.utils;

import android.content.Context;

import com.huawei.hmsauto.intelligence.exception.DteRemoteException;

import java.lang.reflect.InvocationTargetException;

import ohos.aafwk.ability.Ability;

/**
 * This utility class contains the context util functions.
 */
public class ContextUtils {
    /**
     * Instantiates a new Context utils.
     */
    public ContextUtils() {
        // Instantiation always throws; call getContext statically.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the Android context from Hmos ability.
     *
     * @param ability The Hmos ability.
     * @return return {@link android.content.Context} The Instance of Android context.
     * @throws NoSuchMethodException     The NoSuchMethodException.
     * @throws IllegalAccessException    The IllegalAccessException.
     * @throws InvocationTargetException The InvocationTargetException.
     * @throws DteRemoteException        the dte remote exception.
     */
    public static Context getContext(Ability ability) throws NoSuchMethodException, IllegalAccessException,
            InvocationTargetException, DteRemoteException {
        // Always throws an unchecked exception, so none of the declared checked exceptions is ever
        // raised, and no Context is returned.
        throw new RuntimeException("stub");
    }
}
