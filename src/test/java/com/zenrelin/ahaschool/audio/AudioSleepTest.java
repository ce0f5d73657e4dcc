/*
 * Tests the sleep audio screen. After setUp starts the backend and switches to Wi-Fi, the test
 * opens the screen, taps a play list to show that list's lesson dialog, then opens the sleep timer
 * dialog.
 */
package com.zenrelin.ahaschool.audio;

import static com.zenrelin.ahaschool.audio.AudioScreens.open;
import static com.zenrelin.ahaschool.audio.AudioScreens.shows;
import static com.zenrelin.ahaschool.audio.AudioScreens.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.fragment.DialogSleepAudioPlayListFragment;
import com.zenrelin.ahaschool.view.fragment.DialogSleepAudioPlayTimerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The sleep audio player: its play lists, a list's lessons, the sleep timer. */
@RunWith(RobolectricTestRunner.class)
public class AudioSleepTest {

    /**
     * Created in setUp and stopped in tearDown, one per test.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = AudioScreens.start();
        // Wi-Fi is set after start, for every test in this class.
        AudioScreens.onWifi();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stop(backend);
    }

    @Test
    public void sleepPlayerListsPlayListsAndOpensTheirLessonsAndTheTimer() throws Exception {
        Activity page = open(host -> CommonPageExchange.goSleepAudioPage(host));
        assertTrue(waitFor(() -> shows(page, "Night Sounds")));
        // tap climbs from the title's text view to the nearest clickable ancestor.
        AudioScreens.tap(page.getWindow().getDecorView(), "Night Sounds");
        assertTrue(waitFor(() -> {
            View list = AudioScreens.dialog(page, DialogSleepAudioPlayListFragment.class);
            return list != null && shows(list, "Soft Rain");
        }));
        // The timer dialog counts as ready only once its recycler has laid out at least one child.
        // Laid-out children are counted, not adapter items.
        page.findViewById(R.id.iv_sleep_audio_player_timer).performClick();
        assertTrue(waitFor(() -> {
            View timer = AudioScreens.dialog(page, DialogSleepAudioPlayTimerFragment.class);
            return timer != null && ((ViewGroup) timer.findViewById(R.id.recycler_view)).getChildCount() > 0;
        }));
    }
}
