/*
 * Drives the launch screen under Robolectric against a backend server that each test starts on a
 * fresh temporary folder and stops afterwards. The tests cover three starts: the first start's
 * privacy dialog, a later start's ad with its countdown and tap, and a later start with no ad. The
 * first start counts backend requests, since nothing may reach the server before the user agrees.
 * What a launch shows depends on the launches before it, so laterStart and startWithAd replay
 * those earlier starts in order before the launch under test.
 */
package com.zenrelin.ahaschool.home;

import static com.zenrelin.ahaschool.home.HomeScreens.launcher;
import static com.zenrelin.ahaschool.home.HomeScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.view.activity.NewLoginFullScreenActivity;
import com.zenrelin.ahaschool.view.activity.LaunchActivity;
import com.zenrelin.ahaschool.view.activity.NewHomeActivity;
import com.zenrelin.ahaschool.view.fragment.NewLaunchAdFragment;
import com.zenrelin.ahaschool.R;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Each test gets its own root for the server's data and for the answers written with
     * HomeScreens.answer, so an answer written by one test never reaches another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        HomeScreens.newProcess();
        // The server returned here is the one whose requests the tests inspect and that tearDown
        // stops.
        backend = HomeScreens.start(folder.getRoot());
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stop(backend);
    }

    @Test
    public void firstStartAsksForPrivacyConsentThenOpensLogin() throws Exception {
        open(launcher());
        // ShadowDialog returns the most recently shown dialog, which on a first start is the
        // privacy dialog, so the cast to AlertDialog holds.
        AlertDialog privacy = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        // nothing goes to the backend before consent
        assertEquals(0, backend.requests().size());

        privacy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // peekNextStartedActivity only looks and does not consume, so HomeScreens.started() below
        // still finds the same intent.
        HomeScreens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        assertTrue(Build.isAllowPrivacy());
        assertEquals(NewLoginFullScreenActivity.class.getName(), HomeScreens.started().getComponent().getClassName());
        // Agreeing is what lets the config request go out, where the count was zero before the
        // click.
        assertTrue(backend.requests().stream().anyMatch(r -> r.getPath().startsWith("/v3/appbff/config/v2/get")));
    }

    /** The first start (a first install: to login) and the second (the publicity) are behind the user. */
    private void laterStart() throws Exception {
        // With consent already stored, the first launch shows no dialog and goes straight to
        // login, as a first install does.
        Build.allowedPrivacy();
        open(launcher());
        HomeScreens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Takes the login intent so that it is not mistaken for a screen started by the launches
        // that follow.
        HomeScreens.started();
        LaunchActivity second = open(launcher());
        // The second launch is over once its publicity view with tv_open_new_version has been
        // inflated.
        HomeScreens.waitFor(() -> second.findViewById(R.id.tv_open_new_version) != null);
    }

    /** A later start with the stand-in's ad (its picture served by the stand-in), once the two seconds end. */
    private LaunchActivity startWithAd(String forwardUrl) throws Exception {
        // The answer must be written before the launches so the ad request gets it; the picture's
        // address points at the server itself, so its fetch shows up in backend.requests().
        HomeScreens.answer(folder.getRoot(), "v3/operationbff/operation/animation/v1/get", "{\"code\":0,\"message\":\"\",\"data\":"
                + "{\"id\":\"7\",\"animation_url\":\"" + backend.url() + "img/ad.png\",\"forward_url\":\"" + forwardUrl + "\",\"show_advertising\":\"1\"}}");
        laterStart();
        LaunchActivity launch = open(launcher());
        NewLaunchAdFragment ad = (NewLaunchAdFragment) launch.getSupportFragmentManager().findFragmentById(R.id.fl_launch_ad_container);
        // the picture comes in real time (the device's clock stands still meanwhile)
        for (int i = 0; i < 250 && !ad.adImageLoadSuccess(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Two seconds of device time end the launch's wait, after which the ad is on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return launch;
    }

    @Test
    public void laterStartShowsTheAdPictureCountsDownThenGoesHome() throws Exception {
        LaunchActivity launch = startWithAd("ahaschool://open?t=1");

        assertTrue(launch.findViewById(R.id.fl_launch_image_container).isShown());
        assertTrue(launch.findViewById(R.id.tv_advertisement).isShown());
        assertNotNull(((ImageView) launch.findViewById(R.id.iv_full_screen_ad_image)).getDrawable());
        // The countdown's first value is 3, and no screen has been started yet.
        assertEquals("3", ((TextView) launch.findViewById(R.id.tv_skip_time)).getText().toString());
        assertNull(HomeScreens.started());
        assertTrue(backend.requests().stream().anyMatch(r -> r.getPath().startsWith("/img/ad.png")));

        // Three more seconds run the countdown out; with no tap, home starts with no data.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent home = HomeScreens.started();
        assertEquals(NewHomeActivity.class.getName(), home.getComponent().getClassName());
        assertNull(home.getData());
        assertTrue(launch.isFinishing());
    }

    @Test
    public void tapOnTheAdOpensHomeWithTheAdsPage() throws Exception {
        String page = backend.url() + "activity?ln=5";
        LaunchActivity launch = startWithAd(page);

        launch.findViewById(R.id.iv_full_screen_ad_image).performClick();

        // a web page goes home wrapped in the app's own link of type 2, for home to open
        Uri data = HomeScreens.started().getData();
        assertEquals("2", data.getQueryParameter("t"));
        // The web address travels unchanged in the u parameter.
        assertEquals(page, data.getQueryParameter("u"));
        assertTrue(launch.isFinishing());
    }

    @Test
    public void laterStartWithoutAnAdPictureGoesStraightHome() throws Exception {
        laterStart();
        // the stand-in has no ad (404), so the ad fragment has no picture when the two seconds end
        LaunchActivity launch = open(launcher());
        // With no picture, the launch leaves for home on its own, so the test waits for a started
        // activity instead of an ad.
        HomeScreens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        assertEquals(NewHomeActivity.class.getName(), HomeScreens.started().getComponent().getClassName());
        assertTrue(launch.isFinishing());
        // The image container is looked up inside the ad container, so only the ad's own picture
        // area is checked.
        View ad = launch.findViewById(R.id.fl_launch_ad_container).findViewById(R.id.fl_launch_image_container);
        assertFalse(ad.isShown());
        assertTrue(backend.requests().stream().anyMatch(r -> r.getPath().equals("/v3/operationbff/operation/animation/v1/get")));
    }
}
