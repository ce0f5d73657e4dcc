/*
 * Wraps the AndroidX permission calls for a single permission. The answer to a request arrives
 * later in the caller's onRequestPermissionsResult, where the static method here can interpret it.
 */
package com.zenrelin.ahaschool.basic.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Checks and asks for runtime permissions.
 */
public class PermissionUtil {

    private PermissionUtil() {
    }

    public static boolean isGranted(Context context, String permission) {
        // The result comes from checkSelfPermission for the given context.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the permission; the answer comes to the activity's onRequestPermissionsResult.
     */
    public static void requestPermission(Activity activity, String permission, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    /**
     * Asks for the permission; the answer comes to the fragment's onRequestPermissionsResult.
     */
    public static void requestPermission(Fragment fragment, String permission, int requestCode) {
        fragment.requestPermissions(new String[]{permission}, requestCode);
    }

    /**
     * Reads the answer to a request.
     *
     * @return true when every permission asked for was granted
     */
    public static boolean onRequestPermissionsResult(Context context, String[] permissions, int[] grantResults) {
        // Android delivers empty arrays when the request is interrupted, and that counts as not
        // granted. permissions and context are only passed through; the result depends on
        // grantResults alone.
        if (permissions == null || grantResults == null || grantResults.length == 0) {
            return false;
        }
        // A single denial makes the result false, e.g. {GRANTED, DENIED} gives false.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
