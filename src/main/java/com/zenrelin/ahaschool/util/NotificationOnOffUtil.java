/*
 * Reads whether the app may post notifications and shows the dialog asking to turn them on. A
 * preference flag per tip kind lets those tips appear once.
 */
package com.zenrelin.ahaschool.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.view.fragment.DialogOpenSystemNotificationFragment;

/**
 * 系统通知开关状态
 */
public class NotificationOnOffUtil {

    public static boolean areNotificationsEnabled(Context context) {
        // NotificationManagerCompat reports whether the user has blocked this app's notifications,
        // so false means blocked.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Whether the older screens' tip of the given kind (1 my questions, 2 following a question,
     * 3 video play) was shown already.
     */
    public static boolean isTipsShowed(int tipsType) {
        // The key is the prefix plus the type; for example, type 2 reads notificationTipsShowed2.
        return SharedPreferenceManager.getBoolean(App.getInstance(), "notificationTipsShowed" + tipsType);
    }

    /**
     * Asks the user to turn notifications on, with the given text, once for each kind of tip.
     */
    public static void showTipsDialog(FragmentActivity activity, int tipsTextId, int tipsType) {
        // Marks the tip as shown before showing it and does not check the flag itself, so callers
        // must test isTipsShowed first.
        SharedPreferenceManager.putBoolean(App.getInstance(), "notificationTipsShowed" + tipsType, true);
        FragmentController.showDialogFragment(activity.getSupportFragmentManager(),
                DialogOpenSystemNotificationFragment.getInstance(R.string.attend_class_open_notification_title, tipsTextId, true));
    }

    /**
     * Asks the user to turn notifications on when they are off (after following a question).
     */
    public static void showNotificationDialog(FragmentActivity activity) {
        // No flag is kept here, so the prompt appears every time this runs while notifications are
        // off; a null activity does nothing.
        if (activity != null && !areNotificationsEnabled(activity)) {
            FragmentController.showDialogFragment(activity.getSupportFragmentManager(),
                    DialogOpenSystemNotificationFragment.getInstance(R.string.attend_class_open_notification_title, R.string.notification_tips_dialog_follow_qa_text, true));
        }
    }
}
