/*
 * Starts course screens directly with Robolectric from explicit intents and checks that they
 * request their lists, show what the backend answers, and start the expected page with the right
 * extra when an item is touched. Tests that need different answers write them into a data folder,
 * restart the backend on it, and then load the config before the screen starts, so the screen
 * reads the changed data. The start helper builds the activity and lets it settle; artCategoryTab
 * adds the switch to the category page and waits for its first module. DeviceVideos replaces the
 * media store's provider so the video selector has two known videos to list.
 */
package com.zenrelin.ahaschool.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.schoolbag.Screens;

import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.CourseCategoryActivity;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity;
import com.zenrelin.ahaschool.view.activity.CourseSearchActivity;
import com.zenrelin.ahaschool.view.activity.VideoCourseActivity;
import com.zenrelin.ahaschool.view.widget.fileselector.VideoSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

/** Screens nothing in the app starts yet: the host can start them, and they load their lists. */
public class UnreachedScreensTest extends CourseScreenTest {

    /**
     * setup() takes the activity to resumed, and the wait that follows is not ended by any state
     * of the screen.
     */
    private <T extends Activity> T start(Class<T> type) throws Exception {
        T activity = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
        waitFor(() -> false);
        return activity;
    }

    @Test
    public void courseCategoryLoadsItsCategories() throws Exception {
        loadConfig();
        CourseCategoryActivity activity = start(CourseCategoryActivity.class);
        // The shown text is also the assertion's message, so a failure prints what the screen
        // held.
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("All courses") && shown.contains("Rainbow songs"));
        // the search opens with a scene transition (the search icon carried over to it)
        activity.findViewById(R.id.cl_course_category_search_container).performClick();
        // The search is started for a result, so it is read from the activity's started-for-result
        // list and not from the application's.
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CourseSearchActivity.class.getName(), search.intent.getComponent().getClassName());
        // The options bundle carries the framework's scene-transition key only when
        // scene-transition options were passed with the start.
        assertTrue(search.options != null && search.options.containsKey("android:activity.sceneTransitionInfo"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void courseCategorysSubCategoriesLieBesideItsCoursesAndEachTakesAFinger() throws Exception {
        // The config adds one category (id 12, named Art), and the screen builds its sub-category
        // list from it.
        backend = AppHost.restart(backend, Screens.dataWith("course", "v3/appbff/config/v2/get",
                "{\"code\":0,\"message\":\"\",\"data\":{\"family_class\":\"http://localhost/family.html\",\"category_list\":[{\"id\":\"12\",\"name\":\"Art\"}]}}"));
        loadConfig();
        CourseCategoryActivity activity = start(CourseCategoryActivity.class);
        // The course list loads after the categories, so the wait is for a course's name.
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("Paper Kites"));
        View subCategory = Screens.find(activity.findViewById(R.id.recycler_view_sub_category), "Craft corner");
        View course = Screens.find(activity.getWindow().getDecorView(), "Paper Kites");
        // Beside means at or past the right edge: a sub-category whose right edge is at 200 and a
        // course whose left edge is at 200 pass.
        assertTrue(AppHost.seen(course) && AppHost.place(course).left >= AppHost.place(subCategory).right);
        // its row shows the course's picture, name and learners in the list
        View row = com.zenrelin.ahaschool.Rows.rowOf(course);
        assertTrue(com.zenrelin.ahaschool.Rows.shows(row, row.findViewById(R.id.iv_course_list_pic), course, row.findViewById(R.id.tv_course_list_play_count)));
        AppHost.touch(subCategory);
        // The sub-category is touched first and the course after it; only the course's start is
        // read, and its id must be c71.
        AppHost.touch(course);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A missing intent gives null here, so the test fails on the expected id instead of with a
        // NullPointerException.
        assertEquals("c71", detail == null ? null : detail.getStringExtra("argCourseId"));
    }

    @Test
    public void videoCourseLoadsItsFeaturedList() throws Exception {
        VideoCourseActivity activity = start(VideoCourseActivity.class);
        assertTrue(requested("v3/appbff/course/featured/list"));
        String shown = texts(activity.getWindow().getDecorView());
        // Nothing on the screen may show the text 404.
        assertFalse(shown, shown.contains("404"));
    }

    @Test
    public void videoCourseShowsItsBannersWithADotEach() throws Exception {
        // A fresh folder holding a copy of the course data, so this test's answer does not change
        // the shared data.
        java.io.File data = java.nio.file.Files.createTempDirectory("course").toFile();
        backend = AppHost.restart(backend, AppHost.copy("course", data));
        AppHost.answer(data, "v3/appbff/course/featured/list", "{\"code\":0,\"message\":\"\",\"data\":[{\"type\":1,"
                + "\"banners\":[{\"title\":\"Spring camp\",\"pic_url\":\"\"},{\"title\":\"Summer camp\",\"pic_url\":\"\"}]}]}");
        VideoCourseActivity activity = start(VideoCourseActivity.class);
        ViewGroup modules = activity.findViewById(R.id.ll_home_campuses_featured_view_container);
        RecyclerView dots = modules.getChildAt(0).findViewById(R.id.recycler_view);
        // The first module's recycler has one child per banner, and two banners were answered.
        assertEquals(2, dots.getChildCount());
        // The second dot must be on screen as well, not just added to the recycler.
        assertTrue(AppHost.onScreen(dots.getChildAt(1)));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void videoCourseShowsItsResourceModulesAsTwoRowGrids() throws Exception {
        java.io.File data = java.nio.file.Files.createTempDirectory("course").toFile();
        backend = AppHost.restart(backend, AppHost.copy("course", data));
        // Two modules of type 11: a style 4 grid with a course (id c5) and an audio course, and a
        // style 6 sign-up grid whose first card has a countdown and a forward address, and whose
        // second card has two comma-separated labels.
        AppHost.answer(data, "v3/appbff/course/featured/list", "{\"code\":0,\"message\":\"\",\"data\":[{\"type\":11,"
                + "\"module_resource\":{\"id\":\"r1\",\"title\":\"Picked for you\",\"style\":4,\"module_contents\":["
                + "{\"name\":\"Rainbow songs\",\"business_id\":\"c5\",\"business_type\":2,\"member_flag\":true},{\"name\":\"Star stories\",\"business_type\":7,\"member_flag\":true}]}},"
                + "{\"type\":11,\"module_resource\":{\"id\":\"r6\",\"title\":\"Sign up\",\"style\":6,\"module_contents\":["
                + "{\"name\":\"Kite day\",\"business_type\":1,\"member_flag\":false,\"count_down\":3600,\"forward_url\":\"https://example.org/kite\"},"
                + "{\"name\":\"Clay week\",\"business_type\":2,\"member_flag\":false,\"label_names\":\"Ages 4-6,Art\"}]}}]}");
        VideoCourseActivity activity = start(VideoCourseActivity.class);
        ViewGroup modules = activity.findViewById(R.id.ll_home_campuses_featured_view_container);
        RecyclerView grid = modules.getChildAt(0).findViewById(R.id.recycler_view);
        assertEquals(2, grid.getChildCount());
        assertTrue(AppHost.onScreen(grid.getChildAt(1)));
        // the two courses stand one above the other
        assertTrue(grid.getChildAt(1).getTop() >= grid.getChildAt(0).getBottom());
        String shown = texts(grid);
        assertTrue(shown, shown.contains("Rainbow songs") && shown.contains("Star stories"));
        // the audio course's card shows its cover and name in its row
        View audio = grid.getChildAt(1);
        assertTrue(com.zenrelin.ahaschool.Rows.shows(audio, audio.findViewById(R.id.iv_course_list_pic), audio.findViewById(R.id.tv_course_list_name)));
        // the course's card shows its picture with its member badge on it, and its name; a finger on it opens the course
        View course = grid.getChildAt(0), badge = course.findViewById(R.id.iv_course_list_course_corner);
        assertTrue(com.zenrelin.ahaschool.Rows.shows(course, course.findViewById(R.id.iv_course_list_pic), course.findViewById(R.id.tv_course_list_name)));
        // The badge's rectangle must lie wholly inside the picture's rectangle.
        assertTrue(AppHost.seen(badge) && AppHost.place(course.findViewById(R.id.iv_course_list_pic)).contains(AppHost.place(badge)));
        AppHost.touch(course.findViewById(R.id.tv_course_list_name));
        // Touching the card's name starts the course with the c5 id answered for it.
        assertEquals("c5", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("argCourseId"));
        // the sign-up module's cards: a picture, the name and the countdown or the labels each
        RecyclerView signUp = modules.getChildAt(1).findViewById(R.id.recycler_view);
        View kite = signUp.getChildAt(0), clay = signUp.getChildAt(1);
        assertTrue(com.zenrelin.ahaschool.Rows.shows(kite, kite.findViewById(R.id.iv_home_campuses_feature_resource_type6),
                kite.findViewById(R.id.tv_home_campuses_feature_resource_type6_title), kite.findViewById(R.id.tv_home_campuses_feature_resource_type6_countdown)));
        // The label_names value holds two names separated by a comma, so the card must show both
        // label1 and label2.
        assertTrue(com.zenrelin.ahaschool.Rows.shows(clay, clay.findViewById(R.id.iv_home_campuses_feature_resource_type6), clay.findViewById(R.id.tv_home_campuses_feature_resource_type6_title),
                clay.findViewById(R.id.tv_home_campuses_feature_resource_type6_label1), clay.findViewById(R.id.tv_home_campuses_feature_resource_type6_label2)));
        AppHost.touch(kite.findViewById(R.id.tv_home_campuses_feature_resource_type6_title));
        // The sign-up card hands its forward address to the started page in the argumentUrl extra.
        assertEquals("https://example.org/kite", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("argumentUrl"));
    }

    @Test
    public void videoCourseCategoryTabShowsItsModulesCourses() throws Exception {
        // the stand-in's config names the category, which the app loads and stores
        backend = AppHost.restart(backend, Screens.dataWith("course", "v3/appbff/config/v2/get",
                "{\"code\":0,\"message\":\"\",\"data\":{\"family_class\":\"http://localhost/family.html\",\"category_list\":[{\"id\":\"12\",\"name\":\"Art\"}]}}"));
        loadConfig();
        VideoCourseActivity activity = start(VideoCourseActivity.class);
        // the user swipes to the category's page
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("Clay Animals"));
        // the module's title above its grid of courses
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Craft corner") && shown.contains("Paper Kites") && shown.contains("Clay Animals"));
        // a course not bought opens its detail page, whatever its category
        Screens.click(activity, "Clay Animals");
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Clay Animals carries id c72 in the course data that loadConfig and the category's answer
        // lead to.
        assertEquals("c72", detail.getStringExtra("argCourseId"));
    }

    /** The Art category's first two modules, a course each. */
    private static final String TWO_MODULES = "{\"id\":\"m1\",\"name\":\"Craft corner\",\"courses\":[{\"id\":\"c71\",\"name\":\"Paper Kites\"}]},"
            + "{\"id\":\"m2\",\"name\":\"Clay table\",\"courses\":[{\"id\":\"c72\",\"name\":\"Clay Animals\"}]}";

    /** The video courses' Art category page, its answer holding these modules, once its first module shows. */
    private VideoCourseActivity artCategoryTab(String modules) throws Exception {
        java.io.File data = Screens.dataWith("course", "v3/appbff/config/v2/get",
                "{\"code\":0,\"message\":\"\",\"data\":{\"family_class\":\"http://localhost/family.html\",\"category_list\":[{\"id\":\"12\",\"name\":\"Art\"}]}}");
        AppHost.answer(data, "v3/appbff/course/common/category/all", "{\"code\":0,\"message\":\"\",\"data\":[" + modules + "]}");
        backend = AppHost.restart(backend, data);
        loadConfig();
        VideoCourseActivity activity = start(VideoCourseActivity.class);
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // The first module's name showing means the category's answer has been loaded and bound.
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("Craft corner"));
        return activity;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void videoCourseCategoryTabsListToTopShowsAfterADragAndBringsTheListBack() throws Exception {
        // the category's four modules of courses, wider than two screens
        VideoCourseActivity activity = artCategoryTab(TWO_MODULES + ","
                + "{\"id\":\"m3\",\"name\":\"Paint wall\",\"courses\":[{\"id\":\"c73\",\"name\":\"Big Brushes\"}]},"
                + "{\"id\":\"m4\",\"name\":\"Bead box\",\"courses\":[{\"id\":\"c74\",\"name\":\"Bead Rings\"}]}");
        // requireView throws if the category list fragment has no view yet, so the test fails
        // before the drag is tried.
        View list = Screens.fragment(activity, com.zenrelin.ahaschool.view.fragment.CourseCategoryListFragment.class).requireView().findViewById(R.id.recycler_view);
        // Four modules make the list longer than two screens, so there is room for the drag to
        // move it away from its top.
        com.zenrelin.ahaschool.audio.AudioScreens.listToTopAfterADragBringsTheListBack(list, "Craft corner");
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void videoCourseCategoryTabShowsTheNextModuleBesideTheFirst() throws Exception {
        VideoCourseActivity activity = artCategoryTab(TWO_MODULES);
        // the second module's title and course are seen on the first screen, and a finger on the course opens it
        View title = Screens.find(activity.getWindow().getDecorView(), "Clay table");
        // The second module's title must be seen on the first screen, with no scrolling.
        assertTrue(title != null && AppHost.seen(title));
        View course = Screens.find(activity.getWindow().getDecorView(), "Clay Animals");
        assertTrue(course != null && AppHost.seen(course));
        AppHost.touch(course);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("c72", detail.getStringExtra("argCourseId"));
    }

    @Test
    public void videoSelectorListsTheDevicesVideos() throws Exception {
        // the device's media store holds two videos
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new DeviceVideos());
        CommonPageExchange.goVideoSelectorPage(screenHost(), 60, 7);
        VideoSelectorActivity activity = openStarted(VideoSelectorActivity.class);
        // The longer video's 90000 ms is shown as 01:30 (90 seconds), and the shorter one's 45000
        // ms as 00:45.
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("01:30"));
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("00:45") && shown.contains("01:30"));
    }

    /** Android's media store, as far as the selector reads it: two videos of the camera's folder. */
    public static class DeviceVideos extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor gets the caller's projection, and MatrixCursor's row builder ignores any
            // column added by name that the projection does not hold.
            MatrixCursor videos = new MatrixCursor(projection);
            String folder = RuntimeEnvironment.getApplication().getCacheDir() + "/Camera/";
            // Each entry is an id, a title and a duration in milliseconds; the id is also used as
            // the date added, and the title names the file in the Camera folder under the cache
            // directory.
            for (Object[] video : new Object[][]{{1L, "kite", 45000L}, {2L, "boat", 90000L}}) {
                videos.newRow().add(MediaStore.Video.Media._ID, video[0]).add(MediaStore.Video.Media.TITLE, video[1])
                        .add(MediaStore.Video.Media.DATA, folder + video[1] + ".mp4").add(MediaStore.Video.Media.SIZE, 1000L)
                        .add(MediaStore.Video.Media.BUCKET_ID, "camera").add(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, "Camera")
                        .add(MediaStore.Video.Media.DATE_ADDED, video[0]).add(MediaStore.Video.Media.DURATION, video[2]);
            }
            return videos;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Type lookups and writes do nothing: no type, no inserted row, and zero rows deleted
            // or updated.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
