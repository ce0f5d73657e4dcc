/*
 * Attaches each of the older home's tabs to the base class's screen. It checks what each tab lists
 * from the backend's stored answers, and which activity and extras each tap starts. Tests that
 * need a login, the app's config or the member's details fetch them first, through the app's own
 * view models or LaunchActivity, and wait before attaching. started() then yields the intent that
 * followed each tap. The After method resets Jzvd and the recorded analytics events, which are
 * static.
 */
package com.zenrelin.ahaschool.oldhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.view.common.DialogNonWifiPlayTipsFragment;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.framework.AppInitializationManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.view.activity.AboutUsActivity;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity2;
import com.zenrelin.ahaschool.view.activity.CourseUpdateProgressActivity;
import com.zenrelin.ahaschool.view.activity.EditChildProfileActivity;
import com.zenrelin.ahaschool.view.activity.LaunchActivity;
import com.zenrelin.ahaschool.view.activity.LiveQAListActivity;
import com.zenrelin.ahaschool.view.activity.RoomActivity;
import com.zenrelin.ahaschool.view.activity.ShortVideoListActivity;
import com.zenrelin.ahaschool.view.activity.StudyPlanAddCourseActivity;
import com.zenrelin.ahaschool.view.activity.StudyPlanEditChildInfoActivity;
import com.zenrelin.ahaschool.view.activity.ParentsCenterActivity;
import com.zenrelin.ahaschool.view.fragment.DialogBillboardFragment;
import com.zenrelin.ahaschool.view.fragment.DialogCourseBookingFragment;
import com.zenrelin.ahaschool.view.fragment.HomeCampusesCuriousStarFragment;
import com.zenrelin.ahaschool.view.fragment.HomeCampusesFeaturedCourseFragment;
import com.zenrelin.ahaschool.view.fragment.HomeCampusesFragment;
import com.zenrelin.ahaschool.view.fragment.HomeClassRoomFragment;
import com.zenrelin.ahaschool.view.fragment.HomeCourseFragment;
import com.zenrelin.ahaschool.view.fragment.HomePersonalFragment;
import com.zenrelin.ahaschool.view.fragment.HomeStudyFragment;
import com.zenrelin.ahaschool.view.viewmodel.BasicConfigViewModel;
import com.zenrelin.ahaschool.view.web.CourseBookingWebActivity;
import com.zenrelin.ahaschool.view.viewmodel.UserViewModel;
import com.zenrelin.ahaschool.view.web.WebActivity;
import com.zenrelin.ahaschool.view.widget.videoplayer.ListVideoPlayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import cn.jzvd.Jzvd;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Each older home tab shown by a screen, on the stand-in's data. */
public class OldHomeTabsTest extends OldHomeTestBase {

