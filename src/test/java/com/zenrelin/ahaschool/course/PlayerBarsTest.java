/*
 * Opens each lesson player's screen under Robolectric in a wide landscape layout, plays a scripted
 * video through ShadowMediaPlayer, and checks the bar's controls by their on-screen rectangles and
 * by what a touch on each one starts. The play helper does the shared setup in order: it writes
 * the config answer, restarts the backend, loads the config, registers the video's media info, and
 * logs in. It then runs the caller's way in, builds the activity from the intent that was started,
 * and drives the Jzvd player to STATE_PLAYING with its controls showing. The screen field holds
 * whichever controller a test built, so leaveScreen can tear it down after every test.
 */
package com.zenrelin.ahaschool.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanCourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.activity.NewCourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.activity.QdlLessonPlayActivity;
import com.zenrelin.ahaschool.view.activity.RoomActivity;
import com.zenrelin.ahaschool.view.activity.TvPlayDeviceListActivity;
import com.zenrelin.ahaschool.view.fragment.CourseVideoSettingFragment;
import com.zenrelin.ahaschool.view.widget.videoplayer.CourseVideoPlayer;
import com.zenrelin.ahaschool.view.widget.videoplayer.NewCourseVideoPlayer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import cn.jzvd.Jzvd;

/** The players' top bars: each control apart from the others and from the title, taking a finger; the audio button's sound-only view. */
public class PlayerBarsTest extends CourseScreenTest {

    /**
     * A success envelope (code 0) whose lesson report address ends in report.html, the text the
     * first test looks for in the intent that Report starts.
     */
    private static final String CONFIG = "{\"code\":0,\"message\":\"\",\"data\":{\"family_class\":\"http://localhost/family.html\",\"lesson_report_url\":\"http://localhost/report.html\"}}";

    /**
     * Set by play or by a test that builds its own activity; the wildcard type lets one field hold
     * a controller for any of the player activities.
     */
    private ActivityController<? extends Activity> screen;

