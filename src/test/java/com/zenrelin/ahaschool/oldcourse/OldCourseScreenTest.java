/*
 * Base class for the older course screen tests. They run under Robolectric with the main looper
 * paused, so nothing posted to it runs until a helper idles it. Each test gets a BackendServer
 * started from the folder that data() names and stopped afterwards. Subclasses change the folder
 * by overriding data() or replace startBackend entirely. The static helpers open screens the way
 * the app does, find views by their shown text and tap them, then idle the looper so the tap's
 * effects are in place when they return.
 */
package com.zenrelin.ahaschool.oldcourse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.framework.Build;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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

/** What the older course screens' tests share: the stand-in on a data folder, and a screen opened as the app opens it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class OldCourseScreenTest {

    /**
     * Set by startBackend and read by requested and by subclasses. Whatever it holds when a test
     * ends is what stopBackend stops.
     */
    protected BackendServer backend;

    /** The stand-in's data folder. */
    protected String data() {
        // A classpath resource path; the leading slash makes getResource resolve it from the root.
        return "/backend/oldcourse";
    }

    @Before
    public void startBackend() throws Exception {
        // new File(URI) requires a file: URI, so the data folder must sit on disk and not inside a
        // jar.
        backend = AppHost.start(new File(getClass().getResource(data()).toURI()));
        Build.allowedPrivacy();
    }

    @After
    public void stopBackend() throws Exception {
        AppHost.stop(backend);
    }

    /** Starts the screen as the older screens are started: their arguments in a Bundle under "argumentBundleExtra". */
    protected static <T extends Activity> T open(Class<T> type, Bundle arguments) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // With null arguments the Intent carries no extras at all.
        if (arguments != null) {
            intent.putExtra("argumentBundleExtra", arguments);
        }
        // setup() takes the activity through create, start and resume and makes it visible.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // The condition is never true, so this waits as long as AppHost.waitFor allows, giving the
        // screen's first requests time to finish.
        waitFor(() -> false);
        return activity;
    }

    /** The screen the app started last. */
    protected static Intent started() {
        // getNextStartedActivity also removes the Intent it returns, so each call yields the next
        // screen started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A tap on the list's row, as a finger gives it (down and up at the row's middle). */
    protected static void tapRow(RecyclerView list, int position) {
        // findViewByPosition returns null for a row that is not laid out, and the next line would
        // then throw.
        View row = list.getLayoutManager().findViewByPosition(position);
        // getX and getY are relative to the list, which is the frame the list's dispatchTouchEvent
        // expects. For example, a row at y 120 that is 80 high is tapped at y 160.
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up follows the down by 50 ms, short enough to count as a tap rather than a long
        // press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog of that type the screen shows, or null. */
    @SuppressWarnings("unchecked")
    protected static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only a fragment whose dialog exists counts, so a dismissed one still held by the
            // manager gives null.
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null) {
                return (T) fragment;
            }
        }
        return null;
    }

    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The 50 is passed unchanged to AppHost.waitFor.
        AppHost.waitFor(done, 50);
    }

    protected static String texts(View view) {
        return AppHost.texts(view);
    }

    protected boolean requested(String path) {
        // This matches any path containing the text, so a query must be given in the order the app
        // writes it.
        return backend.requests().stream().anyMatch(r -> r.getPath().contains(path));
    }

    /** The shown text view with exactly that text. */
    protected static TextView withText(View root, String text) {
        // The text must match exactly and the view must be shown, so hidden copies are skipped.
        // The search is depth-first and returns the first match in child order.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view, or the nearest parent that takes clicks. */
    protected static void tap(View view) {
        // The loop climbs to the first ancestor that has a click listener. If there is none, it
        // stops at the root view and clicks that.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling lets the work posted by the click run before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
