package com.zenrelin.ahaschool.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.framework.Build;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Part 06's tests: the backend stand-in on src/test/resources/backend/account, privacy agreed. */
public abstract class AccountTestBase {

    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppHost.start(new File(getClass().getResource("/backend/account").toURI()));
        Build.allowedPrivacy();
    }

    @After
    public void stopBackend() throws Exception {
        AppHost.stop(backend);
    }

    /** Runs the main looper with real time for the network until the condition holds (or 2 s). */
    protected static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    /** The next screen the app started, created and shown. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The name of the screen the app starts next, or null. */
    protected static String nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getShortClassName();
    }

    /** Whether the app sent a request whose path ends so. */
    protected boolean sent(String path) {
        return backend.requests().stream().anyMatch(r -> r.getRequestUrl().encodedPath().endsWith(path));
    }

    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    protected static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
