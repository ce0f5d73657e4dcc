package com.zenrelin.ahaschool.home;

import static com.zenrelin.ahaschool.home.HomeScreens.launcher;
import static com.zenrelin.ahaschool.home.HomeScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.view.activity.NewLoginFullScreenActivity;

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
}
