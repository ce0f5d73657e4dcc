/*
 * Checks the meta key-value table and DbManager's transaction wrapper on the app's own database.
 * It writes through MetaTableManager and runs a failing write through executeUpdate. It also
 * deletes rows in the notification-bar table and reads them back through storedMessage, which uses
 * executeQuery. Keys carry a "db-" prefix and are not cleared between tests.
 */
package com.zenrelin.ahaschool.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Pair;

import com.zenrelin.ahaschool.db.DbManager;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.db.NotificationBarMessageDataManager;
import com.zenrelin.ahaschool.framework.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The app's key-value table and the database holder under it, with empty and missing fields. */
@RunWith(RobolectricTestRunner.class)
public class DbRulesTest {

    @Test
    public void emptyValuesAreKeptAndAMissingKeyIsSkipped() {
        // In one batch the null-key pair is skipped without failing the others, and an empty value
        // is stored as empty rather than dropped.
        MetaTableManager.update(Arrays.asList(new Pair<>("db-a", "1"), new Pair<>((String) null, "x"), new Pair<>("db-b", "")));
        assertEquals("1", MetaTableManager.getValueByKey("db-a"));
        assertEquals("", MetaTableManager.getValueByKey("db-b"));
        // Looking up the text "null" finds nothing, so the null key was not stored under that
        // text.
        assertNull(MetaTableManager.getValueByKey("null"));
        assertNull(MetaTableManager.getValueByKey("db-never-set"));
        // the same key again replaces its value
        MetaTableManager.update("db-a", 2);
        assertEquals("2", MetaTableManager.getValueByKey("db-a"));
    }

    @Test
    public void aFailingUpdateIsRolledBackAndTheDatabaseStaysUsable() {
        MetaTableManager.update("db-c", "kept");
        // The lambda writes and then throws. executeUpdate returns null, and the replace is
        // undone, so the earlier value stays.
        Object result = DbManager.getInstance().executeUpdate(App.getInstance(), db -> {
            ContentValues values = new ContentValues();
            values.put("key", "db-c");
            values.put("value", "lost");
            db.replace("meta", null, values);
            throw new IllegalStateException("fails after writing");
        });
        assertNull(result);
        assertEquals("kept", MetaTableManager.getValueByKey("db-c"));
        // an empty message id deletes nothing
        NotificationBarMessageDataManager.update("db-m", "{}");
        // An empty id matches no message, so the stored row survives.
        NotificationBarMessageDataManager.delete("");
        assertEquals("{}", storedMessage("db-m"));
        NotificationBarMessageDataManager.delete("db-m");
        assertNull(storedMessage("db-m"));
    }

    /** The stored content of a push message, read as the data managers read. */
    static String storedMessage(String messageId) {
        return DbManager.getInstance().executeQuery(App.getInstance(), db -> {
            // Try-with-resources closes the cursor before the lambda returns. Only the first
            // matching row is read, and the result is null when none matches.
            try (Cursor cursor = db.query("table_notification_bar", new String[]{"content"}, "message_id = ?", new String[]{messageId}, null, null, null)) {
                return cursor.moveToNext() ? cursor.getString(0) : null;
            }
        });
    }
}
