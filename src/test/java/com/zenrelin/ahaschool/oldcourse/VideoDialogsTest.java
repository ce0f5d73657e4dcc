/*
 * Robolectric tests drive the older course dialogs and panels, either from the course detail
 * screen or by putting the fragment on a bare host activity and idling the main looper so the
 * fragment transaction and the dialog show have run. Each test looks up the showing DialogFragment
 * by class and reads or taps text in its window. It then checks the dialog is gone and that the
 * expected effect happened: a player state, a preference flag, the selected Cling device or a
 * started activity. The player tests share Jzvd's static state, which releasePlayers resets after
 * every test. The outline test builds its chapter data with the small bean builders at the end.
 */
package com.zenrelin.ahaschool.oldcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.business.bean.CourseChapterBean;
import com.zenrelin.ahaschool.business.bean.CourseChapterVideoBean;
import com.zenrelin.ahaschool.business.bean.UserGroupBean;
import com.zenrelin.ahaschool.oldlists.OldListsTest;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity2;
import com.zenrelin.ahaschool.view.activity.NewCourseVideoPlayActivity;
import com.zenrelin.ahaschool.third.cling.entity.ClingDevice;
import com.zenrelin.ahaschool.third.cling.service.manager.ClingManager;
import com.zenrelin.ahaschool.view.component.TVDeviceController;
import com.zenrelin.ahaschool.view.fragment.CourseOutlineFragment;
import com.zenrelin.ahaschool.view.fragment.CourseVideoTrailerFragment;
import com.zenrelin.ahaschool.view.fragment.DialogCourseDetailServerExplainFragment;
import com.zenrelin.ahaschool.view.fragment.DialogFirstCourseCollectFragment;
import com.zenrelin.ahaschool.view.fragment.DialogNonWifiPlayTipsFragment;
import com.zenrelin.ahaschool.view.fragment.DialogTVDeviceListFragment;
import com.zenrelin.ahaschool.view.fragment.TvPlayDeviceListFragment;
import com.zenrelin.ahaschool.view.widget.videoplayer.NormalVideoPlayer;
import com.zenrelin.ahaschool.view.widget.videoplayer.VideoController;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import cn.jzvd.Jzvd;

/** The older course pages' dialogs and panels: from the screen that shows them, or on a plain activity where no built screen does. */
public class VideoDialogsTest extends OldCourseScreenTest {

    /**
     * Jzvd keeps the playing video and WIFI_TIP_DIALOG_SHOWED in static fields that outlive a
     * test. trailerAsksBeforePlayingOnMobileData asserts the flag turns true only after Resume, so
     * every test has to start with it false and no player still attached.
     */
    @After
    public void releasePlayers() {
        Jzvd.releaseAllVideos();
        Jzvd.WIFI_TIP_DIALOG_SHOWED = false;
    }

    /** A plain activity, for the dialogs that no built screen shows. */
    private static OldListsTest.FragmentHost plainActivity() {
        // setup() takes the activity through create, start and resume, so it can commit fragment
        // transactions and show dialogs straight away.
        return Robolectric.buildActivity(OldListsTest.FragmentHost.class).setup().get();
    }

