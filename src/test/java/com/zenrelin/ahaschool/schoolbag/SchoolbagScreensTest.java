/*
 * Tests that drive the app's school bag, course download, collection, filter, encyclopedia and
 * recent-study screens under Robolectric, against a local backend that answers from files in a
 * resource directory. Each test logs in when the screen needs a user, opens the screen through
 * CommonPageExchange, and waits until the expected course names or tips appear. It then checks the
 * dialogs shown, the activities started, where views sit on screen, or which requests reached the
 * backend. The backend field is the state the tests share: setUp starts it, some tests restart it
 * with altered answers, and tearDown stops whichever server the field holds last.
 */
package com.zenrelin.ahaschool.schoolbag;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.activity.CourseDownloadActivity;
import com.zenrelin.ahaschool.view.activity.DownloadSelectPathActivity;
import com.zenrelin.ahaschool.view.activity.NavigationActivity;
import com.zenrelin.ahaschool.view.activity.NewSchoolbagActivity;
import com.zenrelin.ahaschool.view.activity.SchoolBagActivity;
import com.zenrelin.ahaschool.view.activity.RecentStudyCourseListActivity;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.viewmodel.BasicConfigViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import backend.BackendServer;

/** The school bag's, collections' and filters' screens, each opened as the app opens it, on the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class SchoolbagScreensTest {

    /**
     * Replaced by AppHost.restart in tests that need other answers, so it must be assigned back,
     * or tearDown would stop a server already replaced and the request checks would read the old
     * one.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // getResource gives a URL, and going through toURI turns it into the directory File that
        // holds the canned answers for these screens.
        backend = AppHost.start(new File(getClass().getResource("/backend/schoolbag").toURI()));
    }

    @After
    public void tearDown() throws Exception {
        // Reads the field at the end of the test, so it stops the server a restart put there, not
        // necessarily the one setUp started.
        AppHost.stop(backend);
    }

    /**
     * A prefix match on each recorded request path, so an expected path passes even when later
     * segments follow it; a prefix that includes a query matches only if the recorded path carries
     * that query too.
     */
    private boolean sent(String path) {
        return backend.requests().stream().anyMatch(r -> r.getPath().startsWith(path));
    }

    @Test
    public void courseDownloadAsksANonMemberToSubscribe() throws Exception {
        Screens.login();
        CourseDownloadActivity activity = Screens.open(host -> CommonPageExchange.goCourseDownloadPage(host, "c1"));
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Red and Blue")));

        // Select-all comes before the download press, so the membership dialog is checked with the
        // whole course selected.
        activity.findViewById(R.id.tv_course_download_all_select).performClick();
        activity.findViewById(R.id.tv_course_download_download).performClick();
        // Fragment transactions are committed later on the main looper, so queued work is run
        // before the dialog is looked up by its tag.
        Screens.idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("DialogDownloadMembershipFragment"));
    }

    @Test
    public void schoolbagTabsShowRecentMineAndPurchasedCourses() throws Exception {
        Screens.login();
        // The first tab's course shows without a click; each later click waits for a name that
        // only that tab's data holds.
        Activity activity = Screens.open(CommonPageExchange::goSchoolBagActivity);
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Story Time")));

        activity.findViewById(R.id.tv_schoolbag_tab_my_course).performClick();
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Music Garden")));
        activity.findViewById(R.id.tv_schoolbag_tab_purchased_course).performClick();
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Bought Lessons")));
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void purchasedCoursesGoByUnderADragAndItsEndAsksTheNextPage() throws Exception {
        // ten bought courses, a next page after them
        StringBuilder courses = new StringBuilder("{\"id\":\"c9\",\"name\":\"Bought Lessons\"}");
        for (int course = 2; course <= 10; course++) {
            courses.append(",{\"id\":\"c9").append(course).append("\",\"name\":\"Kept course ").append(course).append("\"}");
        }
        // The non-empty cursor "p2" in the first page is what tells the list that a further page
        // exists.
        File data = Screens.dataWith("schoolbag", "v3/appbff/learnpage/purchased/course/all",
                "{\"code\":0,\"message\":\"\",\"cursor\":\"p2\",\"data\":[" + courses + "]}");
        // The second page is keyed by cursor=p2 and returns an empty cursor, so no third page is
        // asked for.
        AppHost.answer(data, "v3/appbff/learnpage/purchased/course/all/cursor=p2", "{\"code\":0,\"message\":\"\",\"cursor\":\"\",\"data\":[{\"id\":\"c80\",\"name\":\"Last bought\"}]}");
        // Assigned back to the field so the request checks and tearDown use the server holding
        // these answers.
        backend = AppHost.restart(backend, data);
        Screens.login();
        NewSchoolbagActivity bag = Screens.open(CommonPageExchange::goSchoolBagActivity);
        AppHost.touch(bag.findViewById(R.id.tv_schoolbag_tab_purchased_course));
        assertTrue(Screens.waitFor(() -> Screens.shows(bag, "Bought Lessons")));
        // The purchased fragment's scroll_view is the view dragged and searched, so finds stay
        // inside the purchased list.
        View list = Screens.fragment(bag, com.zenrelin.ahaschool.view.fragment.SchoolbagPurchasedCourseFragment.class).requireView().findViewById(R.id.scroll_view);
        assertTrue(AppHost.seen(Screens.find(list, "Bought Lessons")));
        // a drag takes the first courses by and shows the later ones
        com.zenrelin.ahaschool.audio.AudioScreens.drag(list);
        // After one drag the first course is looked for again and must be gone from the list,
        // while the tenth must be on screen.
        assertNull(Screens.find(list, "Bought Lessons"));
        assertTrue(AppHost.seen(Screens.find(list, "Kept course 10")));
        // at the list's end the next page is asked (the user drags on till it is), and its course follows
        assertTrue(Screens.waitFor(() -> {
            com.zenrelin.ahaschool.audio.AudioScreens.drag(list);
            return sent("/v3/appbff/learnpage/purchased/course/all?limit=10&cursor=p2");
        }));
        // once its answer has come, a drag shows it
        assertTrue(Screens.waitFor(() -> {
            com.zenrelin.ahaschool.audio.AudioScreens.drag(list);
            return Screens.find(list, "Last bought") != null;
        }));
        assertTrue(AppHost.seen(Screens.find(list, "Last bought")));
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void purchasedTabWithNoCoursesSaysSo() throws Exception {
        // An empty data array with an empty cursor is one page with nothing in it and no page
        // after it.
        backend = AppHost.restart(backend, Screens.dataWith("schoolbag", "v3/appbff/learnpage/purchased/course/all",
                "{\"code\":0,\"message\":\"\",\"cursor\":\"\",\"data\":[]}"));
        Screens.login();
        NewSchoolbagActivity bag = Screens.open(CommonPageExchange::goSchoolBagActivity);
        AppHost.touch(bag.findViewById(R.id.tv_schoolbag_tab_purchased_course));
        View purchased = Screens.fragment(bag, com.zenrelin.ahaschool.view.fragment.SchoolbagPurchasedCourseFragment.class).requireView();
        // The empty tips come from the app's string resources, so the check follows that text if
        // it changes.
        assertTrue(Screens.waitFor(() -> Screens.shows(purchased, bag.getString(R.string.my_course_empty_tips))));
        assertTrue(AppHost.seen(Screens.find(purchased, bag.getString(R.string.my_course_empty_tips))));
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void downloadsTabShowsTheStorageBarAboveTheDownloadedCourses() throws Exception {
        Screens.login();
        // a course the phone keeps, as the downloader records it
        com.zenrelin.ahaschool.db.LessonDownloadDataManager.addCourse("c1", "Little Painters", false, "", 1, 1024);
        NewSchoolbagActivity bag = Screens.open(CommonPageExchange::goSchoolBagActivity);
        AppHost.touch(bag.findViewById(R.id.tv_schoolbag_tab_download));
        assertTrue(Screens.waitFor(() -> Screens.shows(bag, "Little Painters")));
        View downloads = Screens.fragment(bag, com.zenrelin.ahaschool.view.fragment.SchoolbagDownloadFragment.class).requireView();
        // the storage gauge is a bar across the tab, the storage line below it, the course's picture below that
        android.widget.ProgressBar storage = downloads.findViewById(R.id.progress_bar);
        View words = downloads.findViewById(R.id.tv_schoolbag_download_storage);
        View picture = downloads.findViewById(R.id.iv_course_list_pic);
        // A determinate bar that is wider than it is tall, which rules out a spinning indicator in
        // its place.
        assertTrue(AppHost.seen(storage) && !storage.isIndeterminate() && storage.getWidth() > storage.getHeight());
        // Vertical order is checked on the on-screen rectangles: each view's top must be at or
        // below the bottom of the view above it.
        assertTrue(AppHost.seen(words) && AppHost.place(words).top >= AppHost.place(storage).bottom);
        assertTrue(AppHost.seen(picture) && AppHost.place(picture).top >= AppHost.place(words).bottom);
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void downloadsTabWithNoDownloadsShowsTheEmptyWordsApartFromTheStorageLine() throws Exception {
        Screens.login();
        NewSchoolbagActivity bag = Screens.open(CommonPageExchange::goSchoolBagActivity);
        AppHost.touch(bag.findViewById(R.id.tv_schoolbag_tab_download));
        View downloads = Screens.fragment(bag, com.zenrelin.ahaschool.view.fragment.SchoolbagDownloadFragment.class).requireView();
        // The empty text is searched inside the download fragment only, so matches elsewhere in
        // the bag do not count.
        assertTrue(Screens.waitFor(() -> Screens.shows(downloads, "还没有下载的课程哦")));
        View empty = Screens.find(downloads, "还没有下载的课程哦"), storage = downloads.findViewById(R.id.tv_schoolbag_download_storage);
        assertTrue(AppHost.seen(empty) && AppHost.seen(storage));
        // Rect.intersects is false only when the two rectangles share no area, so the empty words
        // and the storage line must not overlap.
        assertFalse(android.graphics.Rect.intersects(AppHost.place(empty), AppHost.place(storage)));
        // its picture stands above the words at the common empty view's size (96dp)
        View picture = downloads.findViewById(R.id.iv_empty_data_image);
        // The 96dp size is turned into pixels with the screen density; at a density of 2 the
        // picture must be at least 192 pixels high.
        assertTrue(AppHost.seen(picture) && AppHost.place(picture).bottom <= AppHost.place(empty).top && picture.getHeight() >= 96 * bag.getResources().getDisplayMetrics().density);
    }

    @Test
    public void parentCenterFromTheSchoolbagAsksThePayLockFirst() throws Exception {
        Screens.login();
        NewSchoolbagActivity activity = Screens.open(CommonPageExchange::goSchoolBagActivity);
        // Both checks together: the pay-lock dialog is shown and no other activity was started, so
        // the parent center does not open before the lock.
        activity.findViewById(R.id.tv_schoolbag_parent_center).performClick();
        Screens.idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("DialogPayLockFragment"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void storagePathOpensFromCourseDownloadWithThePhoneChosen() throws Exception {
        Screens.login();
        CourseDownloadActivity download = Screens.open(host -> CommonPageExchange.goCourseDownloadPage(host, "c1"));
        download.findViewById(R.id.tv_download_storage_select).performClick();
        // Robolectric records the started intent instead of launching it, so that intent is used
        // to build the path screen as the app would open it.
        Activity path = Robolectric.buildActivity(DownloadSelectPathActivity.class, shadowOf(download).getNextStartedActivity()).setup().get();
        assertTrue(path.findViewById(R.id.iv_download_select_path_mobile_storage_select).isShown());
        // The format string is filled with empty arguments and trimmed, so only its fixed words
        // are compared.
        assertTrue(Screens.shows(path, path.getString(R.string.download_select_path_storage, "", "").trim()));
    }

    @Test
    public void courseCollectionShowsItsCourses() throws Exception {
        // This test has no login; the collection id and a colour string are all the screen is
        // given.
        Activity activity = Screens.open(host -> CommonPageExchange.goCourseCollectionActivity(host, "col1", "#ffffff"));
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Ocean Friends")));
    }

    @Test
    public void labelCollectionShowsItsCourses() throws Exception {
        Activity activity = Screens.open(host -> CommonPageExchange.goLabelCourseCollectionActivity(host, "lab1", "#ffffff", "Crafts"));
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Paper Crafts")));
    }

    @Test
    public void courseFilterShowsFilteredCourses() throws Exception {
        // The basic config is loaded first; the wait for its request is not asserted, it only
        // holds the test until the request has been sent.
        new BasicConfigViewModel().loadBasicConfigData(true);
        Screens.waitFor(() -> sent("/v3/appbff/config/v2/get"));
        Activity activity = Screens.open(CommonPageExchange::goCourseFilterPage);
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Clay Animals")));
        // Checked after the course appears, when the filter's option text has been shown as well.
        assertTrue(Screens.shows(activity, "All ages"));
    }

    @Test
    public void encyclopediaShowsItsModules() throws Exception {
        Activity activity = Screens.open(CommonPageExchange::goEncyclopediaActivity);
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Sky Science")));
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void addingARecentCourseToTheBagShowsTheAddedTips() throws Exception {
        Screens.login();
        RecentStudyCourseListActivity activity = Screens.open(CommonPageExchange::goRecentStudyCourseListPage);
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Garden Songs")));

        AppHost.touch(activity.findViewById(R.id.tv_add_schoolbag));
        // The tips dialog is found by its tag once it is shown, and the create request must have
        // been sent by then.
        assertTrue(Screens.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("DialogAddSchoolbagFragment") != null));
        assertTrue(sent("/v3/appbff/satchel/create"));
        DialogFragment tips = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DialogAddSchoolbagFragment");
        // the tips are a panel in the middle, its animation seen and played
        LottieAnimationView added = tips.getDialog().findViewById(R.id.lav_add_schoolbag);
        View panel = (View) added.getParent(), window = tips.getDialog().getWindow().getDecorView();
        // The result of this wait is not asserted; the next line asserts the loaded animation and
        // its progress.
        Screens.waitFor(() -> added.getComposition() != null && added.getProgress() > 0);
        assertTrue(AppHost.seen(added) && added.getComposition() != null && added.getProgress() > 0);
        // The panel must have a background and cover the window's centre; in a 720 by 400 pixel
        // window that is the point (360, 200).
        assertTrue(panel.getBackground() != null && AppHost.place(panel).contains(window.getWidth() / 2, window.getHeight() / 2));
        AppHost.touch(tips.getDialog().findViewById(R.id.tv_add_schoolbag_tips_confirm));
        Screens.idle();
        // After the confirm press and an idle, the dialog is gone from the fragment manager.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("DialogAddSchoolbagFragment"));
        // The default false means the check fails if the flag was never written, so confirming
        // must store true.
        assertTrue(SharedPreferenceManager.getBoolean(activity, "addSchoolBagDialogShow", false));
    }

    @Test
    public void recentStudyListShowsAProjectGameCourseBesideACourse() throws Exception {
        // Two recent entries with group_type 2 and 4, the second with a gift count, and both names
        // must be listed.
        backend = AppHost.restart(backend, Screens.dataWith("schoolbag", "v3/appbff/learnpage/recent/study/course/all",
                "{\"code\":0,\"message\":\"\",\"data\":[{\"id\":\"601\",\"course_id\":\"601\",\"name\":\"Garden Songs\",\"group_type\":2},"
                        + "{\"id\":\"602\",\"course_id\":\"602\",\"name\":\"Puzzle Island\",\"group_type\":4,\"course_gift_num\":3}]}"));
        Screens.login();
        RecentStudyCourseListActivity activity = Screens.open(CommonPageExchange::goRecentStudyCourseListPage);
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Puzzle Island")));
        assertTrue(Screens.shows(activity, "Garden Songs"));
    }

    /** Nothing in the app starts these two any more; they are started as their host would start them. A new user is guided over the older school bag step by step. */
    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void olderSchoolbagScreensShowTheBagsCourses() throws Exception {
        Screens.login();
        // Written before either older screen is built, so both screens are created with this flag
        // in place.
        MetaTableManager.update("install_flag", "1");
        Activity bag = Robolectric.buildActivity(SchoolBagActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SchoolBagActivity.class)).setup().get();
        assertTrue(Screens.waitFor(() -> Screens.shows(bag, "Music Garden") && Screens.shows(bag, "Story Time")));

        Bundle schoolbagPage = new Bundle();
        // The page choice travels in a Bundle under the "argumentBundleExtra" extra, the way the
        // navigation screen is started here.
        schoolbagPage.putInt(NavigationActivity.ARG_SELECT_PAGE, NavigationActivity.PAGE_SELECT_SCHOOLBAG);
        Activity navigation = Robolectric.buildActivity(NavigationActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NavigationActivity.class).putExtra("argumentBundleExtra", schoolbagPage)).setup().get();
        assertTrue(Screens.waitFor(() -> Screens.shows(navigation, "Music Garden")));
        // Checked once the bag's course shows, so the satchel request has been sent by then.
        assertTrue(sent("/v3/appbff/satchel/get"));

        View next = navigation.findViewById(R.id.tv_school_bag_guide_next);
        View firstPicture = navigation.findViewById(R.id.iv_school_bag_first_guide);
        // The guide's first step shows the next button and first picture, while the finish button
        // is hidden.
        assertTrue(Screens.waitFor(() -> AppHost.seen(next) && AppHost.seen(firstPicture)));
        assertFalse(AppHost.seen(navigation.findViewById(R.id.tv_school_bag_guide_finish)));
        // After next, the second step swaps in the finish button and second picture and hides both
        // first-step views.
        AppHost.touch(next);
        View gotIt = navigation.findViewById(R.id.tv_school_bag_guide_finish);
        assertTrue(AppHost.seen(gotIt) && AppHost.seen(navigation.findViewById(R.id.iv_school_bag_second_guide)));
        assertFalse(AppHost.seen(next) || AppHost.seen(firstPicture));
        AppHost.touch(gotIt);
        // After "got it" the finish view can no longer be found at all, so the guide is taken out
        // of the view tree and not just hidden.
        assertNull(navigation.findViewById(R.id.tv_school_bag_guide_finish));
    }

    /** The older school bag asks for the bag again each time its page is shown, the first showing as well: once as the page is made, once as it is shown. */
    @Test
    public void olderSchoolbagAsksForTheBagWhenFirstShown() throws Exception {
        Screens.login();
        Activity bag = Robolectric.buildActivity(SchoolBagActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SchoolBagActivity.class)).setup().get();
        assertTrue(Screens.waitFor(() -> Screens.shows(bag, "Music Garden")));
        // Counts the satchel requests and waits until there are exactly two, one as the page is
        // made and one as it is shown.
        assertTrue(Screens.waitFor(() -> backend.requests().stream().filter(r -> r.getPath().startsWith("/v3/appbff/satchel/get")).count() == 2));
    }

    @Test
    public void schoolbagManageListsTheBagsCourses() throws Exception {
        // No login is done before this screen is opened.
        Activity activity = Screens.open(CommonPageExchange::goSchoolbagManagePage);
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Music Garden")));
    }
}
