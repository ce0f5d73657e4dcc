/*
 * Builds the media-style notification for the audio player from the current track's metadata, the
 * playback state and the media session token. Creating the manager clears the app's existing
 * notifications and builds the fixed transport buttons once; each call to getNotification then
 * picks between them by the track's position in the list and by whether it is playing. On Android
 * O and later the notification channel is created on first use. Tapping the notification opens
 * DispatchForwardActivity with a scheme URL chosen by the track's course type.
 */
package com.zenrelin.ahaschool.view.widget.audioplayer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.media.session.MediaButtonReceiver;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.framework.SchemeManager;
import com.zenrelin.ahaschool.view.activity.DispatchForwardActivity;

public class AudioNotificationManager {

    /**
     * Public notification id for this player's notification; nothing in this class posts with it.
     */
    public static final int NOTIFICATION_ID = 412;

    private static final String CHANNEL_ID = "com.zenrelin.ahaschool.audioplayer.channel";

    private final Context context;
    private final NotificationManager notificationManager;

    /**
     * The four enabled actions each carry a media-button PendingIntent, so taps reach the media
     * session as transport commands rather than being handled here.
     */
    private final NotificationCompat.Action playAction;
    private final NotificationCompat.Action pauseAction;
    private final NotificationCompat.Action nextAction;
    private final NotificationCompat.Action previousAction;
    private final NotificationCompat.Action previousDisableAction;
    private final NotificationCompat.Action nextDisableAction;

    public AudioNotificationManager(final Context context) {
        this.context  = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        playAction = new NotificationCompat.Action(R.drawable.audio_notification_play_icon, "播放",
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY));
        pauseAction = new NotificationCompat.Action(R.drawable.audio_notification_pause_icon, "暂停",
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PAUSE));
        nextAction = new NotificationCompat.Action(R.drawable.audio_notification_next_select_icon, "下一个",
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_NEXT));
        previousAction = new NotificationCompat.Action(R.drawable.audio_notification_previous_select_icon, "上一个",
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS));

        // The disabled previous and next buttons have an empty title and a null intent, so tapping
        // them does nothing; they only fill the slot with a different icon.
        previousDisableAction = new NotificationCompat.Action(R.drawable.audio_notification_previous_normal_icon, "", null);
        nextDisableAction = new NotificationCompat.Action(R.drawable.audio_notification_next_normal_icon, "", null);

        // Clears every notification this app has already posted when the manager is created.
        notificationManager.cancelAll();
    }

    public NotificationManager getNotificationManager() {
        return notificationManager;
    }

    /**
     * Builds a new Notification on every call and does not post it; the caller is expected to
     * rebuild it whenever metadata or playback state changes.
     */
    public Notification getNotification(final MediaMetadataCompat metadata,
                                        final PlaybackStateCompat state,
                                        MediaSessionCompat.Token token) {
        // Channels exist only from Android O, and a notification built for a channel id that does
        // not exist there is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel();
        }

        MediaDescriptionCompat description = metadata.getDescription();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);

        // Three actions are always added in the order previous, play/pause, next, so their indexes
        // 0, 1 and 2 stay fixed for the compact view below; first and last tracks swap in the
        // disabled variant instead of dropping the button.
        builder.addAction(!AudioDataManager.getInstance().isFirst(description.getMediaId())
                ? previousAction : previousDisableAction);
        builder.addAction(state.getState() == PlaybackStateCompat.STATE_PLAYING
               ? pauseAction : playAction);
        builder.addAction(!AudioDataManager.getInstance().isLast(description.getMediaId())
                ? nextAction : nextDisableAction);

        // Both the cancel button and swiping the notification away send ACTION_STOP through the
        // media button receiver.
        builder.setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                .setMediaSession(token)
                .setShowActionsInCompactView(0, 1, 2)
                .setShowCancelButton(true)
                .setCancelButtonIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP)))
                .setColor(ContextCompat.getColor(context, R.color.blue_not_transparent))
                .setSmallIcon(R.drawable.jpush_notification_icon)
                .setContentIntent(createContentIntent(metadata.getString("android.media.metadata.AUDIO_COURSE_TYPE")))
                .setContentTitle(description.getTitle())
                .setContentText(description.getSubtitle())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setVibrate(new long[] {0})
                .setSound(null)
                .setDefaults(40)
                .setShowWhen(false);

        // The large icon is set only when the description carries a bitmap; otherwise only the
        // small icon is shown.
        if (description.getIconBitmap() != null) {
            builder.setLargeIcon(description.getIconBitmap());
        }

        return builder.build();
    }


    /**
     * Runs only on O and later, where the caller has already checked the SDK level.
     */
    private void createChannel() {
        // Creates the channel only once; settings of an existing channel are left untouched.
        if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    CHANNEL_ID,
                    "ahaschool",
                    NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription("ahaschool and AudioPlayer");
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            notificationChannel.setVibrationPattern(new long[] {0});

            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Picks the deep link by course type: exactly "2" uses the t=153 scheme URL, while any other
     * value, including null, uses the t=129 one.
     */
    private PendingIntent createContentIntent(String audioCourseType) {
        Intent openUI = new Intent(context, DispatchForwardActivity.class);
        openUI.setData(TextUtils.equals(audioCourseType, "2") ? Uri.parse(SchemeManager.generateSchemeUrl("t=153"))
                        : Uri.parse(SchemeManager.generateSchemeUrl("t=129")));
        // NEW_TASK is needed because the intent is fired from outside an activity; CLEAR_TOP
        // reuses an existing instance of the activity instead of stacking a new one.
        openUI.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_CANCEL_CURRENT with the fixed request code replaces the previous PendingIntent each
        // time a notification is built, so the latest course type's URL is the one delivered.
        return PendingIntent.getActivity(context, -1,
                        openUI, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    public void onDestroy() {
    }

}