    /**
     * Runs after each test; pause, stop and destroy walk the activity back down from the resumed
     * state that setup() left it in.
     */
    @After
    public void leaveScreen() {
        // Still null when a test fails before it builds a screen, so there is nothing to tear
        // down.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    /** The app's config (which names the lesson report's page) loaded, then the lesson's screen opened and its video played. */
    private <T extends Activity> T play(File data, Class<T> type, Runnable wayIn) throws Exception {
        // The answer goes into the data folder before the backend restarts on that folder, and
        // loadConfig comes after the restart, so the config that is read holds the report page.
        AppHost.answer(data, "v3/appbff/config/v2/get", CONFIG);
        backend = AppHost.restart(backend, data);
        loadConfig();
        // Sixty seconds of video (60000 ms) with no preparation delay; one millisecond into
        // playback the shadow reports the first rendered frame, and the wait for STATE_PLAYING
        // below comes after that signal.
        ShadowMediaPlayer.MediaInfo video = new ShadowMediaPlayer.MediaInfo(60000, 0);
        video.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        // ShadowMediaPlayer only knows data sources that were given media info, so this address
        // must match the lesson's video address exactly.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:9/whales.mp4"), video);
        login();
        wayIn.run();
        // getNextStartedActivity takes the intent that the way in started; setup() then carries
        // the activity through create, start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(type, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        screen = controller;
        T activity = controller.get();
        // The condition is never true, so this wait is not ended by any state of the screen.
        waitFor(() -> false);
        // not on Wi-Fi: the user goes on over mobile data
        activity.findViewById(R.id.tv_video_status_not_wifi_hint_continue).performClick();
        // Robolectric gives the player no real surface, so the texture listener is called by hand
        // with a 640×360 texture to let the player attach its output.
        Jzvd player = activity.findViewById(R.id.video_player);
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        // Each poll moves the main looper on 20 ms, so the shadow's scheduled events (prepared,
        // then the first frame one millisecond in) get delivered.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return player.state == Jzvd.STATE_PLAYING;
        });
        // The wait's own result is not used, so the playing state is checked again here.
        assertEquals(Jzvd.STATE_PLAYING, player.state);
        // a finger on the video shows its controls
        if (!activity.findViewById(R.id.ll_course_video_player_operation_container).isShown()) {
            // The touch is made only while the container is hidden, so the controls end up showing
            // whatever their state was before.
            AppHost.touch(player.findViewById(R.id.surface_container));
        }
        return activity;
    }

    /** Each control seen, apart from the others and from the views beside them (titles, the page's back). */
    private static void apart(View[] controls, View... titles) {
        // Every pair of controls is compared, and a control is never compared with itself; each
        // title must be seen and must not overlap any control.
        for (View control : controls) {
            assertTrue(AppHost.seen(control));
            for (View other : controls) {
                // Rect.intersects is strict: a control spanning 0 to 100 and another spanning 100
                // to 200 share an edge but do not intersect, so they count as apart.
                assertTrue(control == other || !Rect.intersects(AppHost.place(control), AppHost.place(other)));
            }
            for (View title : titles) {
                assertTrue(AppHost.seen(title));
                assertFalse(Rect.intersects(AppHost.place(control), AppHost.place(title)));
            }
        }
    }

    /**
     * The qualifiers give a 720×400 dp landscape screen, the width all these bar layouts are
     * measured at.
     */
    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void outsideFullScreenReportAndTvLieAtTheBarsEndAndTakeAFinger() throws Exception {
        // a lesson of the increasing plan, whose player is not full screen (its battery and time are gone)
        File data = Screens.dataWith("plan", "v3/appbff/lesson/get", "{\"code\":0,\"message\":\"\",\"data\":{\"id\":\"501\",\"room_no\":\"room1\",\"title\":\"Hello and Goodbye\",\"type\":\"2\","
                + "\"watch_premissions\":\"1\",\"unlock\":true,\"lesson_star\":{\"lesson_star_sum\":3,\"lesson_star_user_acquired\":2},\"video_group\":{\"id\":\"601\",\"group_type\":\"5\"},"
                + "\"record\":{\"id\":\"701\",\"video_url\":\"http://127.0.0.1:9/whales.mp4\"}}}");
        // The lesson's record names the same video address that play registers, so the player can
        // prepare it.
        IncreasingPlanCourseVideoPlayActivity activity = play(data, IncreasingPlanCourseVideoPlayActivity.class,
                () -> CommonPageExchange.goIncreasingPlanVideoPlayPage(host(), "room1", "601", null));
        Jzvd player = activity.findViewById(R.id.video_player);
        // The battery and time group is hidden when the player is not full screen, which frees the
        // bar's end for Report and TV.
        assertFalse(player.findViewById(R.id.battery_time_layout).isShown());
        View report = player.findViewById(R.id.tv_course_video_player_operation_report);
        View tv = player.findViewById(R.id.iv_course_video_player_operation_tv);
        apart(new View[]{report, tv}, player.findViewById(R.id.title), activity.findViewById(R.id.iv_increasing_plan_video_play_back));
        // a finger on Report opens the lesson's report, on TV the TV list
        AppHost.touch(report);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The intent itself is the failure message; toUri(0) turns the whole intent, extras
        // included, into text so the report page's address can be found in it.
        assertTrue(String.valueOf(opened), opened != null && opened.toUri(0).contains("report.html"));
        AppHost.touch(tv);
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // If no activity was started, opened is null and the test fails here with a
        // NullPointerException.
        assertEquals(TvPlayDeviceListActivity.class.getName(), opened.getComponent().getClassName());
    }

    /**
     * Native graphics mode measures the title's text with real fonts, so a long title takes the
     * width it would take on a device.
     */
    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void inTheLessonRoomsFullScreenTheControlsLieBesideTheTitleAndMoreTakesAFinger() throws Exception {
        // a lesson with a long title and its sound, so the bar holds all its controls (the words measured as a device measures them)
        NewCourseVideoPlayActivity activity = play(Screens.dataWith("course", "v3/appbff/config/v2/get", CONFIG), NewCourseVideoPlayActivity.class,
                () -> CommonPageExchange.enterRoom(host(), "1009", "201"));
        Jzvd player = activity.findViewById(R.id.video_player);
        // Unlike the increasing-plan player, this room's player shows the battery and time group,
        // so four controls and the title must share the remaining width.
        assertTrue(player.findViewById(R.id.battery_time_layout).isShown());
        View more = player.findViewById(R.id.iv_course_video_player_operation_more);
        apart(new View[]{player.findViewById(R.id.tv_course_video_player_operation_report), player.findViewById(R.id.iv_course_video_player_operation_tv),
                player.findViewById(R.id.iv_course_video_player_operation_audio), more}, player.findViewById(R.id.title), activity.findViewById(R.id.tv_new_course_video_play_title));
        // a finger on more opens the lesson's settings
        AppHost.touch(more);
        // The settings screen is a fragment added to the activity's own fragment manager, not a
        // new activity.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(CourseVideoSettingFragment.class::isInstance));
    }

    /**
     * This screen is built here rather than through play: there is no login and no config answer,
     * only the video's media info.
     */
    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void qdlFullScreensBackAndCloseLieApartAndBackLeavesFullScreen() throws Exception {
        ShadowMediaPlayer.MediaInfo video = new ShadowMediaPlayer.MediaInfo(60000, 0);
        video.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:9/cat.mp4"), video);
        // The way in only starts an intent; the next statement takes it and builds the activity
        // from it.
        CommonPageExchange.goQdlVideoPlayPage(screenHost(), "701", "t1", "l1", null, null, false);
        ActivityController<QdlLessonPlayActivity> controller = Robolectric.buildActivity(QdlLessonPlayActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        screen = controller;
        QdlLessonPlayActivity activity = controller.get();
        waitFor(() -> false);
        // the question guide holds the video until the user skips it; then it plays full screen
        AppHost.firstFrame(Jzvd.CURRENT_JZVD);
        AppHost.touch(activity.findViewById(R.id.iv_qdl_lesson_audio_guide_forward));
        // Two seconds of main-looper time let the player switch to full screen and start playing
        // after the guide is skipped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // CURRENT_JZVD is read again after the skip, because the full-screen player may not be the
        // object the first frame went to.
        Jzvd full = Jzvd.CURRENT_JZVD;
        assertTrue(full.screen == Jzvd.SCREEN_FULLSCREEN && full.state == Jzvd.STATE_PLAYING);
        // a finger on the video shows the bar's back and the lesson's close, apart
        AppHost.touch(full);
        View back = full.findViewById(R.id.back);
        apart(new View[]{back, full.findViewById(R.id.iv_qdl_video_player_fullscreen_close)});
        // a finger on back leaves full screen
        AppHost.touch(back);
        // Half a second lets the return from full screen finish before the mode is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The same player object is now back in normal mode.
        assertEquals(Jzvd.SCREEN_NORMAL, full.screen);
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void theOlderRoomsAudioButtonPlaysTheSoundAloneAndBackToVideoReturnsToTheVideo() throws Exception {
        // a recorded lesson with its sound as an mp3, in the older room (the older lists' way in)
        File data = AppHost.copy("oldcourse/room", Files.createTempDirectory("room").toFile());
        AppHost.answer(data, "v3/appbff/room/get/room_no=1001", "{\"code\":0,\"message\":\"\",\"data\":{\"id\":\"31\",\"room_no\":\"1001\",\"type\":\"2\",\"live_status\":\"0\","
                + "\"watch_premissions\":\"1\",\"title\":\"Blue whales\",\"record\":{\"id\":\"81\",\"mp4_url\":\"http://127.0.0.1:9/whales.mp4\",\"mp3_url\":\"http://127.0.0.1:9/whales.mp3\"},"
                + "\"video_group\":{\"id\":\"201\",\"group_title\":\"Ocean animals\",\"rooms\":[{\"room_no\":\"1001\"}],\"product\":{\"product_id\":\"501\",\"course_id\":\"201\",\"title\":\"Ocean animals\"}}}}");
        // Both the video and the sound are registered, because the audio button switches the
        // player to the mp3 and back.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:9/whales.mp4"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:9/whales.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        backend = AppHost.restart(backend, data);
        login();
        // on Wi-Fi, where the room plays at once
        com.zenrelin.ahaschool.audio.AudioScreens.onWifi();
        CommonPageExchange.enterRoom(host(), "1001", "201", (String) null);
        ActivityController<RoomActivity> controller = Robolectric.buildActivity(RoomActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        screen = controller;
        RoomActivity activity = controller.get();
        CourseVideoPlayer player = activity.findViewById(R.id.video_player);
        // The texture view exists only once the player has set itself up, and the first frame can
        // be delivered only after that.
        waitFor(() -> player.textureView != null);
        AppHost.firstFrame(player);
        assertEquals(Jzvd.STATE_PLAYING, player.state);
        // a finger on the video shows its controls
        if (!player.findViewById(R.id.ll_course_video_player_operation_container).isShown()) {
            AppHost.touch(player.findViewById(R.id.surface_container));
        }
        // a finger on the audio button: the sound alone, saying so, with the way back to the video
        AppHost.touch(player.findViewById(R.id.iv_course_video_player_operation_audio));
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return player.state == Jzvd.STATE_PLAYING;
        });
        assertEquals(Jzvd.STATE_PLAYING, player.state);
        // getCurrentUrl shows that the player moved to the mp3 itself, not merely to a different
        // view.
        assertEquals("http://127.0.0.1:9/whales.mp3", player.getCurrentUrl().toString());
        View back = player.findViewById(R.id.tv_video_player_audio_only_resume_video);
        assertTrue(AppHost.seen(player.findViewById(R.id.tv_video_player_audio_only_text)) && AppHost.seen(back));
        // a finger on it: the video again
        AppHost.touch(back);
        assertEquals("http://127.0.0.1:9/whales.mp4", player.getCurrentUrl().toString());
        // The sound-only container is taken out of the view tree, not just hidden, when the video
        // returns.
        assertTrue(player.findViewById(R.id.cl_video_player_audio_only_container) == null);
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void theNewPlayersAudioButtonShowsTheSoundOnlyViewAndBackToVideoReturnsToTheVideo() throws Exception {
        // the lesson room's lesson with its sound as an mp3
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:9/whales.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        NewCourseVideoPlayActivity activity = play(Screens.dataWith("course", "v3/appbff/config/v2/get", CONFIG), NewCourseVideoPlayActivity.class,
                () -> CommonPageExchange.enterRoom(host(), "1009", "201"));
        NewCourseVideoPlayer player = activity.findViewById(R.id.video_player);
        // The engine's saved surface is read while the video plays, so it can be compared after
        // both switches.
        android.graphics.SurfaceTexture picture = cn.jzvd.JZMediaInterface.SAVED_SURFACE;
        // a finger on the audio button: the sound alone, saying so, with the way back to the video
        AppHost.touch(player.findViewById(R.id.iv_course_video_player_operation_audio));
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return player.state == Jzvd.STATE_PLAYING;
        });
        assertEquals("http://127.0.0.1:9/whales.mp3", player.jzDataSource.getCurrentUrl().toString());
        View back = player.findViewById(R.id.tv_video_player_audio_only_resume_video);
        assertTrue(AppHost.seen(player.findViewById(R.id.tv_video_player_audio_only_text)) && AppHost.seen(back));
        // a finger on it: the video again, its TV button back
        AppHost.touch(back);
        assertEquals("http://127.0.0.1:9/whales.mp4", player.jzDataSource.getCurrentUrl().toString());
        assertTrue(player.findViewById(R.id.cl_video_player_audio_only_container) == null);
        assertEquals(View.VISIBLE, player.findViewById(R.id.iv_course_video_player_operation_tv).getVisibility());
        // on the page's picture: the engine kept its surface through both changes
        assertTrue(picture != null && picture == cn.jzvd.JZMediaInterface.SAVED_SURFACE);
    }
}
