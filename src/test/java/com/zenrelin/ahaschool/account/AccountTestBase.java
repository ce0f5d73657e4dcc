/*
 * Shared setup for Robolectric account tests. Each test runs a BackendServer on a classpath data
 * folder chosen by data() and marks privacy agreed. Helpers then advance the main looper, seed a
 * logged-in state through the app's managers, open activities the app started and search view
 * trees for text. The backend field is stopped in @After, whatever it then holds, so a subclass
 * may replace it with a restarted server.
 */
package com.zenrelin.ahaschool.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zenrelin.ahaschool.AppHost;
import com.google.gson.Gson;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.response.LoginResponse;
import com.zenrelin.ahaschool.basic.business.account.response.PersonalInfoResponse;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.framework.Build;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The account tests: the backend stand-in on src/test/resources/backend/account, privacy agreed. */
public abstract class AccountTestBase {

    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // data() is resolved on the test classpath, so the folder must exist there.
        backend = AppHost.start(new File(getClass().getResource(data()).toURI()));
        Build.allowedPrivacy();
    }

    /** The stand-in's data folder (a test of an error answer names its own). */
    protected String data() {
        return "/backend/account";
    }

    @After
    public void stopBackend() throws Exception {
        AppHost.stop(backend);
    }

    /** Runs the main looper with real time for the network until the condition holds (or 2 s). */
    protected static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each pause, so a true one returns at once; otherwise it
        // runs up to 100 rounds of 20 ms of real time, each followed by idling the main looper.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Returns the final check instead of throwing, so callers assert on it.
        return condition.getAsBoolean();
    }

    /** Logged in as the login flow leaves it: the stand-in's login and user answers saved by the app's own managers. */
    protected void logIn() throws Exception {
        // Always read from /backend/account, even when data() names another folder.
        LoginResponse login = read("/v3/userbff/visitor/mobile/login.json", LoginResponse.class);
        PersonalInfoResponse personal = read("/v3/appbff/user/v1/get.json", PersonalInfoResponse.class);
        UserInfoManager.getInstance().saveLoginInfo(login.data);
        UserInfoManager.getInstance().saveUserInfo(personal.data.user);
        ChildInfoManager.getInstance().saveUserChildren(personal.data.kids);
        LoginManager.getInstance().onLoginSuccessful(RuntimeEnvironment.getApplication());
        // Runs last, after the children are saved and the login is reported, and picks the child
        // that getLoginChildId gives.
        ChildInfoManager.getInstance().setCurrentUserChildInfo(ChildInfoManager.getInstance().getLoginChildId());
    }

    private <T> T read(String path, Class<T> type) throws Exception {
        return new Gson().fromJson(new String(Files.readAllBytes(new File(getClass().getResource("/backend/account" + path).toURI()).toPath()), StandardCharsets.UTF_8), type);
    }

    /** A screen of the app's to start others from, as CommonPageExchange's callers are. */
    protected static AhaschoolHost caller() {
        // A bare Activity taken through setup and wrapped so app code can start screens from it.
        return new AhaschoolHost(Robolectric.buildActivity(Activity.class).setup().get());
    }

    /** The next screen the app started, created and shown. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // Throws if the app started nothing; nextStarted returns null instead.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The name of the screen the app starts next, or null. */
    protected static String nextStarted() {
        // Idling first lets posted starts run before the queue of started Intents is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getShortClassName();
    }

    /** Whether the app sent a request whose path ends so. */
    protected boolean sent(String path) {
        // Matches the encoded path only, so a query string is ignored.
        return backend.requests().stream().anyMatch(r -> r.getRequestUrl().encodedPath().endsWith(path));
    }

    /** Whether the screen shows the text (in any of its views or dialogs), after the network answers. */
    protected static boolean shows(Activity screen, String text) throws InterruptedException {
        return waitFor(() -> hasText(screen.getWindow().getDecorView(), text));
    }

    protected static boolean hasText(View view, String text) {
        // Subtrees that AppHost.onScreen rejects are skipped whole; a match is any TextView whose
        // text contains the given text.
        if (!AppHost.onScreen(view)) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sets the text directly, with no key events; the id must name a TextView under root.
     */
    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Taps the view of that id in root (View.NO_ID: root itself). */
    protected static void tap(View root, int id) {
        (id == View.NO_ID ? root : root.findViewById(id)).performClick();
        // Idling after the click lets the handlers it posts run before the test looks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
