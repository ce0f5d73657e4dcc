/*
 * Sets up, around every test, a local backend server fed from the backend/oldlists test resources
 * and a signed-in user, then stops that server afterwards. It gives subclasses helpers to check
 * which requests reached the server and what they carried. startBackend runs before each test and
 * stopBackend after it, so backend is only valid inside a test body. A subclass may swap backend
 * for a restarted server, and the after-hook stops whichever server is then held. Screens are
 * built with Robolectric in one of two ways: through an intent that carries the argument bundle,
 * or by attaching a fragment to the empty FragmentHost activity.
 */
package com.zenrelin.ahaschool.oldlists;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Transition;

import androidx.fragment.app.Fragment;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.schoolbag.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** What the older lists' tests share: the stand-in on backend/oldlists, a signed-in user, and the ways the app opens the screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class OldListsTest {

    /**
     * Set by startBackend for each test and possibly reassigned by AppHost.restart in a test;
     * stopBackend stops the value current at the end.
     */
    protected BackendServer backend;

    /** An activity of the app with nothing of its own on it, for a fragment to be attached to. */
    public static class FragmentHost extends BaseActivity {
        @Override
        protected int getLayoutResId() {
            return 0;
        }
    }

    @Before
    public void startBackend() throws Exception {
        // getResource returns null when the folder is missing from the test resources, so setup
        // then fails with a NullPointerException before any test runs.
        backend = AppHost.start(new File(getClass().getResource("/backend/oldlists").toURI()));
        Screens.login();
    }

    @After
    public void stopBackend() throws Exception {
        AppHost.stop(backend);
    }

    /**
     * A prefix match, so a path without a query matches that endpoint with any query. When a query
     * is given, it must match the start of the recorded path exactly, including parameter order.
     */
    protected boolean sent(String path) {
        return backend.requests().stream().anyMatch(r -> r.getPath().startsWith(path));
    }

    /**
     * Returns the body of the first matching request only; later requests need a skip, as the
     * subclass does. With no match, Optional.get throws NoSuchElementException.
     */
    protected String body(String path) {
        return backend.requests().stream().filter(r -> r.getPath().startsWith(path)).findFirst().get().getBody().readUtf8();
    }

    /** Starts an older screen as its go* method does: its arguments in the "argumentBundleExtra" bundle. */
    protected static <T extends Activity> T start(Class<T> type, Bundle arguments) {
        // The screen reads its arguments from the bundle stored under this key, so the key must
        // match what the screen expects.
        Intent intent = new Intent(Screens.host().context, type).putExtra("argumentBundleExtra", arguments);
        // setup() drives create, start, post-create, resume and visible, so the screen is fully
        // shown when it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Starts an older screen that loads once its shared element has flown in, and ends that enter
     * transition as Android does when the view arrives (Robolectric runs no transitions).
     */
    protected static <T extends Activity> T startWithSharedElement(Class<T> type, Bundle arguments) throws ReflectiveOperationException {
        T activity = start(type, arguments);
        Transition enter = activity.getWindow().getSharedElementEnterTransition();
        // Transition has no public getter for its listeners, so the private list is read by
        // reflection.
        Field listeners = Transition.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        // The loop runs over a copy because a listener may remove itself in onTransitionEnd, which
        // would change the list mid-loop. The screen must have registered at least one listener,
        // since the copy is made from the field's value.
        for (Object listener : new ArrayList<>((List<?>) listeners.get(enter))) {
            ((Transition.TransitionListener) listener).onTransitionEnd(enter);
        }
        return activity;
    }

    protected static FragmentHost attach(Fragment fragment) {
        FragmentHost activity = Robolectric.buildActivity(FragmentHost.class).setup().get();
        // commitNow adds the fragment synchronously, so the fragment's view exists on return;
        // android.R.id.content is the window's content frame.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }
}
