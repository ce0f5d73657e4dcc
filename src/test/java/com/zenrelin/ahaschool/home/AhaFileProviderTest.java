/*
 * Checks that a recorded video reaches the system player as a content URI rather than a file path.
 * The test writes a small file into the app's files directory and hands its path to
 * CommonPageExchange.goSystemVideoPlay. It then reads the intent that call started. Finally it
 * queries that URI through the application's ContentResolver, as a player would, for the file's
 * name, size and type.
 */
package com.zenrelin.ahaschool.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.database.Cursor;
import android.provider.OpenableColumns;

import com.zenrelin.ahaschool.util.CommonPageExchange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The app's file provider hands a recorded video to the system player, which reads it through the provider. */
@RunWith(RobolectricTestRunner.class)
public class AhaFileProviderTest extends HomeTestBase {

    @Test
    public void videoIsHandedToThePlayerThroughTheProvider() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4");
        // The four UTF-8 bytes of "clip" are the size the provider must report in
        // OpenableColumns.SIZE below.
        Files.write(video.toPath(), "clip".getBytes(StandardCharsets.UTF_8));

        CommonPageExchange.goSystemVideoPlay(host(), video.getPath());

        Intent play = HomeScreens.started();
        // The URI's last segment is the file's name under the provider's files root, so this
        // string holds only while the file lies directly in getFilesDir.
        assertEquals("content://com.zenrelin.ahaschool.provider/files/clip.mp4", play.getData().toString());
        assertEquals("video/mp4", play.getType());
        // what the player asks the provider about the file it was handed
        try (Cursor file = RuntimeEnvironment.getApplication().getContentResolver().query(play.getData(), null, null, null, null)) {
            // With a null projection the cursor holds one row, which must be selected before any
            // column can be read.
            file.moveToFirst();
            assertEquals("clip.mp4", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(4, file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
        // The resolver's getType is checked apart from the intent's type, because a player that
        // reads only the URI gets its type from the provider.
        assertEquals("video/mp4", RuntimeEnvironment.getApplication().getContentResolver().getType(play.getData()));
    }
}
