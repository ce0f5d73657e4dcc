/*
 * Creates and upgrades the app's SQLite schema through SQLiteOpenHelper's callbacks. A fresh
 * database gets all nine tables. On upgrade only table_cocos_offline_resource is dropped, and then
 * the same creation runs again. The other tables keep their rows and their old columns, while that
 * one table comes back empty with the columns listed here.
 */
package com.zenrelin.ahaschool.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenrelin.ahaschool.basic.util.log.Logger;

public class SqlHelper extends SQLiteOpenHelper {

    /**
     * When the database is opened and its stored version is lower than databaseVersion,
     * SQLiteOpenHelper calls onUpgrade instead of onCreate.
     */
    public SqlHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory cursorFactory, int databaseVersion) {
        super(context, databaseName, cursorFactory, databaseVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger.error("SqlHelper onUpgrade, oldVersion = " + oldVersion);
        // Dropping must come first: createTable uses IF NOT EXISTS, so running it alone would
        // leave the old table and its old columns in place.
        dropTable(db);
        createTable(db);
    }

    private void createTable(final SQLiteDatabase db) {
        if (db != null && db.isOpen()) {
            // IF NOT EXISTS lets createTable run again from onUpgrade without failing on tables
            // that still exist. Those tables are not altered, so a column added to one of these
            // statements reaches existing databases only for table_cocos_offline_resource.
            db.execSQL("CREATE TABLE IF NOT EXISTS \"meta\" (\"key\" TEXT PRIMARY KEY NOT NULL, \"value\" TEXT)");
            // LONG is not one of SQLite's type keywords; by SQLite's affinity rules it gets
            // NUMERIC affinity, so millisecond timestamps are still stored as integers.
            db.execSQL("CREATE TABLE IF NOT EXISTS \"home_class_room_update_time\" (\"key\" TEXT PRIMARY KEY NOT NULL, \"value\" LONG)");
            db.execSQL("CREATE TABLE IF NOT EXISTS \"home_course_update_progress_update_time\" (\"key\" TEXT PRIMARY KEY NOT NULL, \"value\" LONG)");
            db.execSQL("CREATE TABLE IF NOT EXISTS \"table_download_cache_course\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"course_id\" TEXT NOT NULL, \"course_image_url\" TEXT, \"course_name\" TEXT, \"is_member_course\" INTAGER, \"lesson_count\" INTAGER DEFAULT 0, \"file_size\" LONG, \"create_time\" LONG, \"update_time\" LONG, \"is_new\" INTEGER DEFAULT 1)");
            db.execSQL("CREATE TABLE IF NOT EXISTS \"table_download_cache_lesson\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"lesson_id\" TEXT NOT NULL, \"course_id\" TEXT, \"course_name\" TEXT, \"course_image_url\" TEXT, \"lesson_name\" TEXT, \"lesson_image_url\" TEXT, \"lesson_no\" TEXT, \"file_size\" LONG, \"video_url\" TEXT, \"clarity_id\" INTEGER, \"downloaded_size\" LONG, \"file_directory\" TEXT, \"file_name\" TEXT, \"file_is_encrypted\" INTEGER, \"secret_key\" TEXT, \"download_status\" TEXT, \"value_json\" TEXT, \"create_time\" LONG, \"update_time\" LONG, \"errorText\" TEXT, \"is_new\" INTEGER DEFAULT 1)");
            // message_id is the primary key, which is what lets NotificationBarMessageDataManager
            // use replace to overwrite a message by id.
            db.execSQL("CREATE TABLE IF NOT EXISTS \"table_notification_bar\" (\"message_id\" TEXT PRIMARY KEY NOT NULL, \"content\" TEXT, \"create_time\" LONG)");
            db.execSQL("CREATE TABLE IF NOT EXISTS \"table_art_art_ai_download_code\" (\"key\" TEXT PRIMARY KEY NOT NULL, \"value\" TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS \"table_art_art_ai_download_resource\" (\"lesson_id\" TEXT PRIMARY KEY NOT NULL, \"course_id\" TEXT, \"lesson_resource_version\" TEXT, \"lesson_resource_file_directory\" TEXT, \"create_time\" LONG, \"lesson_resource_file_size\" LONG) ");
            db.execSQL("CREATE TABLE IF NOT EXISTS \"table_cocos_offline_resource\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"module_type\" INTEGER, \"module_directory\" TEXT, \"version_directory\" TEXT, \"module_file_name\" TEXT, \"module_version\" INTEGER, \"download_link\" TEXT, \"force_update\" TEXT, \"downloaded_size\" LONG, \"file_size\" LONG, \"download_status\" TEXT, \"error_message\" TEXT, \"create_time\" LONG) ");
        }
    }

    private void dropTable(final SQLiteDatabase db) {
        // Only this one table is dropped, so its contents are lost on every version increase while
        // all other tables keep theirs.
        if (db != null && db.isOpen()) {
            db.execSQL("DROP TABLE IF EXISTS \"table_cocos_offline_resource\"");
        }
    }
}
