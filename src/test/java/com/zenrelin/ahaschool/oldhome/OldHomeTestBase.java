/*
 * Base for Robolectric tests of the home tabs and dialogs. Before each test it starts a backend on
 * a fresh temporary folder, records privacy consent and opens a screen through the download path
 * page. After each test it stops that backend. Subclasses put a tab fragment over that screen with
 * attach, then check what the backend received with sent, which activity was started with started,
 * and which texts the user sees with shows and seen.
 */
package com.zenrelin.ahaschool.oldhome;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.util.CommonPageExchange;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * The older home tabs and dialogs, whose host screen the program no longer holds: the stand-in on
 * a copy of backend/oldhome, the user's consent given, a visitor, and a screen of the app that shows a tab
 * over its content as the older home screen did.
 */
@RunWith(RobolectricTestRunner.class)
abstract class OldHomeTestBase {

    /**
     * The rule gives every test a new empty folder and deletes it afterwards; setUp hands its root
     * to AppHost.start, so no test sees files left by another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Replaced in every setUp and stopped in tearDown; sent reads the requests it recorded.
     */
    protected BackendServer backend;
    protected BaseActivity screen;

    @Before
    public void setUp() throws Exception {
        // The steps run in this order so that the screen opens with the backend already running
        // and consent already recorded.
        backend = AppHost.start("oldhome", folder.getRoot());
        Build.allowedPrivacy();
        screen = Screens.open(CommonPageExchange::goDownloadSelectPathPage);
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stop(backend);
    }

    /** Shows the tab over the screen's content, as the older home screen showed its tabs. */
    <T extends Fragment> T attach(T tab) {
        FragmentController.showFragmentInDecorView(screen, tab);
        // Idling the main looper runs whatever the show posted to the main thread before the tab
        // is returned, so callers can query its views at once.
        shadowOf(Looper.getMainLooper()).idle();
        return tab;
    }

    /** Whether the stand-in received a request for the path. */
    boolean sent(String path) {
        // Matches by prefix, so a path given with no query also matches a request that carries
        // one; any request recorded since the backend started counts.
        return backend.requests().stream().anyMatch(request -> request.getPath().startsWith(path));
    }

    /** The screen the app started last from the test's screen, or null. */
    Intent started() {
        // Robolectric's getNextStartedActivity removes the intent it returns, so a second call
        // gives the one after it, or null once none are left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * True only if every text is shown under root; an empty list gives true, and the first text
     * not shown ends the loop with false.
     */
    static boolean shows(View root, String... texts) {
        for (String text : texts) {
            if (!Screens.shows(root, text)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether the user sees each text once a finger has scrolled to it: the scrolling views around
     * a shown text bring it into the window (a list slides, a header folds away), as for a text
     * the tab lists below or beside the window's edge.
     */
    static boolean seen(View root, String... texts) {
        for (String text : texts) {
            View view = shownText(root, text);
            // At most three tries per text. Each try asks the views around the text to bring its
            // whole bounds into view at once, then lets AppHost.frames play the window's frames so
            // the scroll settles. The loop stops early once the text shows, and a text with no
            // shown view never enters it.
            for (int scroll = 0; view != null && scroll < 3 && !Screens.shows(root, text); scroll++) {
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                AppHost.frames(root.getRootView(), 100);
            }
            if (!Screens.shows(root, text)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Depth-first search for the first shown TextView whose text contains the given text; a view
     * is checked before its children, and null means none matched.
     */
    static View shownText(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shownText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
