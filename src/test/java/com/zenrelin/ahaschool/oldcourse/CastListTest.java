/*
 * Drives the older player's TV cast list through VideoTVController on a bare host activity, where
 * HpplayLinkControl.RECEIVERS holds the TVs a search reports. The test searches with no receivers,
 * adds two, retries and taps one to make it the controller's cast target. It then searches again
 * and cancels. RECEIVERS is static and shared by every test, so noTvs empties it after each one.
 */
package com.zenrelin.ahaschool.oldcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.hpplay.bean.CastDeviceInfo;
import com.hpplay.link.HpplayLinkControl;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.oldlists.OldListsTest;
import com.zenrelin.ahaschool.view.activity.component.VideoTVController;
import com.zenrelin.ahaschool.view.fragment.DialogVideoTVListFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The older player's Lebo cast list, shown by its controller. */
public class CastListTest extends OldCourseScreenTest {

    /** Long enough for a search on the network. */
    private static final Duration SEARCH = Duration.ofSeconds(1);

    @After
    public void noTvs() {
        // RECEIVERS is static, so devices added in one test would otherwise show up in the next
        // test's search.
        HpplayLinkControl.RECEIVERS.clear();
    }

    @Test
    public void castListShowsTheTvsFoundAndCastsToTheTappedOne() throws Exception {
        // no built screen hosts the older player whose TV button has this controller show the list: it stays on a plain activity
        OldListsTest.FragmentHost activity = Robolectric.buildActivity(OldListsTest.FragmentHost.class).setup().get();
        VideoTVController controller = new VideoTVController(activity);
        controller.searchTVDevices();
        // The looper is paused, so the search's delayed result only arrives once the looper is
        // idled for SEARCH.
        shadowOf(Looper.getMainLooper()).idleFor(SEARCH);
        View list = dialog(activity, DialogVideoTVListFragment.class).getDialog().getWindow().getDecorView();
        // no TV answers: the list says so and offers to look again
        String shown = texts(list);
        assertTrue(shown, shown.contains("No TVs found") && shown.contains("Retry") && !shown.contains("Looking for TVs"));
        // These receivers are added after the first search has ended, so only the search that
        // Retry starts can find them.
        HpplayLinkControl.RECEIVERS.add(new CastDeviceInfo("Living room TV"));
        HpplayLinkControl.RECEIVERS.add(new CastDeviceInfo("Bedroom TV"));
        tap(withText(list, "Retry"));
        // Read right after Retry and before the looper advances, the list is still in its
        // searching state.
        assertTrue(texts(list), texts(list).contains("Looking for TVs"));
        shadowOf(Looper.getMainLooper()).idleFor(SEARCH);
        shown = texts(list);
        assertTrue(shown, shown.contains("Living room TV") && shown.contains("Bedroom TV") && !shown.contains("No TVs found"));
        // a TV tapped is the one cast to, and the list closes
        tapRow(list.findViewById(R.id.recycler_view), 1);
        assertNull(dialog(activity, DialogVideoTVListFragment.class));
        assertEquals("Bedroom TV", controller.getCurrentCastDeviceInfo().getHpplayLinkName());
        // Cancel closes the list without casting
        controller.searchTVDevices();
        // A plain idle() is enough here: the dialog only has to exist, and the search does not
        // need to finish.
        shadowOf(Looper.getMainLooper()).idle();
        View again = dialog(activity, DialogVideoTVListFragment.class).getDialog().getWindow().getDecorView();
        tap(withText(again, "Cancel"));
        assertNull(dialog(activity, DialogVideoTVListFragment.class));
        assertFalse(texts(activity.getWindow().getDecorView()).contains("Bedroom TV"));
    }
}
