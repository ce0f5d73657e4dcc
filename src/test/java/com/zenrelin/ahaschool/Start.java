/*
 * Runs the app through a scripted session under Robolectric, driven by system properties, and
 * reports each screen. start opens the first Intent and then applies each entry of the tap list.
 * Every step ends in show, which advances the main looper, opens any activity the app started and
 * lets settle finish and resume lifecycles. show then prints the front screen's text and draws all
 * windows into a numbered PNG. The screens list serves as the shared back stack: open appends to
 * it, front and below search it, and it is never pruned, so finished activities stay in it as
 * destroyed controllers.
 */
package com.zenrelin.ahaschool;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The program's start on Robolectric (not a test: surefire runs it only when named, see README).
 * Starts the backend stand-in on -Dstart.data, points the app's hosts at it (AppHost),
 * then App and LaunchActivity, or with -Dstart.link a deep link that Android hands to
 * DispatchForwardActivity; then each of -Dstart.taps (comma-separated view texts or id names) as a
 * user's tap. After each step it runs the main looper, prints the screen in front and its text, and
 * writes a PNG of it to -Dstart.out (default target/start).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
public class Start {

    /**
     * Loaded by name in open through Class.forName, so the Intents carry only class names.
     */
    private static final String LAUNCH = "com.zenrelin.ahaschool.view.activity.LaunchActivity";
    private static final String DISPATCH = "com.zenrelin.ahaschool.view.activity.DispatchForwardActivity";

    private BackendServer backend;
    /**
     * Every controller opened, in order; front picks the last live one, so this list doubles as
     * the back stack.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private final PrintStream out = System.out;
    private File folder;
    /**
     * Counts calls to show and numbers both the printed header and the step-N.png file.
     */
    private int step;

