/*
 * Runs the whole start against a backend server that reads the data directory shipped with the
 * tests, on a 720 by 400 dp landscape screen. The first test goes through privacy consent to
 * login, then through a second launch's publicity and its skip to home, whose tabs and modules
 * come from that data. The second test agrees, skips the login to reach home, taps a course as a
 * visitor and uses the side menu's search. Every step reads the intent started by the step before
 * it, so the order of launches matters.
 */
package com.zenrelin.ahaschool.home;

import static com.zenrelin.ahaschool.home.HomeScreens.launcher;
import static com.zenrelin.ahaschool.home.HomeScreens.open;
import static com.zenrelin.ahaschool.home.HomeScreens.texts;
import static com.zenrelin.ahaschool.home.HomeScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity;
import com.zenrelin.ahaschool.view.activity.CourseFilterActivity;
import com.zenrelin.ahaschool.view.activity.LaunchActivity;
import com.zenrelin.ahaschool.view.activity.NewHomeActivity;
import com.zenrelin.ahaschool.view.activity.NewLoginFullScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import backend.BackendServer;

/** The README's start on the data that ships with the stand-in (stubs/backend/data): App, LaunchActivity, home. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land") // the README start's screen
public class StartToHomeTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        HomeScreens.newProcess();
        // The data directory is given as a path relative to the working directory, unlike the
        // temporary folders used by the other tests.
        backend = AppHost.start(new File("stubs/backend/data"));
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stop(backend);
    }

    @Test
    public void startGoesFromPrivacyToHomeWithTheDataTabsAndModules() throws Exception {
        // first start: the privacy dialog, then (a first install) the login screen
        open(launcher());
        AlertDialog privacy = (AlertDialog) ShadowDialog.getLatestDialog();
        privacy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(NewLoginFullScreenActivity.class.getName(), HomeScreens.started().getComponent().getClassName());

        // the user comes back: the launch publicity, whose skip opens the home screen
        LaunchActivity launch = open(launcher());
        // The skip container is inflated later, inside the publicity container, so the test waits
        // for it before tapping.
        waitFor(() -> launch.findViewById(R.id.fl_launch_publicity_container).findViewById(R.id.ll_skip_container) != null);
        assertTrue(texts(launch).toString(), texts(launch).contains("Try the new version"));
        launch.findViewById(R.id.fl_launch_publicity_container).findViewById(R.id.ll_skip_container).performClick();
        // The skip starts home at once, so the intent is read without a wait.
        Intent home = HomeScreens.started();
        assertEquals(NewHomeActivity.class.getName(), home.getComponent().getClassName());
        NewHomeActivity activity = open(home);
        // This title only comes from the data, so seeing it means home's lists have loaded.
        waitFor(() -> texts(activity).contains("Drawing animals"));

        List<String> shown = texts(activity);
        // On failure, the message shows every text on the screen.
        assertTrue(shown.toString(), shown.containsAll(List.of("Recommended", "Courses", "Stories")));
        assertTrue(shown.toString(), shown.containsAll(List.of("Drawing animals", "Counting to ten")));
        assertTrue(shown.toString(), shown.contains("Spring reading week"));
    }

    @Test
    public void aVisitorsCourseTapOpensTheCourseDetailAndTheSideMenuSearchTheCourseFilter() throws Exception {
        // first install: agree, skip the login, home
        open(launcher());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        NewLoginFullScreenActivity login = open(HomeScreens.started());
        // Skipping the login reaches home as a visitor.
        login.findViewById(R.id.tv_login_skip).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        NewHomeActivity home = open(HomeScreens.started());
        waitFor(() -> texts(home).contains("Drawing animals"));

        // the shipped data grants no course: the visitor's tap opens the course's detail page, not its class
        HomeDialogsTest.find(home.getWindow().getDecorView(), "Drawing animals").performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent course = HomeScreens.started();
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());

        // the side menu's search opens the course filter on the config's first category
        home.findViewById(R.id.iv_new_home_side_menu_solid_search).performClick();
        // The search starts the filter within the click, so the intent is read without a wait.
        CourseFilterActivity filter = open(HomeScreens.started());
        // The wait makes sure the category has loaded; the assertion repeats it so a failure
        // prints the screen's texts.
        waitFor(() -> texts(filter).toString().contains("All courses"));
        assertTrue(texts(filter).toString(), texts(filter).toString().contains("All courses"));
    }
}
