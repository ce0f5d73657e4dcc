package com.huawei.hmsauto.intelligence.utils;

/**
 * The class is used to store version information.
 */
public class SDKVersionInfo {
    /**
     * The constant SDKVersionName.
     */
    public static final String SDK_VERSION_NAME = "1.0";

    /**
     * The constant SDKVersionCode.
     */
    public static final double SDK_VERSION = 1.0;

    /**
     * Instantiates a new SDK version info.
     */
    public SDKVersionInfo() {
        // Instantiation always throws; read the static constants directly. The version name and
        // the numeric version are both 1.0.
        throw new RuntimeException("stub");
    }
}