    @Before
    public void startBackend() throws Exception {
        // Without -Dstart.data the folder stubs/backend/data is served, relative to the working
        // directory.
        backend = AppHost.start(new File(System.getProperty("start.data", "stubs/backend/data")));
        // Android's media player plays the address it is given; Robolectric's knows none until told: each is an hour long
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3600000, 0));
        // mkdirs leaves an existing folder as it is, so a run's PNGs overwrite the same-numbered
        // ones of a former run.
        folder = new File(System.getProperty("start.out", "target/start"));
        folder.mkdirs();
    }

    @After
    public void stopBackend() throws Exception {
        AppHost.stop(backend);
    }

    @Test
    public void start() throws Exception {
        // An empty -Dstart.link gives the launcher Intent, so a plain run opens LaunchActivity.
        open(launchIntent(System.getProperty("start.link", "")));
        show("start");
        // With no -Dstart.taps the split yields one empty string, which the check below skips;
        // "a,,b" runs a, then b.
        for (String tap : System.getProperty("start.taps", "").split(",")) {
            if (tap.trim().isEmpty()) {
                continue;
            }
            if (tap.trim().equals("@restart")) {
                // the user leaves the app and starts it again from its icon (the app's stored data stays)
                for (ActivityController<? extends Activity> screen : screens) {
                    // Destroyed screens are skipped; the finished ones are destroyed by settle
                    // during the next show.
                    if (!screen.get().isDestroyed()) {
                        screen.get().finish();
                    }
                }
                show("leave the app");
                open(launchIntent(""));
                show("start again");
                continue;
            }
            if (tap.trim().equals("@link")) {
                // the user opens -Dstart.link while the app runs: Android hands it to DispatchForwardActivity again
                open(launchIntent(System.getProperty("start.link", "")));
                show("open the link");
                continue;
            }
            if (tap.trim().equals("@back")) {
                // With no live screen the back press is dropped, but the step is still shown.
                Activity front = front();
                if (front != null) {
                    front.onBackPressed();
                }
                show("back");
                continue;
            }
            // Windows are searched top first, and the first match wins.
            View target = find(tap.trim());
            if (target == null) {
                out.println("no view '" + tap.trim() + "' on the screen");
                // A missing view ends the script: later taps are not run, yet the request count
                // below is still printed.
                break;
            }
            // the touch goes to the view itself, or up to the nearest view around it that takes clicks, as Android hands it
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            target.performClick();
            show("tap " + tap.trim());
        }
        // Counts every request the backend recorded across the whole run, restarts and links
        // included.
        out.println("requests the app sent: " + backend.requests().size());
    }

    /** The launcher's intent for LaunchActivity, or a deep link that Android hands to DispatchForwardActivity. */
    private static Intent launchIntent(String link) {
        Intent intent;
        // Both branches set an explicit component, which open needs to load the activity class.
        if (link.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setClassName(RuntimeEnvironment.getApplication(), LAUNCH);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            intent.setClassName(RuntimeEnvironment.getApplication(), DISPATCH);
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        // The Intent must name a component; launchIntent always sets one, and show checks it
        // before calling.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // the screen below goes to the background, as on a device
        Activity below = front();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        if (below != null) {
            // The old front pauses before setup creates, starts and resumes the new screen, and
            // stops after it, the order Android uses when one activity covers another.
            below(below).pause();
        }
        screens.add(controller.setup());
        // If the old front finished itself meanwhile, it is left paused for settle to destroy.
        if (below != null && !below.isFinishing()) {
            below(below).stop();
        }
    }

    private ActivityController<? extends Activity> below(Activity activity) {
        for (ActivityController<? extends Activity> screen : screens) {
            if (screen.get() == activity) {
                return screen;
            }
        }
        // Reached only for an activity not in screens; callers pass activities taken from that
        // list.
        throw new IllegalStateException();
    }

    /** The top-most screen that is neither finishing nor destroyed. */
    private Activity front() {
        // The scan keeps the last live entry: with screens A then B, where B is finishing, A is
        // the front.
        Activity front = null;
        for (ActivityController<? extends Activity> screen : screens) {
            Activity activity = screen.get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                front = activity;
            }
        }
        return front;
    }

    /** Screens that finished themselves are destroyed, and the one in front is resumed, as Android does. */
    private void settle() {
        for (ActivityController<? extends Activity> screen : screens) {
            Activity activity = screen.get();
            // Finishing screens go through pause, stop and destroy, so their windows leave and
            // isDestroyed keeps them out of later passes.
            if (activity.isFinishing() && !activity.isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        Activity front = front();
        // A front that was stopped, such as A after B above it finishes, is brought back with
        // restart, start, resume and visible.
        if (front != null && isStopped(front)) {
            below(front).restart().start().resume().visible();
        }
    }

    private static boolean isStopped(Activity activity) {
        try {
            // mStopped is a private field of the framework Activity, read by reflection; if it
            // cannot be read, the screen counts as running and is not restarted.
            Field stopped = Activity.class.getDeclaredField("mStopped");
            stopped.setAccessible(true);
            return stopped.getBoolean(activity);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /** Runs the looper as the device would, follows the screens that were started, then prints. */
    private void show(String what) throws Exception {
        // five seconds of the device's time, in steps, with real time for the network between
        for (int round = 0; round < 20; round++) {
            // Each of the 20 rounds adds 250 ms of looper time after 100 ms of real sleep, about 2
            // s of wall time per step.
            Thread.sleep(100);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
            // One started Intent is taken per round, so a chain of starts opens over successive
            // rounds, at most 20 per step.
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    open(next);
                } catch (RuntimeException | Error e) {
                    // the run goes on with the screens that did start; the failure is shown
                    out.println("!! " + next.getComponent().getClassName() + " failed to start: " + e);
                    // Only frames from the app's own packages are printed, to keep the report
                    // short.
                    for (StackTraceElement line : e.getStackTrace()) {
                        if (line.getClassName().startsWith("com.zenrelin")) {
                            out.println("     at " + line);
                        }
                    }
                }
            }
            // Runs every round, so a screen that finished in this slice is destroyed, and the one
            // under it resumed, before the next slice.
            settle();
        }
        Activity front = front();
        step++;
        // Prints a header such as "== 3. back: " followed by the activity's class name, or "no
        // screen" when every screen is gone.
        out.println("== " + step + ". " + what + ": " + (front == null ? "no screen" : front.getClass().getName()));
        List<View> roots = windows();
        StringBuilder text = new StringBuilder();
        for (View root : roots) {
            collectText(root, text);
        }
        out.println(text.toString().trim());
        if (!roots.isEmpty()) {
            View base = roots.get(0);
            // The bottom window sets the picture size; the floor of 1 keeps Bitmap.createBitmap
            // from rejecting a zero-sized window.
            int width = Math.max(1, base.getWidth());
            int height = Math.max(1, base.getHeight());
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (View root : roots) {
                // a window smaller than the screen (a dialog) is drawn centred, as Android places it
                canvas.save();
                // Example: in a 1440 by 800 picture a 600 by 400 dialog is shifted by (420, 200);
                // a window larger than the picture stays at the origin.
                canvas.translate(Math.max(0, (width - root.getWidth()) / 2f), Math.max(0, (height - root.getHeight()) / 2f));
                root.draw(canvas);
                canvas.restore();
            }
            File png = new File(folder, "step-" + step + ".png");
            try (FileOutputStream stream = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            out.println("(picture: " + png.getPath() + ")");
        }
    }

    /** The windows on the screen, bottom first (the screens, then dialogs above them). */
    @SuppressWarnings("unchecked")
    private static List<View> windows() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        // mViews of WindowManagerGlobal holds every root view added to the window manager, in the
        // order it was added.
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = new ArrayList<>();
        for (View view : (List<View>) views.get(instance)) {
            if (view.isShown()) {
                // the screens' own windows first, then what stands above them (dialogs, popups)
                boolean screen = ((android.view.WindowManager.LayoutParams) view.getLayoutParams()).type
                        == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
                // Screen windows are inserted after the screens already placed, other windows
                // appended: mViews [dialog D, screen A, screen B] gives [D], then [A, D], then [A,
                // B, D].
                roots.add(screen ? countScreens(roots) : roots.size(), view);
            }
        }
        return roots;
    }

    /**
     * Counts the base application windows in roots, which by the insertion above always form its
     * leading part.
     */
    private static int countScreens(List<View> roots) {
        int count = 0;
        for (View root : roots) {
            if (((android.view.WindowManager.LayoutParams) root.getLayoutParams()).type
                    == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                count++;
            }
        }
        return count;
    }

    private static void collectText(View view, StringBuilder text) {
        // only what is on the screen: shown, and inside the window (not a pager's page beside it)
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        // Pre-order walk: a view's own text comes before its children's, and empty texts add no
        // line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text);
            }
        }
    }

    /** The top-most shown view whose text or id name is the given one. */
    private static View find(String name) throws Exception {
        List<View> roots = windows();
        // Windows are searched from the top down, so a dialog's view wins over one of the same
        // name on the screen beneath.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String name) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched last to first and before the parent itself, so the topmost,
            // innermost match is returned.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        // contentEquals needs the whole text to match exactly, case included.
        if (view instanceof TextView && name.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName gives the id's name without package or type, the form the
                // tap list uses.
                if (name.equals(view.getResources().getResourceEntryName(view.getId()))) {
                    return view;
                }
            } catch (RuntimeException ignored) {
                // an id with no name in the resource table
            }
        }
        return null;
    }
}
