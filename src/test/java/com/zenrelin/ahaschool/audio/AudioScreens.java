/*
 * Shared helpers for the audio tests. start serves the backend from the backend/audio resource
 * folder, lets Robolectric's media player accept any source, and waits for the app's basic config.
 * Screens open the way the app opens them: a plain Activity acts as caller, the app's navigation
 * call records an intent on it, and next builds and sets up the activity that intent names. Since
 * answers arrive on the main looper, idle and waitFor drive that looper. shows, find, tap and
 * dialog search the visible view tree, while drag and listToTopAfterADragBringsTheListBack
 * synthesize touches and check where views sit.
 */
package com.zenrelin.ahaschool.audio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.view.viewmodel.BasicConfigViewModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import backend.BackendServer;

/** What the audio tests share: the stand-in on backend/audio, the app's config load, opening a page as the app does. */
public final class AudioScreens {

    private AudioScreens() {
    }

    static BackendServer start() throws Exception {
        // The folder is resolved from the test classpath, so the backend/audio resources must be
        // packaged with the tests.
        BackendServer backend = AppHost.start(new File(AudioScreens.class.getResource("/backend/audio").toURI()));
        // Robolectric's media player knows each address the app may play (an hour long), as Start has it
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        // the config the app loads at start (story categories ...), through its own view model
        new BasicConfigViewModel().loadBasicConfigData(true);
        // Screens opened afterwards see the loaded config, because this waits until the config
        // manager holds data.
        waitFor(() -> !com.zenrelin.ahaschool.util.ConfigInfoManager.getInstance().getBasicDataConfigBean().isEmpty());
        return backend;
    }

    /** Runs the app's way in (CommonPageExchange.goXxx on a host) and starts the screen it asked for. */
    static <T extends Activity> T open(Consumer<AhaschoolHost> wayIn) throws Exception {
        // the screen the app calls from (an activity context, as every caller of goXxx is)
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The navigation call starts its activity through the host wrapping the caller, so the
        // intent lands in the caller's shadow, where next reads it.
        wayIn.accept(new AhaschoolHost(caller));
        return next(caller);
    }

