/*
 * Static helpers for argument checks and for asking the package manager about installed apps and
 * their versions.
 */
package com.gardebex.bfc.account.auth.client;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.List;
import java.util.Objects;

public class Utils {

    public static <T> T checkNotNull(T reference, String message) {
        return Objects.requireNonNull(reference, message);
    }

    /**
     * For String arguments this overload is chosen over the generic one, so empty strings are
     * rejected too: checkNotNull("", "appPackageName") throws with "appPackageName can not be
     * null!!!".
     */
    public static String checkNotNull(String reference, String name) {
        if (TextUtils.isEmpty(reference)) {
            throw new NullPointerException(name + " can not be null!!!");
        }
        return reference;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        // Scans every installed package in order; packageName must be non-null because equals is
        // called on it.
        List<PackageInfo> packages = context.getApplicationContext().getPackageManager().getInstalledPackages(0);
        if (packages == null) {
            return false;
        }
        for (PackageInfo pi : packages) {
            // Stops at the first package whose name matches.
            if (packageName.equals(pi.packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 得到版本名称
     */
    public static String getVersionName(Context context) {
        return getVersionName(context, context.getPackageName());
    }

    /**
     * 得到版本名称
     */
    public static String getVersionName(Context context, String appPackageName) {
        // Stays null when the package is not found or no PackageInfo is returned.
        String versionName = null;
        try {
            PackageInfo packageInfo = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(appPackageName, 0);
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException ignore) {
        }
        return versionName;
    }

    /**
     * 得到版本号
     */
    public static int getVersionCode(Context context) {
        return getVersionCode(context, context.getPackageName());
    }

    /**
     * 得到版本号
     */
    public static int getVersionCode(Context context, String appPackageName) {
        // Stays -1 when the package is not found, so callers can tell that case from a real
        // version code.
        int versionCode = -1;
        try {
            // Unlike getVersionName, this queries through the given context rather than its
            // application context.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(appPackageName, 0);
            if (packageInfo != null) {
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException ignore) {
        }
        return versionCode;
    }
}
