package com.zenrelin.ahaschool.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zenrelin.ahaschool.util.CommonPageExchange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The app's file provider hands a recorded video to the system player, which reads it through the provider. */
@RunWith(RobolectricTestRunner.class)
public class AhaFileProviderTest extends HomeTestBase {

    @Test
    public void videoIsHandedToThePlayerThroughTheProvider() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4");
        Files.write(video.toPath(), "clip".getBytes(StandardCharsets.UTF_8));

        CommonPageExchange.goSystemVideoPlay(host(), video.getPath());

        Intent play = HomeScreens.started();
        assertEquals("content://com.zenrelin.ahaschool.provider/files/clip.mp4", play.getData().toString());
        assertEquals("video/mp4", play.getType());
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(play.getData())) {
            assertEquals("clip", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
