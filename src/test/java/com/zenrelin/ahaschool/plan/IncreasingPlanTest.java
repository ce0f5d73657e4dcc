/*
 * Walks the increasing plan from a theme's course list to a course's lessons and into the lesson
 * player, then checks which dialog the player opens when a lesson ends. End-of-play tests either
 * run a short video under Robolectric's ShadowMediaPlayer until Jzvd reaches STATE_AUTO_COMPLETE,
 * or call onAutoCompletion directly through playToTheEnd. The room number picks the lesson answer,
 * and so the dialog. Landscape qualifiers give the player and its dialogs a 720 by 400 dp window.
 */
package com.zenrelin.ahaschool.plan;

import android.content.Intent;
import android.view.View;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.fragment.DialogIncreasingPlanLessonPlayCompleteFragment;
import com.zenrelin.ahaschool.view.fragment.DialogIncreasingPlanNextLessonNoPermissionFragment;
import com.zenrelin.ahaschool.view.fragment.DialogIncreasingPlanNotAcquireAllStarFragment;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanCourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanThemeCourseDetailActivity;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanThemeCourseListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import cn.jzvd.Jzvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class IncreasingPlanTest extends PlanScreenTest {

    @Test
    public void themeListsItsCoursesAndOpensOne() throws Exception {
        CommonPageExchange.goIncreasingPlanCourseListPage(host(), "t1");
        IncreasingPlanThemeCourseListActivity theme = openStarted(IncreasingPlanThemeCourseListActivity.class);
        assertTrue(texts(theme), texts(theme).contains("Little Explorers"));
        // each course's row: its name, then its block, then its stars, one under another
        View name = withText(theme.getWindow().getDecorView(), "Words Around Us");
        View block = withText(theme.getWindow().getDecorView(), "Language");
        // Within one row, the course name sits above its block and the block above the star icon.
        // The icon is looked up from the name's parent so that it belongs to the same row.
        assertTrue(below(name, block) && below(block, ((View) name.getParent()).findViewById(R.id.iv_progress_course_list_get_star_status)));
        tapItem(theme.getWindow().getDecorView(), "Words Around Us");
        assertEquals("a1", started(IncreasingPlanThemeCourseDetailActivity.class).getStringExtra("argCourseId"));
    }

    @Test
    public void courseDetailListsTheLessonsAndPlaysAnUnlockedOne() throws Exception {
        CommonPageExchange.goIncreasingPlanCourseDetailPage(host(), "t1", "a1", null);
        IncreasingPlanThemeCourseDetailActivity detail = openStarted(IncreasingPlanThemeCourseDetailActivity.class);
        assertTrue(texts(detail), texts(detail).contains("First Words"));
        // the course's stars and homework under its title bar, the lessons below them
        View stars = detail.findViewById(R.id.cl_increasing_plan_theme_course_detail_info_container);
        assertTrue(AppHost.onScreen(stars) && AppHost.onScreen(detail.findViewById(R.id.iv_increasing_plan_course_detail_star_status)));
        // below(a, b) means b lies under a: the title bar comes first, then the stars and homework
        // info, then the lesson list.
        assertTrue(below(detail.findViewById(R.id.ahakid_title_bar), stars) && below(stars, detail.findViewById(R.id.recycler_view)));
        // the chapter's title above its lessons, each lesson's cover above its title
        View lesson = withText(detail.getWindow().getDecorView(), "Hello and Goodbye");
        // findViewById takes the first cover found, so this check assumes Hello and Goodbye is the
        // first lesson shown.
        View cover = detail.findViewById(R.id.iv_ability_plan_detail_lesson_image);
        assertTrue(below(withText(detail.getWindow().getDecorView(), "First Words"), cover) && below(cover, lesson) && AppHost.onScreen(cover));
        tapItem(detail.getWindow().getDecorView(), "Hello and Goodbye");
        Intent play = started(IncreasingPlanCourseVideoPlayActivity.class);
        // The player receives the lesson's room number, plus the course id a1 as its video group.
        assertEquals("room1", play.getStringExtra("argRoomNo"));
        assertEquals("a1", play.getStringExtra("argVideoGroupId"));
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void aLessonPlayedWithoutAllItsStarsOffersAReplay() throws Exception {
        // the lesson's video, two seconds long, played to its end over mobile data
        backend = AppHost.restart(backend, Screens.dataWith("plan", "v3/appbff/lesson/get", "{\"code\":0,\"message\":\"\",\"data\":{\"id\":\"501\",\"room_no\":\"room1\","
                + "\"title\":\"Hello and Goodbye\",\"type\":\"2\",\"watch_premissions\":\"1\",\"unlock\":true,\"work_visible\":\"0\",\"learn_status\":\"0\","
                + "\"lesson_star\":{\"lesson_star_sum\":3,\"lesson_star_user_acquired\":2},\"video_group\":{\"id\":\"601\",\"group_type\":\"5\"},"
                + "\"record\":{\"id\":\"701\",\"video_url\":\"http://127.0.0.1:9/hello.mp4\"}}}"));
        // MediaInfo(2000, 0) makes the video two seconds long with no preparing delay, and the
        // rendering-start info fires at 1 ms. The URL must match the lesson's video_url exactly
        // for ShadowMediaPlayer to use this info.
        ShadowMediaPlayer.MediaInfo video = new ShadowMediaPlayer.MediaInfo(2000, 0);
        video.scheduleInfoAtOffset(1, android.media.MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:9/hello.mp4"), video);
        // The lesson answer has 3 stars with 2 earned, so the end of play cannot count all stars.
        // Signing in comes after the backend restart and before the page opens.
        loggedIn();
        CommonPageExchange.goIncreasingPlanVideoPlayPage(host(), "room1", "a1", null);
        IncreasingPlanCourseVideoPlayActivity play = openStarted(IncreasingPlanCourseVideoPlayActivity.class);
        // The lesson request must carry both the room and the course id taken from the launch.
        assertTrue(requested("lesson/get?room_no=room1&course_id=a1"));
        // No Wi-Fi is set in this test, so the player first shows its mobile-data hint, and its
        // continue button must be touched before play starts.
        AppHost.touch(play.findViewById(R.id.tv_video_status_not_wifi_hint_continue));
        Jzvd player = play.findViewById(R.id.video_player);
        AppHost.firstFrame(player);
        // Each poll advances the player by 200 frames, until the two-second video reports
        // STATE_AUTO_COMPLETE.
        waitFor(() -> {
            AppHost.frames(player, 200);
            return player.state == Jzvd.STATE_AUTO_COMPLETE;
        });
        DialogIncreasingPlanNotAcquireAllStarFragment stars = shown(play, DialogIncreasingPlanNotAcquireAllStarFragment.class);
        // its words and its picture lie on its panel, and a finger on Replay plays the lesson again from its start
        View panel = root(stars);
        assertTrue(Screens.said(panel.findViewById(R.id.iv_exit_increasing_plan_bg)) && AppHost.seen(panel.findViewById(R.id.tv_increasing_plan_complete_know)));
        // The engine's saved surface is taken before Replay, so that afterwards the same object
        // can be compared by identity.
        android.graphics.SurfaceTexture picture = cn.jzvd.JZMediaInterface.SAVED_SURFACE;
        Screens.onItsPanel(panel.findViewById(R.id.tv_increasing_plan_not_acquire_star), panel.findViewById(R.id.tv_increasing_plan_complete_replay));
        // the dialog goes and the lesson plays again on the page's picture (the engine keeps its surface)
        assertFalse(stars.isAdded());
        // Only 20 frames per poll here, so the replay is caught early. Its position must still be
        // under 1000 ms of the 2000 ms video, which shows it restarted from the beginning.
        waitFor(() -> {
            AppHost.frames(player, 20);
            return player.state == Jzvd.STATE_PLAYING;
        });
        assertTrue(picture != null && picture == cn.jzvd.JZMediaInterface.SAVED_SURFACE);
        assertEquals(Jzvd.STATE_PLAYING, player.state);
        assertTrue(player.getCurrentPositionWhenPlaying() < 1000);
    }

    @Test
    public void aFinishedLessonOffersTheNextOne() throws Exception {
        // Room room2's lesson leads to the next-lesson dialog when play ends.
        shown(playToTheEnd("room2"), DialogIncreasingPlanLessonPlayCompleteFragment.class);
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void aNextLessonWithoutPermissionAsksForMembership() throws Exception {
        // Room room3's next lesson lacks permission, so the membership dialog appears instead.
        DialogIncreasingPlanNextLessonNoPermissionFragment ask = shown(playToTheEnd("room3"), DialogIncreasingPlanNextLessonNoPermissionFragment.class);
        // it says why on its panel under its picture, Join membership is seen, and a finger on Later closes it
        View panel = root(ask);
        assertTrue(Screens.said(panel.findViewById(R.id.iv_increasing_plan_membership_bg)) && AppHost.seen(panel.findViewById(R.id.tv_increasing_plan_subscribe)));
        Screens.onItsPanel(panel.findViewById(R.id.tv_increasing_plan_open_membership_tips), panel.findViewById(R.id.tv_increasing_plan_think));
        assertFalse(ask.isAdded());
    }

    /** Opens the lesson's player and lets the playing end (the video library's completion callback, as its media player makes it). */
    private IncreasingPlanCourseVideoPlayActivity playToTheEnd(String roomNo) throws Exception {
        // Signs in and opens the player for the room with course a1. It then calls
        // onAutoCompletion at once, with no media playing, and runs shadowIdle so the dialog that
        // completion brings up is in place before the caller looks for it.
        loggedIn();
        CommonPageExchange.goIncreasingPlanVideoPlayPage(host(), roomNo, "a1", null);
        IncreasingPlanCourseVideoPlayActivity play = openStarted(IncreasingPlanCourseVideoPlayActivity.class);
        ((Jzvd) play.findViewById(R.id.video_player)).onAutoCompletion();
        shadowIdle();
        return play;
    }
}