    /** Starts the screen the caller asked for last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity caller) throws Exception {
        // Takes the latest intent the caller started. If nothing was started the result is null
        // and the next line throws.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        // The cast to T is unchecked. If the intent names another class than the caller expects,
        // the ClassCastException surfaces at the caller's assignment.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // Passing the intent keeps its extras, such as lesson ids, visible to the activity; setup
        // runs it through create, start, resume and visible.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Advances the paused main looper's clock by 300 ms, running every post due within that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Network answers arrive on the main looper: runs it until the condition holds (or ~3 s). */
    static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        // 150 rounds of a 20 ms sleep give about 3 s of real time. Each round also idles 300 ms of
        // looper time, so up to 45 s of posted delays can pass. Returns false on timeout and
        // leaves the assertion to the caller.
        for (int i = 0; i < 150; i++) {
            Thread.sleep(20);
            idle();
            if (done.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** Whether a TextView on the screen under root carries this text. */
    static boolean shows(View root, String text) {
        // Only views AppHost.onScreen accepts count, and the whole text must match exactly;
        // String.valueOf turns a null text into "null" rather than throwing.
        if (root instanceof TextView && AppHost.onScreen(root) && text.equals(String.valueOf(((TextView) root).getText()))) {
            return true;
        }
        // Depth-first over the children; the search stops at the first match.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The window of the dialog fragment of this type that the screen shows (null if none). */
    static View dialog(Activity page, Class<?> type) {
        // The page must be a FragmentActivity, or the cast throws. Fragments of the type whose
        // dialog is missing or hidden are skipped, and the first shown one's window root is
        // returned.
        for (androidx.fragment.app.Fragment fragment : ((androidx.fragment.app.FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && ((androidx.fragment.app.DialogFragment) fragment).getDialog() != null
                    && ((androidx.fragment.app.DialogFragment) fragment).getDialog().isShowing()) {
                return ((androidx.fragment.app.DialogFragment) fragment).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    /** The shown TextView under root with this text, or null. */
    static TextView find(View root, String text) {
        // Same matching rules as shows, but returns the matching view so callers can measure or
        // tap it.
        if (root instanceof TextView && AppHost.onScreen(root) && text.equals(String.valueOf(((TextView) root).getText()))) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A user's tap on the text: the nearest view around it that takes clicks. */
    static void tap(View root, String text) {
        View view = find(root, text);
        // Climbs from the text view to the nearest ancestor with a click listener. If none has
        // one, view ends null and performClick throws a NullPointerException.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        view.performClick();
        // Idles after the click so that work posted by the click handler has run before the caller
        // checks the screen.
        idle();
    }

    /** The device is on Wi-Fi (Robolectric's default network is a mobile one). */
    @SuppressWarnings("deprecation")
    public static void onWifi() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Replaces the active network with a connected Wi-Fi one (subtype 0, available), which is
        // what the app reads when it checks the connection type.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** A finger dragged across the list from its right to its left (the list goes on to later items), then let go. */
    public static void drag(View list) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // The drag runs from 40 px inside the right edge to 40 px inside the left, at half height.
        // For a list at x 0 that is 720 px wide, it goes from 680 to 40.
        float from = at[0] + list.getWidth() - 40f, to = at[0] + 40f, y = at[1] + list.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // Events go to the root view so that normal dispatch routes them down to the list, as a
        // real finger's would.
        View window = list.getRootView();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, from, y, 0));
        // Ten moves 20 ms apart, each covering another tenth of the distance. Step 5 in the
        // example lands at 680 + (40 - 680) * 5 / 10 = 360; the up event follows at 220 ms.
        for (int step = 1; step <= 10; step++) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + step * 20, android.view.MotionEvent.ACTION_MOVE, from + (to - from) * step / 10, y, 0));
        }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 220, android.view.MotionEvent.ACTION_UP, to, y, 0));
        // Gives 1500 ms of frames so any fling or scroll settles before the caller looks.
        AppHost.frames(window, 1500);
    }

    /**
     * The list's list-to-top button (the one its page holds) is not seen at the start; after a drag along the list (its
     * first item, which shows first, gone by) it is seen at the list's bottom-right, over it, and a finger on it brings
     * the list back to its first item.
     */
    public static void listToTopAfterADragBringsTheListBack(View list, String first) {
        View page = list;
        // Climbs ancestors until one contains the list-to-top button, so the button is looked up
        // within the list's own page.
        while (page.findViewById(com.zenrelin.ahaschool.R.id.iv_list_to_top_bg) == null) {
            page = (View) page.getParent();
        }
        View button = page.findViewById(com.zenrelin.ahaschool.R.id.iv_list_to_top_bg);
        // The first item's starting place is recorded so that the later return can be compared
        // with it exactly.
        android.graphics.Rect start = AppHost.place(find(page, first));
        org.junit.Assert.assertFalse(AppHost.seen(button));
        drag(list);
        // After the drag the first item is off screen, so find, which only accepts on-screen
        // views, returns null.
        org.junit.Assert.assertNull(find(page, first));
        org.junit.Assert.assertTrue(AppHost.seen(button));
        android.graphics.Rect place = AppHost.place(button), shown = AppHost.place(list);
        // The button must sit inside the list's rectangle, with its top-left corner past the
        // list's centre on both axes, which puts it in the bottom-right quarter.
        org.junit.Assert.assertTrue(place + " in " + shown, shown.contains(place) && place.left > shown.centerX() && place.top > shown.centerY());
        AppHost.touch(button);
        AppHost.frames(list.getRootView(), 1500);
        TextView back = find(page, first);
        // Touching the button must bring the first item back to exactly its starting rectangle,
        // not just somewhere on screen.
        org.junit.Assert.assertTrue(back != null && start.equals(AppHost.place(back)));
    }
}
