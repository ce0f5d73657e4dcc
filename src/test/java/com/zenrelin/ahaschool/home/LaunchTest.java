package com.zenrelin.ahaschool.home;

import static com.zenrelin.ahaschool.home.HomeScreens.launcher;
import static com.zenrelin.ahaschool.home.HomeScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.view.activity.NewLoginFullScreenActivity;
import com.zenrelin.ahaschool.view.activity.LaunchActivity;
import com.zenrelin.ahaschool.view.activity.NewHomeActivity;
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

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        HomeScreens.newProcess();
        backend = HomeScreens.start(folder.getRoot());
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stop(backend);
    }

    @Test
    public void firstStartAsksForPrivacyConsentThenOpensLogin() throws Exception {
        open(launcher());
        AlertDialog privacy = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        // nothing goes to the backend before consent
        assertEquals(0, backend.requests().size());

        privacy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HomeScreens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        assertTrue(Build.isAllowPrivacy());
        assertEquals(NewLoginFullScreenActivity.class.getName(), HomeScreens.started().getComponent().getClassName());
        assertTrue(backend.requests().stream().anyMatch(r -> r.getPath().startsWith("/v3/appbff/config/v2/get")));
    }

    @Test
    public void laterStartWithoutAnAdPictureGoesStraightHome() throws Exception {
        Build.allowedPrivacy();
        // the first start (a first install: to login) and the second (the publicity) are behind the user
        open(launcher());
        HomeScreens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        HomeScreens.started();
        LaunchActivity second = open(launcher());
        HomeScreens.waitFor(() -> second.findViewById(R.id.tv_open_new_version) != null);

        // the stand-in has no ad (404), so the ad fragment has no picture when the two seconds end
        LaunchActivity launch = open(launcher());
        HomeScreens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        assertEquals(NewHomeActivity.class.getName(), HomeScreens.started().getComponent().getClassName());
        assertTrue(launch.isFinishing());
        View ad = launch.findViewById(R.id.fl_launch_ad_container).findViewById(R.id.fl_launch_image_container);
        assertFalse(ad.isShown());
        assertTrue(backend.requests().stream().anyMatch(r -> r.getPath().equals("/v3/operationbff/operation/animation/v1/get")));
    }
}
