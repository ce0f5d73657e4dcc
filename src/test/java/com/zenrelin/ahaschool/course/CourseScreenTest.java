package com.zenrelin.ahaschool.course;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.framework.Build;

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

    protected static AhaschoolHost host() {
        return new AhaschoolHost(RuntimeEnvironment.getApplication());
    }

    /** Opens the screen the app last asked for, and waits until its network answers have arrived. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T openStarted(Class<T> expected) throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started: " + intent);
        }
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        waitFor(() -> false);
        return activity;
    }

    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
        }
    }

    /** Every text shown under the view. */
    protected static String texts(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    protected boolean requested(String path) {
        return backend.requests().stream().anyMatch(r -> r.getPath().contains(path));
    }
}
