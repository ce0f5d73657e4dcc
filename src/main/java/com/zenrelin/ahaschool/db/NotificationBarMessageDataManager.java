/*
 * Keeps notification-bar messages in the SQLite table table_notification_bar, with one row per
 * message id, through DbManager callbacks that are handed the database. update writes or
 * overwrites a row stamped with the current time. getLatestMessage reads back the row with the
 * newest stamp, and delete removes a row by id. The latest message is therefore whichever id was
 * written most recently.
 */
package com.zenrelin.ahaschool.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.framework.App;

public class NotificationBarMessageDataManager {

    private static final String NOTIFICATION_BAR_TABLE_NAME = "table_notification_bar";
    private static final String NOTIFICATION_BAR_MESSAGE_ID_COLUMN = "message_id";
    private static final String NOTIFICATION_BAR_CONTENT_COLUMN = "content";
    private static final String NOTIFICATION_BAR_CREATE_TIME_COLUMN = "create_time";

    /**
     * @return replaceRows>0 success，<0 fail
     */
    public static long update(final String messageId, final String content) {
        // replace inserts the row, or first removes an existing row with the same message_id (the
        // table's primary key in SqlHelper), so writing an id twice leaves one row holding the
        // newer content.
        return (long) DbManager.getInstance().executeUpdate(App.getInstance().getApplicationContext(), sqLiteDatabase -> {
            ContentValues contentValues = new ContentValues(3);
            contentValues.put(NOTIFICATION_BAR_MESSAGE_ID_COLUMN, messageId);
            contentValues.put(NOTIFICATION_BAR_CONTENT_COLUMN, content);
            // The stamp is refreshed on every write, so re-sending an existing id makes it the
            // latest one for getLatestMessage.
            contentValues.put(NOTIFICATION_BAR_CREATE_TIME_COLUMN, System.currentTimeMillis());
            return sqLiteDatabase.replace(NOTIFICATION_BAR_TABLE_NAME, null, contentValues);
        });
    }

    /**
     * Returns {message_id, content} of the first row when sorted by create_time descending, i.e.
     * the largest timestamp. Returns null when the table is empty, the database is null or the
     * query throws.
     */
    public static String[] getLatestMessage() {
        return DbManager.getInstance().executeQuery(App.getInstance().getApplicationContext(), sqLiteDatabase -> {
            Cursor cursor = null;
            try {
                String[] latestMessageData = null;
                if (sqLiteDatabase != null) {
                    // There is no selection or limit, so every row is read in create_time order
                    // and only the first is used.
                    cursor = sqLiteDatabase.query(
                            NOTIFICATION_BAR_TABLE_NAME,
                            new String[]{NOTIFICATION_BAR_MESSAGE_ID_COLUMN, NOTIFICATION_BAR_CONTENT_COLUMN},
                            null,
                            null,
                            null,
                            null,
                            NOTIFICATION_BAR_CREATE_TIME_COLUMN + " DESC");
                    // On a fresh cursor, moveToNext lands on the first row; on an empty table it
                    // returns false and the result stays null.
                    if (cursor != null && cursor.moveToNext()) {
                        latestMessageData = new String[]{cursor.getString(0), cursor.getString(1)};
                    }
                }
                return latestMessageData;
            } catch (Exception exception) {
                Logger.error("sqlite", exception);
                return null;
            } finally {
                // This runs on the success, empty and exception paths alike, so the cursor is
                // closed before any result leaves the callback.
                if (cursor != null) {
                    cursor.close();
                }
            }
        });
    }

    public static void delete(final String messageId) {
        // TextUtils.isEmpty is true for both null and "", so neither value reaches the database.
        if (TextUtils.isEmpty(messageId)) {
            return;
        }
        // The id is bound as a ? argument rather than written into the SQL; the deleted-row count,
        // or 0 when the database is null, is discarded.
        DbManager.getInstance().executeUpdate(App.getInstance().getApplicationContext(), sqLiteDatabase ->
                sqLiteDatabase != null ? sqLiteDatabase.delete(NOTIFICATION_BAR_TABLE_NAME, NOTIFICATION_BAR_MESSAGE_ID_COLUMN + " = ?", new String[]{messageId}) : 0);
    }
}
