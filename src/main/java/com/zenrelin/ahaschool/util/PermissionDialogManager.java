/*
 * Stateless helper whose private constructor stops instances. Its one public method builds an
 * AlertDialog whose message lists the system's labels for the given permissions, and confirming
 * forwards to the caller's listener.
 */
package com.zenrelin.ahaschool.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限申请说明弹窗: before the system asks for runtime permissions, tells the user which ones the
 * next step needs (by the system's own names for them). Its confirm button hands on to the
 * caller's listener, which makes the request; cancelling asks for nothing.
 */
public class PermissionDialogManager {

    private PermissionDialogManager() {
    }

    public static void showPermissionTipsDialog(Activity activity, DialogInterface.OnClickListener onConfirmListener, String... permissions) {
        // A finishing activity cannot show a dialog window, so the call returns without one.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("需要以下权限才能继续：" + getPermissionLabels(activity, permissions))
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, onConfirmListener)
                .show();
    }

    private static String getPermissionLabels(Activity activity, String[] permissions) {
        PackageManager packageManager = activity.getPackageManager();
        List<String> labels = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                // Falls back to the raw permission name when the system does not know it or its
                // label is empty.
                String label = permission;
                try {
                    PermissionInfo permissionInfo = packageManager.getPermissionInfo(permission, 0);
                    CharSequence loadLabel = permissionInfo.loadLabel(packageManager);
                    if (!TextUtils.isEmpty(loadLabel)) {
                        label = loadLabel.toString();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // Unknown to the system: the permission's own name is shown.
                }
                // Permissions that share a label are listed once, in first-seen order; two that
                // both load Storage give a single Storage entry.
                if (!labels.contains(label)) {
                    labels.add(label);
                }
            }
        }
        // With no permissions the list is empty and the joined string is empty, so the message
        // ends right after its colon.
        return TextUtils.join("、", labels);
    }
}
