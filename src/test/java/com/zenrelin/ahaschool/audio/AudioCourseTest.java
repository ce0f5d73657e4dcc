/*
 * Tests the audio course detail page and the lesson player against the backend served from the
 * backend/audio resources. Each test gets a fresh backend and loaded config in setUp and stops it
 * in tearDown. It opens its screen through the app's own CommonPageExchange call and then polls
 * with waitFor, because answers arrive on the main looper. The player tests put the device on
 * Wi-Fi first and read playback from the AudioBrowserManager singleton, which follows the media
 * session the screen drives.
 */
package com.zenrelin.ahaschool.audio;

import static com.zenrelin.ahaschool.audio.AudioScreens.open;
import static com.zenrelin.ahaschool.audio.AudioScreens.shows;
import static com.zenrelin.ahaschool.audio.AudioScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.AudioLessonDetailPlayerActivity;
import com.zenrelin.ahaschool.view.fragment.DialogAudioNoPermissionFragment;
import com.zenrelin.ahaschool.view.fragment.DialogAudioPlayListFragment;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioBrowserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** An audio course: its detail page (introduction, tabs, lesson list) and the lesson player on AudioService (bound as the app binds it). */
@RunWith(RobolectricTestRunner.class)
public class AudioCourseTest {

    /**
     * One server per test: created in setUp and stopped in tearDown, so no state carries over
     * between tests.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = AudioScreens.start();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stop(backend);
    }

    @Test
    public void detailPageShowsTheLessonsAndOpensTheTappedLesson() throws Exception {
        // Opens the detail page of course w1; the title only appears once the backend's answer has
        // been handled, hence the wait.
        Activity page = open(host -> CommonPageExchange.goAudioCourseDetailPage(host, "w1", "test"));
        // the header names the course and its teller; the lessons are the second tab's page
        assertTrue(waitFor(() -> shows(page, "The Moon Rabbit") && shows(page, "故事列表")));
        // The tab is found by its label text. The page then gets 1000 ms of frames so the pager
        // can settle before the lesson list is checked.
        AudioScreens.tap(page.getWindow().getDecorView(), "故事列表");
        AppHost.frames(page.getWindow().getDecorView(), 1000);
        assertTrue(shows(page, "Rabbit comes home"));
        AudioScreens.tap(page.getWindow().getDecorView(), "Rabbit finds the moon");
        // Tapping a lesson only starts the player activity; the intent is read from the detail
        // page's shadow, and its lesson id must match the tapped title.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(AudioLessonDetailPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("a1", next.getStringExtra(AudioLessonDetailPlayerActivity.ARG_AUDIO_LESSON_ID));
    }

    @Test
    public void lessonPlayerShowsTheLessonAndPlaysItThroughAudioService() throws Exception {
        // Set before the player opens, so the screen sees a Wi-Fi network from its first check.
        AudioScreens.onWifi();
        Activity page = open(host -> CommonPageExchange.toAudioLessonDetailPlayerPage(host, "w1", "a1", "test"));
        assertTrue(waitFor(() -> shows(page, "Rabbit finds the moon") && shows(page, "Told by Aha")));
        // the screen asked AudioService's session to play a1; the session plays it
        assertTrue(waitFor(() -> page.findViewById(R.id.iv_audio_player_play).isSelected()));
        assertEquals(PlaybackStateCompat.STATE_PLAYING, AudioBrowserManager.getInstance().getCurrentPlaybackState().getState());
        // the play list button: the course's lessons in a dialog
        page.findViewById(R.id.iv_audio_player_play_list).performClick();
        // dialog() returns null until the list dialog is showing, so the lookup is repeated inside
        // the wait.
        assertTrue(waitFor(() -> {
            View list = AudioScreens.dialog(page, DialogAudioPlayListFragment.class);
            return list != null && shows(list, "Rabbit comes home");
        }));
    }

    @Test
    public void lessonPlayersPausePlayNextAndPreviousReachTheSession() throws Exception {
        AudioScreens.onWifi();
        Activity page = open(host -> CommonPageExchange.toAudioLessonDetailPlayerPage(host, "w1", "a1", "test"));
        View play = page.findViewById(R.id.iv_audio_player_play);
        // Clicks before playback starts would not test pause; the wait ensures the first click
        // toggles a playing session.
        assertTrue(waitFor(play::isSelected));
        // The first click pauses, clearing the selection and leaving the session PAUSED; the
        // second click resumes.
        play.performClick();
        assertTrue(waitFor(() -> !play.isSelected()));
        assertEquals(PlaybackStateCompat.STATE_PAUSED, AudioBrowserManager.getInstance().getCurrentPlaybackState().getState());
        play.performClick();
        assertTrue(waitFor(play::isSelected));
        // Next: the course's second lesson plays, and the screen names it
        View next = page.findViewById(R.id.iv_audio_player_next);
        // Next is enabled because the course has a lesson after a1.
        assertTrue(next.isEnabled());
        next.performClick();
        assertTrue(waitFor(() -> shows(page, "Rabbit comes home") && play.isSelected()));
        // The session's current metadata carries the lesson id as its media id: a2 after next, and
        // a1 again after previous.
        assertEquals("a2", AudioBrowserManager.getInstance().getCurrentMediaMetadata().getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
        page.findViewById(R.id.iv_audio_player_previous).performClick();
        assertTrue(waitFor(() -> shows(page, "Rabbit finds the moon") && play.isSelected()));
        assertEquals("a1", AudioBrowserManager.getInstance().getCurrentMediaMetadata().getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
    }

    @Test
    public void lessonOutsideTheTrialWithoutPermissionShowsTheNoPermissionDialog() throws Exception {
        AudioScreens.onWifi();
        // Lesson a3 makes the player show the no-permission dialog instead of starting playback.
        Activity page = open(host -> CommonPageExchange.toAudioLessonDetailPlayerPage(host, "w1", "a3", "test"));
        assertTrue(waitFor(() -> AudioScreens.dialog(page, DialogAudioNoPermissionFragment.class) != null));
    }
}
