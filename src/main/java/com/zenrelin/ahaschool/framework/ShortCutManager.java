/*
 * Manages the app's launcher shortcuts through the system ShortcutManager on API 25 (N_MR1) and
 * above. Each public method checks the SDK level itself, so it does nothing on older devices.
 * Shortcuts are keyed by the four string ids below. Registering asks buildShortcutInfo for each id
 * that is not already present, and the two unregister methods remove fixed id lists. Because
 * buildShortcutInfo returns null for every id, registering adds nothing and at most clears the
 * existing shortcuts.
 */
package com.zenrelin.ahaschool.framework;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

public class ShortCutManager {
    //我的课程
    public static final String ID_MY_COURSE = "1";
    //我的问答
    public static final String ID_MY_QA = "2";
    //课程搜索
    public static final String ID_COURSE_SEARCH = "3";
    //学习计划
    public static final String ID_STUDY_PLAN = "4";
    /**
     * 注册动态快捷入口
     *
     * @param isRebuild 是否重新建立
     * @param idArrays  快捷方式id
     */
    @RequiresApi(api = android.os.Build.VERSION_CODES.N_MR1)
    public static void registerDynamicShortcuts(final Context activity, final boolean isRebuild, final String... idArrays) {
        // The runtime check is what actually guards older devices, since @RequiresApi only informs
        // lint. A caller below API 25 reaches this method, and it returns without doing anything.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = activity.getSystemService(ShortcutManager.class);
            if (shortcutManager != null) {
                // With isRebuild, every dynamic shortcut is removed first. The existence check
                // below then sees an empty list, so every requested id is built anew.
                if (isRebuild) {
                    shortcutManager.removeAllDynamicShortcuts();
                }
                List<ShortcutInfo> shortcutInfoList = new ArrayList<>();
                // This snapshot is taken after the optional removal, so ids already registered are
                // skipped rather than re-added. The list is not updated inside the loop, so an id
                // passed twice in idArrays is built twice.
                List<ShortcutInfo> dynamicShortcuts = shortcutManager.getDynamicShortcuts();
                for (String id : idArrays) {
                    boolean isExist = false;
                    for (ShortcutInfo shortcutInfo : dynamicShortcuts) {
                        if (TextUtils.equals(id, shortcutInfo.getId())) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        ShortcutInfo info = buildShortcutInfo(activity, id);
                        if (info != null) {
                            shortcutInfoList.add(info);
                        }
                    }
                }
                // The system is called only when there is something to add. With buildShortcutInfo
                // returning null for all ids, the list stays empty and this call is not reached.
                if (!shortcutInfoList.isEmpty()) {
                    shortcutManager.addDynamicShortcuts(shortcutInfoList);
                }

            }
        }
    }

    /**
     * 根据id取消快捷方式
     */
    @RequiresApi(api = android.os.Build.VERSION_CODES.N_MR1)
    public static void unregisterDynamicShortCutsOnLogout(final Context activity) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = activity.getSystemService(ShortcutManager.class);
            if (shortcutManager != null) {
                // Removes the course, Q&A and study-plan shortcuts on logout but leaves
                // ID_COURSE_SEARCH in place; unregisterAllDynamicShortCuts removes that one as
                // well.
                List<String> ids = new ArrayList<>();
                ids.add(ShortCutManager.ID_MY_COURSE);
                ids.add(ShortCutManager.ID_MY_QA);
                ids.add(ShortCutManager.ID_STUDY_PLAN);
                shortcutManager.removeDynamicShortcuts(ids);
            }
        }
    }

    /**
     * 取消所有快捷方式
     */
    @RequiresApi(api = android.os.Build.VERSION_CODES.N_MR1)
    public static void unregisterAllDynamicShortCuts(final Context activity) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = activity.getSystemService(ShortcutManager.class);
            if (shortcutManager != null) {
                List<String> ids = new ArrayList<>();
                ids.add(ShortCutManager.ID_MY_COURSE);
                ids.add(ShortCutManager.ID_MY_QA);
                ids.add(ShortCutManager.ID_STUDY_PLAN);
                ids.add(ShortCutManager.ID_COURSE_SEARCH);
                shortcutManager.removeDynamicShortcuts(ids);
            }
        }
    }

    /**
     * 创建快捷方式item，当前不创建任何快捷方式
     */
    @RequiresApi(api = android.os.Build.VERSION_CODES.N_MR1)
    private static ShortcutInfo buildShortcutInfo(final Context activity, final String id) {
        return null;
    }
}
