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
    public void laterStartShowsTheAdWhoseSkipOpensHome() throws Exception {
        // the ad's picture, here a file the stand-in's answer names (the stand-in serves JSON only)
        java.io.File picture = new java.io.File(folder.getRoot(), "ad.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(64, 36, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        HomeScreens.answer(folder.getRoot(), "v3/operationbff/operation/animation/v1/get",
                "{\"code\":0,\"message\":\"\",\"data\":{\"id\":\"a1\",\"show_advertising\":\"1\",\"animation_url\":\"" + picture.getPath() + "\"}}");
        Build.allowedPrivacy();
        // the first start (a first install: to login) and the second (the publicity) are behind the user
        open(launcher());
        HomeScreens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        HomeScreens.started();
        LaunchActivity second = open(launcher());
        HomeScreens.waitFor(() -> second.findViewById(R.id.tv_open_new_version) != null);
        LaunchActivity launch = open(launcher());
        View ad = launch.findViewById(R.id.fl_launch_ad_container).findViewById(R.id.fl_launch_image_container);
        // the ad's picture loads in the time before the launch screen's two seconds end
        android.widget.ImageView image = ad.findViewById(R.id.iv_full_screen_ad_image);
        for (int i = 0; i < 250 && !(image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        HomeScreens.waitFor(ad::isShown);
        System.out.println("DEBUG drawable=" + image.getDrawable() + " finishing=" + launch.isFinishing() + " next=" + shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() + " texts=" + HomeScreens.texts(launch));
        assertTrue(ad.isShown());
        assertTrue(HomeScreens.texts(ad).contains("Ad"));

        ad.findViewById(R.id.ll_skip_container).performClick();
        assertEquals(NewHomeActivity.class.getName(), HomeScreens.started().getComponent().getClassName());
    }
}
