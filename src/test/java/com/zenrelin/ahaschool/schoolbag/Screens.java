/*
 * Shared helpers for the school bag screen tests: they open pages through the app's own navigation
 * code, build the activity that code started, and poll the main looper until a condition holds.
 * open starts a blank host activity and runs the given route on it. It then takes the host's next
 * started intent and sets up the activity it names, so the route must start exactly the page
 * wanted. Text lookups walk the view tree depth-first and keep only text views that AppHost counts
 * as on screen; clicks, waits and checks all build on that lookup. dataWith and with build data
 * folders for a restarted backend.
 */
package com.zenrelin.ahaschool.schoolbag;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;

import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.stream.Stream;

/** Opens a screen the way the app does and waits for the stand-in's answers on the main looper. */
public final class Screens {

    private Screens() {
    }

    /** A copy of a test data folder in which one document answers otherwise (an error, an empty list). */
    public static File dataWith(String area, String path, String json) throws Exception {
        // The area is a classpath folder, which must be a directory on disk for its URI to become
        // a Path here.
        Path from = Paths.get(Screens.class.getResource("/backend/" + area).toURI());
        // Each call makes a fresh temporary folder, so the classpath folder is never changed and
        // no two tests share edits.
        Path to = Files.createTempDirectory(area);
        try (Stream<Path> files = Files.walk(from)) {
            // Files.walk lists each directory before what it holds, so copying a directory creates
            // it empty before its files land in it. The root maps to the temporary folder itself,
            // which REPLACE_EXISTING lets the empty copy replace.
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, to.resolve(from.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // The changed document may sit where the copy has no folder yet. The path
        // "v3/appbff/learnpage/purchased/course/all" becomes
        // v3/appbff/learnpage/purchased/course/all.json under the copy, overwriting any copied
        // document of that name.
        Files.createDirectories(to.resolve(path + ".json").getParent());
        Files.write(to.resolve(path + ".json"), json.getBytes(StandardCharsets.UTF_8));
        return to.toFile();
    }

    /** The data folder with the documents of another test data area added (those it holds stay). */
    public static File with(File data, String area) throws Exception {
        Path from = Paths.get(Screens.class.getResource("/backend/" + area).toURI());
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path to = data.toPath().resolve(from.relativize(file).toString());
                // Only files missing from data are added, along with their folders. Directories
                // and files already there are left as they are.
                if (Files.isRegularFile(file) && !Files.exists(to)) {
                    Files.createDirectories(to.getParent());
                    Files.copy(file, to);
                }
            }
        }
        return data;
    }

    /** Signs in as the app's login does when the stand-in answers: the login, then the user. */
    public static void login() {
        AppHost.login();
    }

    /** A screen in front for the way in to start from. */
    public static AhaschoolHost host() {
        // A blank activity set up by Robolectric serves as the screen the route starts from. open
        // later casts host.context back to Activity to read what that route started.
        return new AhaschoolHost(Robolectric.buildActivity(Activity.class).setup().get());
    }

    /** Runs the app's own way in, then creates the activity it started. */
    public static <T extends Activity> T open(Consumer<AhaschoolHost> way) throws Exception {
        AhaschoolHost host = host();
        way.accept(host);
        return started((Activity) host.context);
    }

    /** Creates the activity that the screen from started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T started(Activity from) {
        // getNextStartedActivity takes the intent off Robolectric's queue. If nothing was started,
        // the intent is null and the next line throws NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // The class comes from the intent's component. Because the cast is unchecked, a
            // mismatched T surfaces only as a ClassCastException where the caller assigns the
            // result.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start and resume, and the idle after it
            // runs what those steps posted to the main looper.
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the row or button that shows the text, as a finger on it would. */
    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** The same in a window's views (a dialog's). */
    public static void click(View root, String text) {
        View view = find(root, text);
        // Climbs from the matched text to the nearest view with a click listener, so a tap on a
        // row's label reaches the row that handles it. Reaching the root without such a view gives
        // an AssertionError.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to tap shows " + text);
        }
        view.performClick();
        idle();
    }

    /** The shown text view under root whose text holds text. */
    public static View find(View root, String text) {
        // Matching is by substring, depth-first in child order, and the first hit wins. Group
        // views are always searched; only the text views themselves must pass AppHost.onScreen.
        if (root instanceof TextView && AppHost.onScreen(root) && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The added fragment of that type on the screen, or null. */
    public static <T extends androidx.fragment.app.Fragment> T fragment(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        // getFragments lists only this manager's own fragments, so a fragment nested in another
        // fragment's child manager is not found.
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    public static void idle() {
        // Advances the main looper's clock by 300 ms, running every task posted or due within that
        // time, delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Waits up to five seconds until the condition holds. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs one hundred rounds of a 300 ms looper idle and a 50 ms real sleep. The five seconds
        // are the real sleeps, while the looper clock moves on 30 seconds in all. The sleeps give
        // background threads, such as network calls, time to finish.
        for (int i = 0; i < 100; i++) {
            idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Whether a text view on the screen under root holds the text. */
    public static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** The dialog's words are seen on its panel (not over the page below), and its button is seen and takes a finger. */
    public static void onItsPanel(View words, View button) {
        if (!(said(words) && AppHost.seen(button))) {
            throw new AssertionError("words on the panel and the button seen");
        }
        AppHost.touch(button);
    }

    /** Whether the user reads the view's words on its panel: seen, on a panel, and (a text view) holding words. */
    public static boolean said(View words) {
        // A text view with no text fails, even when it is seen on a panel.
        return AppHost.seen(words) && onPanel(words) && !(words instanceof TextView && ((TextView) words).length() == 0);
    }

    /** Whether the view lies on a panel: it or a parent in its window has an opaque background, so its words are not read over the page below. */
    public static boolean onPanel(View view) {
        return onPanel(view, null);
    }

    /** Whether the view or a parent below the view below (not itself) has an opaque background: the view lies on a panel of its own over what is below. */
    public static boolean onPanel(View view, View below) {
        // The walk goes from the view up through its parents and stops before below, or at the
        // root when below is null. Only backgrounds reporting PixelFormat.OPAQUE count, so a
        // drawable reporting TRANSLUCENT does not make a panel.
        for (View shown = view; shown != below && shown != null; shown = shown.getParent() instanceof View ? (View) shown.getParent() : null) {
            if (shown.getBackground() != null && shown.getBackground().getOpacity() == android.graphics.PixelFormat.OPAQUE) {
                return true;
            }
        }
        return false;
    }
}
