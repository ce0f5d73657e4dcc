/*
 * Drives SubjectCourseListActivity against a BackendServer loaded from the /backend/core test
 * resources, and checks what the screen shows for three subject ids whose answers differ. Each
 * test starts the backend and calls Build.allowedPrivacy first. It then builds the activity from a
 * nested Bundle and waits until the backend has logged that subject's course request before it
 * looks at the screen. The backend is stopped after each test.
 */
package com.zenrelin.ahaschool.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.view.activity.SubjectCourseListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import backend.BackendServer;

/** The older version's API as its screens meet it (a subject's course list): its error answers, and a guest's expired login. */
@RunWith(RobolectricTestRunner.class)
public class OlderApiTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // The answers come from the /backend/core folder on the test classpath; if that folder is
        // missing, getResource returns null and toURI throws before any test runs.
        backend = AppHost.start(new File(getClass().getResource("/backend/core").toURI()));
        Build.allowedPrivacy();
    }

    @After
    public void stopBackend() throws Exception {
        AppHost.stop(backend);
    }

    /** The subject's course list, started by the Intent its code reads, once the stand-in has been asked. */
    private Activity subject(int subjectId) throws InterruptedException {
        // Both the title and the subject id go into one Bundle, which is attached under the single
        // extra "argumentBundleExtra" rather than as top-level extras.
        Bundle arguments = new Bundle();
        arguments.putString(SubjectCourseListActivity.ARG_COURSE_LIST_TITLE, "Music");
        arguments.putInt(SubjectCourseListActivity.ARG_SUBJECT_ID, subjectId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubjectCourseListActivity.class).putExtra("argumentBundleExtra", arguments);
        Activity activity = Robolectric.buildActivity(SubjectCourseListActivity.class, intent).setup().get();
        // Returns once the backend's log holds a request whose path equals the full course URL
        // with its query; subject 2, for example, gives
        // "/v3/appbff/subject/course/all?subject_id=2". The wait's result is not checked, so the
        // activity is returned even if no such request ever came.
        Screens.waitFor(() -> backend.requests().stream().anyMatch(r -> r.getPath().equals("/v3/appbff/subject/course/all?subject_id=" + subjectId)));
        return activity;
    }

    @Test
    public void aScreenShowsTheServersErrorOrTheBusyMessageAndNothingForAGuestsExpiredLogin() throws Exception {
        // a business error hands on the server's message
        Activity refused = subject(2);
        assertTrue(Screens.waitFor(() -> Screens.shows(refused, "try another subject")));
        // an answer that is no business response (here a 404) is the client's busy message
        Activity missing = subject(3);
        assertTrue(Screens.waitFor(() -> Screens.shows(missing, "系统繁忙，请稍候再试")));
        // an expired login of a guest is dropped: no message, no login screen
        Activity expired = subject(4);
        // The result of this wait is ignored: it only gives the message up to 50 steps to appear,
        // and the next line asserts that it never did.
        AppHost.waitFor(() -> Screens.shows(expired, "Please sign in again"), 50);
        assertFalse(Screens.shows(expired, "Please sign in again"));
        // Nothing was started from the application while the expired login was handled, so no
        // sign-in screen was opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
