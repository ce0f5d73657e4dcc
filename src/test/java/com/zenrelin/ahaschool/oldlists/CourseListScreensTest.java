package com.zenrelin.ahaschool.oldlists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.view.activity.AccountBindCourseListActivity;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity;
import com.zenrelin.ahaschool.view.activity.MyCollectListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** The older course lists (a bound account's courses, the collections), each started by an Intent with the extras its code reads. */
@RunWith(RobolectricTestRunner.class)
public class CourseListScreensTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start(new File(getClass().getResource("/backend/oldlists").toURI()));
        Screens.login();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stop(backend);
    }

    private boolean sent(String path) {
        return backend.requests().stream().anyMatch(r -> r.getPath().startsWith(path));
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(Screens.host().context, type)).setup().get();
    }

    @Test
    public void accountBindCourseListShowsTheCoursesOfTheKeyAndAnExpiredKeysError() throws Exception {
        Activity activity = start(AccountBindCourseListActivity.class, new Intent()
                .putExtra(AccountBindCourseListActivity.ARG_CHECK_KEY, "k1")
                .putExtra(AccountBindCourseListActivity.ARG_USER_TYPE, 2));
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Tiny Chefs") && Screens.shows(activity, "Paper Zoo")));
        assertTrue(sent("/v3/appbff/user/course/list?limit=10&check_key=k1&need_user_type=2"));

        Activity expired = start(AccountBindCourseListActivity.class, new Intent()
                .putExtra(AccountBindCourseListActivity.ARG_CHECK_KEY, "expired"));
        assertTrue(Screens.waitFor(() -> Screens.shows(expired, "The binding has expired")));
    }

    @Test
    public void myCollectListShowsTheCollectedCoursesAndAudioAndOpensACourse() throws Exception {
        Activity activity = start(MyCollectListActivity.class, new Intent());
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Shadow Puppets") && Screens.shows(activity, "Leaf Prints")));

        Screens.click(activity, "Audio");
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "The Sleepy Owl") && Screens.shows(activity, "Moon Boat")));

        Screens.click(activity, "Courses");
        Screens.click(activity, "Leaf Prints");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c7", next.getStringExtra("argCourseId"));
    }
}