    @Test
    public void featuredTabListsItsModulesAndBooksACourse() throws Exception {
        AppHost.login();
        HomeCampusesFeaturedCourseFragment tab = attach(HomeCampusesFeaturedCourseFragment.getInstance());
        assertTrue(Screens.waitFor(() -> seen(tab.getView(), "Rainbow Lab")));
        assertTrue(seen(tab.getView(), "Why is the sky blue?", "Science for Little Ones", "Magnet Magic", "Story Time",
                "The Brave Turtle", "Piano Basics", "Chess Openings", "Clay Animals", "Paper Planes"));

        // findViewById returns the first booking button in the tab. The update request must
        // therefore name course b1, and the row must then show the added text.
        tab.getView().findViewById(R.id.cl_home_campuses_booking_booking_btn_container).performClick();
        assertTrue(Screens.waitFor(() -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof DialogCourseBookingFragment)));
        assertTrue(backend.requests().stream().anyMatch(request -> request.getPath().startsWith("/v3/appbff/course/booking/update")
                && request.getBody().readUtf8().contains("\"course_id\":\"b1\"")));
        assertTrue(seen(tab.getView(), screen.getString(R.string.home_campuses_booking_item_added)));
    }

    @Test
    public void featuredTabsEntriesOpenThePagesOfTheBackendsConfig() throws Exception {
        AppHost.login();
        // the app's config, as the program asks the stand-in for it
        new BasicConfigViewModel().loadBasicConfigData(true);
        // The entries' URLs come from the loaded config, so the test waits until ConfigInfoManager
        // holds a non-empty config before attaching the tab.
        assertTrue(Screens.waitFor(() -> !ConfigInfoManager.getInstance().getBasicDataConfigBean().isEmpty()));
        HomeCampusesFeaturedCourseFragment tab = attach(HomeCampusesFeaturedCourseFragment.getInstance());
        assertTrue(Screens.waitFor(() -> seen(tab.getView(), "Rainbow Lab")));

        tap(tab.getView(), screen.getString(R.string.home_campuses_entrance_popular_list));
        assertEquals("https://h5.example/rank", started().getStringExtra("argumentUrl"));
        tap(tab.getView(), screen.getString(R.string.home_campuses_entrance_featured_list));
        assertEquals("https://h5.example/subjects", started().getStringExtra("argumentUrl"));
        // More appears in both the daily video section and the booking section, so each tap is
        // limited to its own container.
        tap(tab.getView().findViewById(R.id.view_home_campuses_daily_video_container), screen.getString(R.string.more));
        assertEquals("https://h5.example/daily", started().getStringExtra("argumentUrl"));
        tap(tab.getView().findViewById(R.id.view_home_campuses_booking_container), screen.getString(R.string.more));
        Intent bookings = started();
        assertEquals("https://h5.example/bookings", bookings.getStringExtra("argumentUrl"));
        // the bookings page's My bookings
        CourseBookingWebActivity page = Robolectric.buildActivity(CourseBookingWebActivity.class, bookings).setup().get();
        // The bookings intent is replayed into a CourseBookingWebActivity. For a logged-in user,
        // My bookings opens the my-bookings URL instead of asking the user to log in.
        Screens.click(page, page.getString(R.string.my_booking_course));
        assertEquals("https://h5.example/my-bookings", started().getStringExtra("argumentUrl"));
    }

    /** Taps the text under root, once scrolled to it. */
    private static void tap(android.view.View root, String text) {
        // The assertion message is the text itself, so a failure names what was missing. The click
        // goes to the shown view that holds that text.
        assertTrue(text, seen(root, text));
        shownText(root, text).performClick();
        Screens.idle();
    }

    /** The featured tab's daily video plays from a finger on its start: on mobile data the player asks first, and the user agrees. */
    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void featuredTabsDailyVideoPlaysFromItsStartAndLogsItsPlay() throws Exception {
        // the analytics, as the app's start begins them once the user consents
        AppInitializationManager.getInstance().init();
        // A 60000 ms clip with no preparation delay, registered for the daily lesson's URL. It
        // runs far past the frames this test advances.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://video.example/sky.mp4"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        HomeCampusesFeaturedCourseFragment tab = attach(HomeCampusesFeaturedCourseFragment.getInstance());
        assertTrue(Screens.waitFor(() -> seen(tab.getView(), "Why is the sky blue?")));
        ListVideoPlayer player = tab.getView().findViewById(R.id.cl_home_campuses_daily_video_player_container).findViewById(R.id.video_player);
        // the player's buttons lie within its container
        assertTrue(AppHost.seen(player.startButton) && AppHost.seen(player.findViewById(R.id.iv_video_player_non_fullscreen_volume))
                && AppHost.seen(player.findViewById(R.id.iv_video_player_non_fullscreen_fullscreen)));
        // Cleared right before the tap, so the count below sees only this play's events.
        SensorsDataAPI.clearRecordedEvents();
        AppHost.touch(player.startButton);
        assertTrue(Screens.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(DialogNonWifiPlayTipsFragment.class.getSimpleName()) != null));
        DialogNonWifiPlayTipsFragment tips = (DialogNonWifiPlayTipsFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(DialogNonWifiPlayTipsFragment.class.getSimpleName());
        AppHost.touch(tips.getDialog().findViewById(R.id.tv_non_wifi_play_tips_confirm));
        Screens.idle();
        // the play is logged as it starts, once
        assertEquals(1, SensorsDataAPI.getRecordedEvents().stream()
                .filter(event -> event.toString().contains("HomeCampusesVideoPlay") && event.toString().contains("Why is the sky blue?")).count());
        // the video plays; full screen by the player's button, and back by its own: the player keeps 16:9 in its container, its buttons seen
        AppHost.firstFrame(player);
        View container = tab.getView().findViewById(R.id.cl_home_campuses_daily_video_player_container);
        AppHost.touch(player.findViewById(R.id.iv_video_player_non_fullscreen_fullscreen));
        assertEquals(Jzvd.SCREEN_FULLSCREEN, player.screen);
        // A touch on the player must bring up a visible fullscreenButton before that button can be
        // tapped to leave full screen.
        AppHost.touch(player);
        assertTrue(AppHost.seen(player.fullscreenButton));
        AppHost.touch(player.fullscreenButton);
        assertEquals(Jzvd.SCREEN_NORMAL, player.screen);
        // Runs frames over the whole window so the layout settles at the normal size before sizes
        // are read.
        AppHost.frames(screen.getWindow().getDecorView(), 32);
        // The height must be the width times 9/16, within 1 px: a 640 px wide player must be 360
        // px high.
        assertEquals(player.getWidth() * 9 / 16f, player.getHeight(), 1);
        assertTrue(AppHost.place(container).contains(AppHost.place(player)));
        View volume = player.findViewById(R.id.iv_video_player_non_fullscreen_volume);
        assertTrue(AppHost.seen(volume) && AppHost.seen(player.findViewById(R.id.iv_video_player_non_fullscreen_fullscreen)));
        // The volume button's selected state is read first, so the touch must flip it whichever
        // way it started.
        boolean sound = volume.isSelected();
        AppHost.touch(volume);
        assertEquals(!sound, volume.isSelected());
        AppHost.touch(player.findViewById(R.id.iv_video_player_non_fullscreen_fullscreen));
        assertEquals(Jzvd.SCREEN_FULLSCREEN, player.screen);
    }

    /**
     * Jzvd's players, its WIFI_TIP_DIALOG_SHOWED flag and SensorsDataAPI's recorded events are all
     * static. Resetting them stops one test's playback, tip answer or events from reaching
     * another.
     */
    @After
    public void releasePlayers() {
        Jzvd.releaseAllVideos();
        Jzvd.WIFI_TIP_DIALOG_SHOWED = false;
        SensorsDataAPI.clearRecordedEvents();
    }

    @Test
    public void curiousStarTabListsVideosTopicsAndActivitiesAndOpensTheShortVideos() throws Exception {
        HomeCampusesCuriousStarFragment tab = attach(HomeCampusesCuriousStarFragment.getInstance());
        assertTrue(Screens.waitFor(() -> shows(tab.getView(), "Bubble Tricks")));
        assertTrue(shows(tab.getView(), "Leaf Prints", "Who drew the biggest sun?", "Share your paper boat"));
        // The activities list is counted from its adapter, so exactly two items are required
        // whether or not both are drawn.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) tab.getView()
                .findViewById(R.id.view_home_campuses_curious_star_activities_container).findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // a video opens the short-video area at it, with the tab's time stamp; More at no video
        Screens.click(screen, "Leaf Prints");
        // Leaf Prints opens ShortVideoListActivity with v2 selected and 1700000000 under
        // ARG_SERVER_TIMESTAMP. The More tap below opens it with no selected id.
        Intent videos = started();
        assertEquals(ShortVideoListActivity.class.getName(), videos.getComponent().getClassName());
        assertEquals("v2", videos.getBundleExtra("argumentBundleExtra").getString(ShortVideoListActivity.ARG_SELECTED_VIDEO_ID));
        assertEquals(1700000000L, videos.getBundleExtra("argumentBundleExtra").getLong(ShortVideoListActivity.ARG_SERVER_TIMESTAMP));
        Screens.click(screen, screen.getString(R.string.more));
        videos = started();
        assertEquals(ShortVideoListActivity.class.getName(), videos.getComponent().getClassName());
        assertNull(videos.getBundleExtra("argumentBundleExtra").getString(ShortVideoListActivity.ARG_SELECTED_VIDEO_ID));
    }

    @Test
    public void studyTabShowsThePlanAndTheCoursesAndOpensOne() throws Exception {
        AppHost.login();
        HomeStudyFragment tab = attach(HomeStudyFragment.getInstance());
        assertTrue(Screens.waitFor(() -> seen(tab.getView(), "Ocean Friends")));
        // The plan's and the courses' titles must all be found. Ocean Friends then opens
        // CourseDetailActivity for c31.
        assertTrue(seen(tab.getView(), "Counting Bears", "Dino Dig", "Tiny Gardeners", "Rhythm Blocks", "Ocean Friends"));

        Screens.click(screen, "Ocean Friends");
        Intent detail = started();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("c31", detail.getStringExtra("argCourseId"));
        // the child's header opens the older child profile editor
        tab.getView().findViewById(R.id.view_home_study_header_container).performClick();
        // A click on the header container must start EditChildProfileActivity.
        assertEquals(EditChildProfileActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void studyTabsStartButtonOpensThePlansChildInfoForAUserWithoutAPlan() throws Exception {
        AppHost.login();
        // plan_status 0 gives a user without a plan, whose start button opens
        // StudyPlanEditChildInfoActivity.
        answerStudyTab("{\"plan_status\":0}");
        attach(HomeStudyFragment.getInstance());
        assertTrue(Screens.waitFor(() -> Screens.shows(screen, screen.getString(R.string.study_plan_empty_btn))));
        Screens.click(screen, screen.getString(R.string.study_plan_empty_btn));
        assertEquals(StudyPlanEditChildInfoActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void studyTabsEmptyPlanAddsCoursesInThePlansCoursePicker() throws Exception {
        AppHost.login();
        // plan_status 1 with plan_course_num "0" and an empty course_card gives an empty plan,
        // whose add button opens StudyPlanAddCourseActivity.
        answerStudyTab("{\"plan_status\":1,\"plan_course_num\":\"0\",\"course_card\":[]}");
        attach(HomeStudyFragment.getInstance());
        assertTrue(Screens.waitFor(() -> Screens.shows(screen, screen.getString(R.string.study_certificate_list_empty_add_course))));
        Screens.click(screen, screen.getString(R.string.study_certificate_list_empty_add_course));
        assertEquals(StudyPlanAddCourseActivity.class.getName(), started().getComponent().getClassName());
    }

    /** The stand-in's answer to the study tab, with the study plan given and no courses. */
    private void answerStudyTab(String studyPlan) throws IOException {
        // Overwrites the stored answer with code 0 and only the given plan. For example,
        // {"plan_status":0} becomes
        // {"code":0,"message":"","data":{"study_plan":{"plan_status":0}}}, so no course lists come
        // back.
        Files.write(folder.getRoot().toPath().resolve("v3/appbff/learnpage/course/aggregation/get.json"),
                ("{\"code\":0,\"message\":\"\",\"data\":{\"study_plan\":" + studyPlan + "}}").getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void personalTabOpensItsEntries() throws Exception {
        // Nobody is logged in here, so editing personal data toasts login_first and starts a Login
        // activity.
        attach(HomePersonalFragment.getInstance());
        // a visitor is sent to the login page from the entries that need an account
        Screens.click(screen, screen.getString(R.string.home_personal_edit_personal_data_tip));
        assertEquals(screen.getString(R.string.login_first), ShadowToast.getTextOfLatestToast());
        assertTrue(started().getComponent().getClassName().contains("Login"));

        // the last entry, below the window's edge until the user scrolls down to it
        assertTrue(seen(screen.getWindow().getDecorView(), screen.getString(R.string.home_personal_about_us)));
        // About us and the parent center open AboutUsActivity and ParentsCenterActivity even for a
        // visitor.
        Screens.click(screen, screen.getString(R.string.home_personal_about_us));
        assertEquals(AboutUsActivity.class.getName(), started().getComponent().getClassName());
        Screens.click(screen, screen.getString(R.string.login_source_parent_center));
        assertEquals(ParentsCenterActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void personalTabFadesTheMembersChildAsThePageScrolls() throws Exception {
        AppHost.login();
        // the member's information, as the home screen asks for it once the user is logged in
        new UserViewModel().getPersonalInfo();
        // The personal info is fetched through UserViewModel and awaited until UserInfoManager
        // reports a standard membership, before the tab is attached.
        assertTrue(Screens.waitFor(() -> UserInfoManager.getInstance().isStandardMembership()));
        HomePersonalFragment tab = attach(HomePersonalFragment.getInstance());
        View card = tab.getView().findViewById(R.id.view_membership_info_container);
        assertTrue(shows(card, "Your membership is active"));
        View avatar = card.findViewById(R.id.iv_child_avatar);
        assertEquals(1f, avatar.getAlpha(), 0f);
        NestedScrollView page = tab.getView().findViewById(R.id.nested_scroll_view);
        // This is the user row's bottom in page coordinates: the card's top plus the row's bottom
        // inside the card. With a card top of 100 and a row bottom of 300 it is 400, and the page
        // scrolls to 200.
        int rowBottom = card.getTop() + card.findViewById(R.id.cl_user_info_container).getBottom();
        page.scrollTo(0, rowBottom / 2);
        // Idling the main looper runs the scroll's callbacks. Halfway down, the avatar's alpha
        // must lie strictly between 0 and 1.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(avatar.getAlpha()), avatar.getAlpha() > 0f && avatar.getAlpha() < 1f);
        page.scrollTo(0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Back at the top the avatar must be fully opaque again, so the fade follows the scroll in
        // both directions.
        assertEquals(1f, avatar.getAlpha(), 0f);
    }

    @Test
    public void campusesScreenHoldsItsThreeTabsAndShowsTheBillboard() throws Exception {
        AppHost.login();
        // the app's start, which stores the stand-in's config with its course categories
        Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(screen, LaunchActivity.class)).setup();
        // LaunchActivity starting another screen marks its start as done; by then the config
        // request must have been sent.
        assertTrue(Screens.waitFor(() -> started() != null));
        assertTrue(sent("/v3/appbff/config/v2/get"));
        HomeCampusesFragment campuses = attach(HomeCampusesFragment.getInstance());
        // The billboard dialog is looked for among the campuses fragment's child fragments, not
        // the screen's.
        assertTrue(Screens.waitFor(() -> campuses.getChildFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof DialogBillboardFragment)));
        assertTrue(shows(campuses.getView(), screen.getString(R.string.home_campuses_tab_featured_course),
                screen.getString(R.string.home_campuses_tab_total_course), screen.getString(R.string.home_campuses_tab_feed)));
        // the all-courses tab lists the categories and the first category's courses
        ViewPager tabs = campuses.getView().findViewById(R.id.view_pager);
        tabs.setCurrentItem(1);
        // Moving the pager to item 1 must bring up the categories Science and Art and the courses
        // Volcano Models and Star Maps.
        assertTrue(Screens.waitFor(() -> seen(campuses.getView(), "Science", "Art", "Volcano Models", "Star Maps")));

        Fragment billboard = campuses.getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof DialogBillboardFragment).findFirst().get();
        billboard.getView().findViewById(R.id.iv_billboard_picture).performClick();
        Intent page = started();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // Tapping the billboard picture must open WebActivity at the billboard URL.
        assertEquals("https://h5.example/billboard", page.getStringExtra("argumentUrl"));
    }

    @Test
    public void liveCourseTabListsRoomsAndGroupsAndOpensThem() throws Exception {
        HomeCourseFragment tab = attach(HomeCourseFragment.getInstance());
        assertTrue(Screens.waitFor(() -> seen(tab.getView(), "Animal Songs")));
        assertTrue(seen(tab.getView(), "Live Painting Class", "Little Chefs", screen.getString(R.string.course_unit, 8), "Animal Songs"));

        Screens.click(screen, "Animal Songs");
        Intent list = started();
        // The class is named by a string, not a class literal, and the group id g1 travels in the
        // bundle extra.
        assertEquals("com.zenrelin.ahaschool.view.activity.ClassRoomListActivity", list.getComponent().getClassName());
        assertEquals("g1", list.getBundleExtra("argumentBundleExtra").getString("argumentVideoGroupId"));
        // Live Painting Class must be in view again before it is clicked, and it opens room R100.
        assertTrue(seen(tab.getView(), "Live Painting Class"));
        Screens.click(screen, "Live Painting Class");
        assertOlderRoom("R100", started());
    }

    @Test
    public void classRoomTabListsTheUsersGroupsAndOpensItsEntries() throws Exception {
        AppHost.login();
        HomeClassRoomFragment tab = attach(HomeClassRoomFragment.getInstance());
        assertTrue(Screens.waitFor(() -> shows(tab.getView(), "Drawing Basics")));
        assertTrue(shows(tab.getView(), "Music Time"));
        // a group's single room opens in the older room
        assertTrue(seen(tab.getView(), "Story Hour"));
        // The text is touched where it is drawn. A group with a single room opens RoomActivity
        // directly at R200.
        AppHost.touch(shownText(tab.getView(), "Story Hour"));
        assertOlderRoom("R200", started());

        // The course-update and live Q&A entries open CourseUpdateProgressActivity and
        // LiveQAListActivity.
        Screens.click(screen, screen.getString(R.string.home_class_room_course_update));
        assertEquals(CourseUpdateProgressActivity.class.getName(), started().getComponent().getClassName());
        Screens.click(screen, screen.getString(R.string.home_class_room_live_qa));
        assertEquals(LiveQAListActivity.class.getName(), started().getComponent().getClassName());
    }

    /**
     * Requires RoomActivity and the given room number under ARGUMENT_ROOM_NO in the bundle extra.
     */
    private static void assertOlderRoom(String roomNo, Intent room) {
        assertEquals(RoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(roomNo, room.getBundleExtra("argumentBundleExtra").getString(RoomActivity.ARGUMENT_ROOM_NO));
    }

    @Test
    public void featuredTabsCoursesOpenTheOlderProductPageAtTheirGroup() throws Exception {
        HomeCampusesFeaturedCourseFragment tab = attach(HomeCampusesFeaturedCourseFragment.getInstance());
        assertTrue(Screens.waitFor(() -> seen(tab.getView(), "Rainbow Lab")));
        // a subject's course, a recommended course and the daily lesson's course, none of them bought
        Screens.click(screen, "Rainbow Lab");
        // None of these courses is bought, so each one opens CourseDetailActivity2 at its group:
        // c11, then r1, then 51 for the daily lesson's continue-study button.
        assertEquals("c11", olderProductPagesGroup(started()));
        assertTrue(seen(tab.getView(), "Clay Animals"));
        Screens.click(screen, "Clay Animals");
        assertEquals("r1", olderProductPagesGroup(started()));
        assertTrue(seen(tab.getView(), screen.getString(R.string.attend_class_bottom_course_quick_play_continue_study)));
        Screens.click(screen, screen.getString(R.string.attend_class_bottom_course_quick_play_continue_study));
        assertEquals("51", olderProductPagesGroup(started()));
    }

    /**
     * Fails unless the page is CourseDetailActivity2, then returns the group id from its bundle
     * extra.
     */
    private static String olderProductPagesGroup(Intent page) {
        assertEquals(CourseDetailActivity2.class.getName(), page.getComponent().getClassName());
        return page.getBundleExtra("argumentBundleExtra").getString(CourseDetailActivity2.ARG_VIDEO_GROUP_ID);
    }
}
