package com.zenrelin.ahaschool.plan;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.basic.business.account.bean.LoginBean;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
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

/** What the plan tests share: the stand-in on backend/plan, and a page opened the way the app opens it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class PlanScreenTest {

    /**
     * Set anew before every test; requested() reads the requests this server has received.
     */
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // getResource returns null if the backend/plan directory is not on the test classpath, so
        // setup fails there before any test body runs.
        backend = AppHost.start(new File(getClass().getResource("/backend/plan").toURI()));
        Build.allowedPrivacy();
    }

    @After
    public void stopBackend() throws Exception {
        // JUnit runs this after every test, failed ones too, so no test's server carries into the
        // next.
        AppHost.stop(backend);
    }

    /** The screen the page is opened from (a plain activity: the app's pages open from one). */
    protected static AhaschoolHost host() {
        // setup() takes the plain activity through create, start and resume before AhaschoolHost
        // wraps it.
        return new AhaschoolHost(Robolectric.buildActivity(Activity.class).setup().get());
    }

    /** Logs in as the login flow does with the backend's answer (NewLoginPresenter: login info, then the user). */
    protected static void loggedIn() {
        // fastjson fills the nested user object into login.user, which the next call saves after
        // the login info.
        LoginBean login = JSON.parseObject("{\"visitor_id\":\"v1\",\"auth_token\":\"t1\",\"user\":{\"user_id\":\"1001\"}}", LoginBean.class);
        UserInfoManager.getInstance().saveLoginInfo(login);
        UserInfoManager.getInstance().saveUserInfo(login.user);
        LoginManager.getInstance().onLoginSuccessful(RuntimeEnvironment.getApplication());
    }

    /** The screen the app last asked for, as Android hands it the intent. */
    protected static Intent started(Class<? extends Activity> expected) {
        // Robolectric takes the intent off its queue of started intents, so each is returned once
        // and a second call sees the next one or null.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started: " + intent);
        }
        return intent;
    }

    /** Opens the screen the app last asked for, and waits until its network answers have arrived. */
    protected <T extends Activity> T openStarted(Class<T> expected) throws Exception {
        T activity = Robolectric.buildActivity(expected, started(expected)).setup().get();
        // done never holds, so this always runs its whole count of 50, a fifth of waitFor's 250,
        // giving answers already on their way time to arrive.
        AppHost.waitFor(() -> false, 50);
        return activity;
    }

    protected static void shadowIdle() {
        // In PAUSED looper mode, work posted to the main thread stays queued until it is idled
        // here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the looper until done holds, for up to ~5 s of real time (a loaded machine answers slowly). */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        AppHost.waitFor(done, 250);
    }

    /** Every text shown under the view. */
    protected static String texts(View view) {
        return AppHost.texts(view);
    }

    protected static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The fragment of that type the screen shows (the app tags each with its class's name). */
    protected static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        // isInstance is false for null, so a missing tag and a fragment of another type both end
        // in the AssertionError.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
        if (!type.isInstance(fragment)) {
            throw new AssertionError("no " + type.getSimpleName() + " in " + activity.getSupportFragmentManager().getFragments());
        }
        return type.cast(fragment);
    }

    /** The view a fragment shows: a dialog fragment's window, or its own view. */
    protected static View root(Fragment fragment) {
        // A dialog fragment whose dialog does not exist yet falls through to requireView, which
        // throws when the fragment has no view.
        if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
            return ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
        }
        return fragment.requireView();
    }

    /** Whether the lower view lies wholly below the upper one in the window (the two do not overlap). */
    protected static boolean below(View upper, View lower) {
        int[] top = new int[2];
        int[] bottom = new int[2];
        upper.getLocationInWindow(top);
        lower.getLocationInWindow(bottom);
        // Only vertical positions count. Example: an upper view at y 100 with height 50 ends at
        // 150, so a lower view at 150 passes and one at 149 fails.
        return bottom[1] >= top[1] + upper.getHeight();
    }

    protected static void click(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + root.getResources().getResourceEntryName(id));
        }
        // The looper is idled here because, while paused, it would keep the work the click posted
        // in the queue.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on the view, given to its window: the view on top at that spot takes it. */
    protected static void touch(View root, int id) {
        AppHost.touch(root.findViewById(id));
    }

    /** The first view on the screen under root whose text is the given one. */
    protected static View withText(View root, String text) {
        // A view that AppHost.onScreen rejects is skipped together with its whole subtree.
        if (!AppHost.onScreen(root)) {
            return null;
        }
        // contentEquals compares characters, so styled text such as a Spanned still matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Children are searched depth first and in order, so the earliest match in layout
            // order wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the item view that holds the text (the list item's own click). */
    protected static void tapItem(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no '" + text + "' in " + texts(root));
        }
        // Walks up from the text to the nearest ancestor with a click listener. If none has one,
        // the walk stops at the top view, whose parent is not a View, and clicks that.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected boolean requested(String path) {
        // A contained part is enough: "lesson/detail" matches
        // "/v3/appbff/batch/lesson/detail/all", unlike the exact match LessonDownloadTest uses.
        return backend.requests().stream().anyMatch(r -> r.getPath().contains(path));
    }
}
