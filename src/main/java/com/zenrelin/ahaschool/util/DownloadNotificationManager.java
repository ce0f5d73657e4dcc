/*
 * Posts the notification shown when a lesson download finishes. Each instance keeps a context and
 * the system notification manager. createCompleteNotify builds the notice, first creating a
 * low-importance silent channel on Android 8.0 and later, and tapping the notice opens the
 * downloaded course list. setBitmap must be called before createCompleteNotify for the lesson's
 * picture to appear.
 */
package com.zenrelin.ahaschool.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.liulishuo.okdownload.core.Util;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.LessonDownloadBean;
import com.zenrelin.ahaschool.view.activity.DownloadCourseListActivity;

class DownloadNotificationManager {

    private final Context context;
    private final NotificationManager notificationManager;

    private static final String CHANNEL_ID = "com.zenrelin.ahaschool.download.channel";
    /**
     * The id is fixed, so each completed download replaces the previous complete notification
     * instead of adding another one.
     */
    public static final int NOTIFICATION_ID = 413;

    /**
     * The lesson's picture, shown as the complete notification's large icon once loaded.
     */
    private Bitmap bitmap;

    public DownloadNotificationManager(final Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void createCompleteNotify(LessonDownloadBean lessonDownloadBean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel();
        }

        // The content text is the file size in readable form followed by a done marker. Vibration
        // and sound are turned off to match the silent channel, and the notice clears itself when
        // tapped.
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID).setStyle(
                new NotificationCompat.BigTextStyle()).setContentTitle(lessonDownloadBean.lessonName).setContentText(
                Util.humanReadableBytes(lessonDownloadBean.fileSize, true) + "/已完成").setPriority(NotificationCompat.PRIORITY_DEFAULT).setSmallIcon(R.drawable.jpush_notification_icon).setContentIntent(
                createContentIntent()).setVibrate(new long[]{0}).setSound(null).setAutoCancel(true).setWhen(System.currentTimeMillis()).setCategory(
                NotificationCompat.CATEGORY_MESSAGE).setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setLargeIcon(bitmap).build();
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    private void createChannel() {
        // The channel is created only once; an existing channel keeps the settings it was made
        // with.
        if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "下载完成通知", NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("ahaschool and download");
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);
            channel.setVibrationPattern(new long[]{0});
            notificationManager.createNotificationChannel(channel);
        }
    }

    private PendingIntent createContentIntent() {
        Intent intent = new Intent(context, DownloadCourseListActivity.class);
        // NEW_TASK is set because the context need not be an activity; CLEAR_TOP brings an open
        // list back to the top rather than stacking another one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code and
        // intent before making the new one.
        return PendingIntent.getActivity(context, -1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

}
