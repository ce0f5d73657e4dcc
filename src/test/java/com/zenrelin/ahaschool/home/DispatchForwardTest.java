/*
 * Checks where DispatchForwardActivity sends a deep link. When the app has been launched and home
 * is open, the link goes to NewHomeActivity. On a fresh install it goes to LaunchActivity, which
 * carries the same link. Each test reads the next started intent from Robolectric's queue through
 * HomeScreens.started, so screens started before the link must be taken off that queue first.
 */
package com.zenrelin.ahaschool.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.zenrelin.ahaschool.view.activity.DispatchForwardActivity;
import com.zenrelin.ahaschool.view.activity.LaunchActivity;
import com.zenrelin.ahaschool.view.activity.NewHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Deep links ahaschool://app?t=... that Android hands to DispatchForwardActivity. */
@RunWith(RobolectricTestRunner.class)
public class DispatchForwardTest extends HomeTestBase {

    private static final String HOME_LINK = "ahaschool://app?t=0&ln=1";

    /**
     * The explicit class name lets HomeScreens.open read the activity's class back from the
     * intent's component and build it directly.
     */
    private static Intent link(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClassName(RuntimeEnvironment.getApplication(), DispatchForwardActivity.class.getName());
    }

    @Test
    public void linkWhileTheAppRunsOpensItsRoute() throws Exception {
        // the app was started from its icon (a first install goes on to the login screen), and home is open
        HomeScreens.open(HomeScreens.launcher());
        // Waits until the launch screen has started its next screen, then takes that intent off
        // the queue so the later started() returns what the link caused.
        HomeScreens.waitFor(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        HomeScreens.started();
        NewHomeActivity home = openHome();
        // Home must have loaded its column before the link arrives, so the test covers a running
        // app and not one still starting.
        HomeScreens.waitFor(() -> HomeScreens.texts(home).contains("Paper boats"));
        HomeScreens.open(link(HOME_LINK));

        Intent next = HomeScreens.started();
        assertEquals(NewHomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void linkOnAFreshInstallGoesThroughTheLaunchScreenWithTheLink() throws Exception {
        HomeScreens.open(link(HOME_LINK));

        Intent next = HomeScreens.started();
        assertEquals(LaunchActivity.class.getName(), next.getComponent().getClassName());
        // The whole data string is compared, so the launch screen must receive the link with its
        // query unchanged.
        assertEquals(HOME_LINK, next.getDataString());
    }
}