    /** The trailer on a plain activity: no built screen shows it (nothing makes a CourseVideoTrailerFragment, the only holder of the older player). */
    private static OldListsTest.FragmentHost trailer() {
        OldListsTest.FragmentHost activity = plainActivity();
        // The trailer fragment fills android.R.id.content; the idle that follows runs the posted
        // transaction, so the player view and its tip dialog exist before the test looks for them.
        FragmentController.showFragment(activity.getSupportFragmentManager(),
                CourseVideoTrailerFragment.getInstance("http://127.0.0.1:9/trailer.mp4"), android.R.id.content);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * A dialog's views live in its own window, not the activity's, so text searches start at that
     * window's decor view; this needs a dialog that is showing at the time of the call.
     */
    private static View shown(androidx.fragment.app.DialogFragment dialog) {
        return dialog.getDialog().getWindow().getDecorView();
    }

    @Test
    public void trailerAsksBeforePlayingOnMobileData() throws Exception {
        OldListsTest.FragmentHost activity = trailer();
        NormalVideoPlayer player = activity.findViewById(R.id.video_player);
        // not on Wi-Fi: the older player asks first and does not play yet
        DialogNonWifiPlayTipsFragment tips = dialog(activity, DialogNonWifiPlayTipsFragment.class);
        assertNotNull(tips);
        String asked = texts(shown(tips));
        assertTrue(asked, asked.contains("Resume") && asked.contains("Stop play"));
        // STATE_NORMAL proves the tip is holding playback back; after Resume the state moves on to
        // STATE_PREPARING and the static flag records the answer.
        assertEquals(Jzvd.STATE_NORMAL, player.state);
        tap(withText(shown(tips), "Resume"));
        assertNull(dialog(activity, DialogNonWifiPlayTipsFragment.class));
        assertTrue(Jzvd.WIFI_TIP_DIALOG_SHOWED);
        assertEquals(Jzvd.STATE_PREPARING, player.state);
    }

    @Test
    public void stoppingOnMobileDataLeavesTheTrailerUnplayed() throws Exception {
        OldListsTest.FragmentHost activity = trailer();
        tap(withText(shown(dialog(activity, DialogNonWifiPlayTipsFragment.class)), "Stop play"));
        NormalVideoPlayer player = activity.findViewById(R.id.video_player);
        assertNull(dialog(activity, DialogNonWifiPlayTipsFragment.class));
        assertEquals(Jzvd.STATE_NORMAL, player.state);
        // Unlike Resume, Stop play leaves WIFI_TIP_DIALOG_SHOWED false, so that answer is not
        // recorded in the static flag.
        assertFalse(Jzvd.WIFI_TIP_DIALOG_SHOWED);
    }

    @Test
    public void olderPlayerGoesFullscreenAndBackLeavesIt() throws Exception {
        OldListsTest.FragmentHost activity = trailer();
        tap(withText(shown(dialog(activity, DialogNonWifiPlayTipsFragment.class)), "Resume"));
        NormalVideoPlayer player = activity.findViewById(R.id.video_player);
        // Going fullscreen moves the player view itself onto the activity window's decor view,
        // which is why its parent is compared with getDecorView.
        player.fullscreenButton.performClick();
        assertEquals(Jzvd.SCREEN_FULLSCREEN, player.screen);
        assertEquals(activity.getWindow().getDecorView(), player.getParent());
        // a back press right after the switch is taken as part of the same tap
        assertFalse(VideoController.backPress(activity));
        // Sleeping 350 ms gets past the interval the first press fell into; the next press is
        // handled by restoring SCREEN_NORMAL and returns true, and a third returns false because
        // nothing is fullscreen any more.
        Thread.sleep(350);
        assertTrue(VideoController.backPress(activity));
        assertEquals(Jzvd.SCREEN_NORMAL, player.screen);
        assertFalse(VideoController.backPress(activity));
    }

    @Test
    public void firstCollectTipIsShownOnceAndClosed() throws Exception {
        // no built screen shows it: its only caller, CourseCollectProcessor, is made by no screen
        FragmentActivity activity = plainActivity();
        FragmentController.showDialogFragment(activity.getSupportFragmentManager(), DialogFirstCourseCollectFragment.getInstance());
        shadowOf(Looper.getMainLooper()).idle();
        DialogFirstCourseCollectFragment tip = dialog(activity, DialogFirstCourseCollectFragment.class);
        // Showing the tip alone writes "isCollectedCourse" as true before any tap; the false
        // default makes the assert fail if nothing wrote it.
        assertTrue(SharedPreferenceManager.getBoolean(RuntimeEnvironment.getApplication(), "isCollectedCourse", false));
        tap(withText(shown(tip), "Got it"));
        assertNull(dialog(activity, DialogFirstCourseCollectFragment.class));
    }

    @Test
    public void serviceExplanationOpensFromTheCoursePageExplainsAndClosesOnOk() throws Exception {
        // The backend restarts on the product folder, and the user logs in, before group 201's
        // course page opens, so the page loads with that data.
        backend = AppHost.restart(backend, new File(getClass().getResource("/backend/oldcourse/product").toURI()));
        AppHost.login();
        Bundle arguments = new Bundle();
        arguments.putString(CourseDetailActivity2.ARG_VIDEO_GROUP_ID, "201");
        CourseDetailActivity2 activity = open(CourseDetailActivity2.class, arguments);
        // the course page's service button, beside its latest buyers
        tap(withText(activity.findViewById(R.id.view_course_detail_apply_container), "Our service"));
        View explanation = shown(dialog(activity, DialogCourseDetailServerExplainFragment.class));
        // The expected text comes from the string resource, so the check follows the app's own
        // wording.
        assertTrue(texts(explanation), texts(explanation).contains(activity.getString(R.string.course_detail_server_explain)));
        tap(withText(explanation, "OK"));
        assertNull(dialog(activity, DialogCourseDetailServerExplainFragment.class));
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void tvListShowsTheTvsFoundAndCastsToTheTouchedOne() throws Exception {
        // no built screen shows it: the one player that could (the class room's trailer) has its TV button turned off; its controller shows it
        OldListsTest.FragmentHost activity = plainActivity();
        // searchTVDevices on the controller is what puts the list dialog up; the idle lets its
        // transaction finish before the lookup.
        TVDeviceController controller = new TVDeviceController(activity);
        controller.searchTVDevices();
        shadowOf(Looper.getMainLooper()).idle();
        View list = shown(dialog(activity, DialogTVDeviceListFragment.class));
        // the stand-in finds no TV: the list says so on its panel, not over the page below
        assertTrue(texts(list), AppHost.seen(withText(list, "No TVs found")) && Screens.onPanel(withText(list, "No TVs found")));
        // TVs answer the search, handed over as Cling's registry listener hands them
        ClingDevice bedroom = new ClingDevice(new Device(null, new DeviceDetails("Bedroom box", null, null)));
        // Devices are handed in one by one in this order, so Living room TV is row 0 and Bedroom
        // box row 1, which is why position 1 is read below; once a device arrives the "No TVs
        // found" text is gone.
        controller.onDeviceAdded(new ClingDevice(new Device(null, new DeviceDetails("Living room TV", null, null))));
        controller.onDeviceAdded(bedroom);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // findViewByPosition returns null for a row that is not laid out, so the assert checks row
        // != null before using it.
        View row = rows.getLayoutManager().findViewByPosition(1);
        assertTrue(texts(list), row != null && AppHost.seen(withText(row, "Bedroom box")) && Screens.onPanel(row) && withText(list, "No TVs found") == null);
        // a TV touched is the one cast to, and the list closes
        AppHost.touch(row);
        assertNull(dialog(activity, DialogTVDeviceListFragment.class));
        assertEquals(bedroom, ClingManager.getInstance().getSelectedDevice());
        // Cancel closes the list again
        controller.searchTVDevices();
        shadowOf(Looper.getMainLooper()).idle();
        TextView cancel = withText(shown(dialog(activity, DialogTVDeviceListFragment.class)), "Cancel");
        assertTrue(AppHost.seen(cancel) && Screens.onPanel(cancel));
        AppHost.touch(cancel);
        assertNull(dialog(activity, DialogTVDeviceListFragment.class));
    }

    @Test
    public void tvPanelListsTheTvsFoundAndClosesOnOneOrOnCancel() throws Exception {
        // no built screen shows it: nothing makes a TvPlayDeviceListFragment (the cast screen is TvPlayDeviceListActivity)
        FragmentActivity activity = plainActivity();
        // the TVs as Cling hands them over (its stand-in finds none on this machine)
        ArrayList<ClingDevice> tvs = new ArrayList<>();
        tvs.add(new ClingDevice(new Device(null, new DeviceDetails("Living room TV", null, null))));
        tvs.add(new ClingDevice(new Device(null, new DeviceDetails("Bedroom box", null, null))));
        TvPlayDeviceListFragment panel = TvPlayDeviceListFragment.getInstance();
        // The devices are handed in before the fragment is committed; the text check after the
        // idle shows both names reached the rows.
        panel.setListDataSet(tvs);
        FragmentController.showFragment(activity.getSupportFragmentManager(), panel, android.R.id.content);
        shadowOf(Looper.getMainLooper()).idle();
        String shown = texts(panel.getView());
        assertTrue(shown, shown.contains("Living room TV") && shown.contains("Bedroom box"));
        tapRow(panel.getView().findViewById(R.id.recycler_view), 1);
        // Tapping row 1 removes the panel, so a new instance is made for the Cancel check instead
        // of re-showing the removed one.
        assertFalse(panel.isAdded());
        TvPlayDeviceListFragment again = TvPlayDeviceListFragment.getInstance();
        again.setListDataSet(tvs);
        FragmentController.showFragment(activity.getSupportFragmentManager(), again, android.R.id.content);
        shadowOf(Looper.getMainLooper()).idle();
        tap(withText(again.getView(), "Cancel"));
        assertFalse(again.isAdded());
    }

    @Test
    public void courseOutlineOpensAnOnlineLessonForASignedInUser() throws Exception {
        // no built screen shows it: nothing makes a CourseOutlineFragment (the class and course pages have their own outlines)
        FragmentActivity activity = plainActivity();
        // The outline gets the group, null as its second argument, the two chapters and
        // INIT_ACTION_ATTEND_CLASS as its opening action.
        CourseOutlineFragment outline = CourseOutlineFragment.getInstance(unlockedGroup(), null, chapters(), CourseOutlineFragment.INIT_ACTION_ATTEND_CLASS);
        FragmentController.showFragment(activity.getSupportFragmentManager(), outline, android.R.id.content);
        shadowOf(Looper.getMainLooper()).idle();
        ExpandableListView list = outline.getView().findViewById(R.id.expandable_list_view);
        String shown = texts(list);
        assertTrue(shown, shown.contains("Big animals") && shown.contains("Small animals"));
        // the first chapter is open, its lessons shown
        assertTrue(shown, shown.contains("1. Blue whales") && shown.contains("2. Sea turtles"));
        // signed out, a lesson asks for the login first
        list.performItemClick(null, 2, 0);
        assertEquals("Please log in first", ShadowToast.getTextOfLatestToast());
        AppHost.login();
        // started() is called once to take any earlier start out of the way, so the call after the
        // tap returns the lesson's intent.
        started();
        list.performItemClick(null, 2, 0);
        Intent lesson = started();
        assertEquals(NewCourseVideoPlayActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals("1002", lesson.getStringExtra("argRoomNo"));
    }

    /**
     * Only the status and unlock type are set, both to "1"; with this group the signed-in tap
     * opens the lesson.
     */
    private static UserGroupBean unlockedGroup() {
        UserGroupBean group = new UserGroupBean();
        group.group_status = "1";
        group.group_unlock_type = "1";
        return group;
    }

    /**
     * Both chapters belong to group 201; the first holds rooms 1001 and 1002, the second room
     * 1003, with every order given as a string.
     */
    private static ArrayList<CourseChapterBean> chapters() {
        ArrayList<CourseChapterBean> chapters = new ArrayList<>();
        chapters.add(chapter("Big animals", "1", lesson("1001", "Blue whales", "1"), lesson("1002", "Sea turtles", "2")));
        chapters.add(chapter("Small animals", "2", lesson("1003", "Sea horses", "3")));
        return chapters;
    }

    private static CourseChapterBean chapter(String title, String order, CourseChapterVideoBean... lessons) {
        CourseChapterBean chapter = new CourseChapterBean();
        chapter.title = title;
        chapter.order_by = order;
        chapter.video_group_id = "201";
        // Arrays.asList is a fixed-size view over the varargs array; copying it gives each chapter
        // a list of its own.
        chapter.videos = new ArrayList<>(java.util.Arrays.asList(lessons));
        return chapter;
    }

    private static CourseChapterVideoBean lesson(String roomNo, String title, String order) {
        CourseChapterVideoBean lesson = new CourseChapterVideoBean();
        lesson.room_no = roomNo;
        lesson.outline_title = title;
        lesson.order_by = order;
        // Every lesson gets the same online_status, so whether the tap opens a lesson depends only
        // on sign-in.
        lesson.online_status = "1";
        return lesson;
    }
}
