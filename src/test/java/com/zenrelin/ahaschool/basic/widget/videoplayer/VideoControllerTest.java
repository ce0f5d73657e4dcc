/*
 * Exercises VideoController's static checks on an AhaschoolVideoPlayer whose state field is set
 * directly, with no playback. It also covers the mapping from the clarity text stored in shared
 * preferences to a numeric id. The expected sets are built from Jzvd's own state constants, so the
 * test follows those constants rather than their numbers.
 */
package com.zenrelin.ahaschool.basic.widget.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import com.zenrelin.ahaschool.basic.R;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.jzvd.Jzvd;

/** The video player controller's rules: which player states count as prepared or active, and clarity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoControllerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void playerStatesCountAsPreparedOrActive() {
        AhaschoolVideoPlayer player = new AhaschoolVideoPlayer(context);
        // Covers states -1 to 8. A state in neither set must give false for both checks, so states
        // outside Jzvd's lists are covered as well.
        for (int state = -1; state <= 8; state++) {
            player.state = state;
            boolean prepared = state == Jzvd.STATE_PREPARING || state == Jzvd.STATE_PREPARING_CHANGING_URL
                    || state == Jzvd.STATE_PLAYING || state == Jzvd.STATE_PAUSE || state == Jzvd.STATE_AUTO_COMPLETE;
            boolean active = state == Jzvd.STATE_PREPARING || state == Jzvd.STATE_PLAYING || state == Jzvd.STATE_PAUSE;
            assertEquals("prepared in state " + state, prepared, VideoController.isPrepared(player));
            assertEquals("active in state " + state, active, VideoController.isActive(player));
        }
        // A null player counts as not prepared.
        assertFalse(VideoController.isPrepared(null));
        // The loop leaves state at 8, which isPlaying does not count as playing.
        assertFalse(VideoController.isPlaying(player));
    }

    @Test
    public void storedClarityTextMapsToItsId() {
        // With nothing stored the id is 2. Fluent maps to 1, high maps to 3, and text matching no
        // clarity string falls back to 2.
        assertEquals(2, VideoController.getClarityIdValueByText(context));
        // The text is stored under the same preference key the controller reads, taken from the
        // same string resources it compares against.
        SharedPreferenceManager.putString(context, "videoClarity", context.getString(R.string.video_clarity_fluent));
        assertEquals(1, VideoController.getClarityIdValueByText(context));
        SharedPreferenceManager.putString(context, "videoClarity", context.getString(R.string.video_clarity_high));
        assertEquals(3, VideoController.getClarityIdValueByText(context));
        SharedPreferenceManager.putString(context, "videoClarity", "unknown");
        assertEquals(2, VideoController.getClarityIdValueByText(context));
    }
}
