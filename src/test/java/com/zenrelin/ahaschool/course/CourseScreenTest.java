/*
 * The shared base of the course screen tests, run under Robolectric with the paused looper, so
 * posted main-thread work runs only when the looper is advanced. Before each test a BackendServer
 * serves the /backend/course resources and privacy is allowed, and after each test the server is
 * stopped. A subclass starts a page from host() or screenHost(), then openStarted builds the
 * started activity and gives its requests 50 steps. The other helpers read the screen's texts, log
 * in, load the basic config, find a shown dialog, or search the backend's request log.
 */
package com.zenrelin.ahaschool.course;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.viewmodel.BasicConfigViewModel;
import com.zenrelin.ahaschool.view.activity.ParentsClassroomActivity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** What the course tests share: the stand-in on backend/course, and a page opened the way the app opens it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class CourseScreenTest {

    /**
     * Protected so that subclasses can restart it with their own data and read its request log.
     */
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppHost.start(new File(getClass().getResource("/backend/course").toURI()));
        Build.allowedPrivacy();
    }

    @After
    public void stopBackend() throws Exception {
        AppHost.stop(backend);
    }

    /** A host that starts pages as a screen of the app does (from an activity). */
    protected static AhaschoolHost host() {
        // Each call builds and sets up a new plain Activity; the pages it starts are later read by
        // openStarted from the application's shadow.
        return new AhaschoolHost(Robolectric.buildActivity(Activity.class).setup().get());
    }

    /** A host that is one of the app's screens (some ways in set the caller's transition). */
    protected static AhaschoolHost screenHost() {
        return new AhaschoolHost(Robolectric.buildActivity(ParentsClassroomActivity.class).setup().get());
    }

    /** Opens the screen the app last asked for, and waits until its network answers have arrived. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T openStarted(Class<T> expected) throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails with the intent in the message when nothing was started, or when the started class
        // differs from the one expected.
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started: " + intent);
        }
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        // The condition is never true, so this always runs the full 50 steps and gives the new
        // screen time to receive its network answers.
        waitFor(() -> false);
        return activity;
    }

    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The default budget is 50 steps.
        waitFor(done, 50);
    }

    protected static void waitFor(BooleanSupplier done, int steps) throws InterruptedException {
        AppHost.waitFor(done, steps);
    }

    /** Every text shown under the view. */
    protected static String texts(View view) {
        return AppHost.texts(view);
    }

    /** Signs in as the app's login does when the stand-in answers: the login, then the user. */
    protected static void login() {
        AppHost.login();
    }

    /** The basic configuration, loaded from the stand-in as the home screen loads it. */
    protected static void loadConfig() throws InterruptedException {
        new BasicConfigViewModel().loadBasicConfigData(true);
        // A non-null parents-classroom URL is taken as the sign that the config has arrived; if it
        // never does, the wait simply ends after 50 steps.
        waitFor(() -> ConfigInfoManager.getInstance().getParentsClassroomUrl() != null);
    }

    /** The dialog of that type the screen shows, or null. */
    @SuppressWarnings("unchecked")
    protected static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only a fragment of the given type whose Dialog already exists counts, and the first
            // such fragment in the manager's list is returned.
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null) {
                return (T) fragment;
            }
        }
        return null;
    }

    protected boolean requested(String path) {
        // This is a substring test on the path with its query, so "category=9", for example,
        // matches any logged request that contains it.
        return backend.requests().stream().anyMatch(r -> r.getPath().contains(path));
    }
}
