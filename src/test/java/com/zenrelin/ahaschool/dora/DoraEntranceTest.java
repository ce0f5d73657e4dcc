/*
 * Checks that home shows the Dora entrance once both the config flag and the billboard-41 switch
 * are open, and that tapping it offers to link the signed-in number. setUp signs in with country
 * code "86" but does not log in to Dora. openEntrance makes a first home visit that consumes its
 * own intent, so a second goHome starts a fresh home screen. The link dialog is found with
 * DoraScreens.dialog and read through its view.
 */
package com.zenrelin.ahaschool.dora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.NewHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import backend.BackendServer;

/** Home shows Dora's entrance when the config and the entrance switch (billboard 41) open it; it offers linking monki.ai. */
@RunWith(RobolectricTestRunner.class)
public class DoraEntranceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // The home area is copied after dora, so its documents replace any dora file with the same
        // relative path.
        backend = DoraScreens.start(folder.getRoot(), "home");
        DoraScreens.signIn("86");
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stop(backend);
    }

    @Test
    public void homeEntranceOffersMonkiBindingWhichLinks() throws Exception {
        // the first visit (openEntrance) kept the config and the entrance switch; the user comes back
        DoraScreens.openEntrance(folder.getRoot(), backend);
        CommonPageExchange.goHome(DoraScreens.host(), null);
        // The next queued intent is the second goHome, since openEntrance already took the first.
        NewHomeActivity home = DoraScreens.openStarted();
        DoraScreens.waitFor(() -> home.findViewById(R.id.iv_new_home_dora_entrance).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_new_home_dora_entrance).getVisibility());

        home.findViewById(R.id.iv_new_home_dora_entrance).performClick();
        // Without a Dora login the entrance opens the link dialog rather than the panel.
        DoraScreens.waitFor(() -> DoraScreens.dialog(home, DialogMonkiBindFragment.class) != null);
        View dialog = DoraScreens.dialog(home, DialogMonkiBindFragment.class).requireView();
        // The dialog shows MOBILE masked, with its first three and last four digits kept.
        assertTrue(DoraScreens.texts(dialog).toString().contains("138****8000"));
        // on its own panel over home
        assertTrue(dialog.getBackground() != null && AppHost.onScreen(dialog.findViewById(R.id.tv_monki_bind_submit)));
        dialog.findViewById(R.id.tv_monki_bind_submit).performClick();
        // The success toast comes after the link request answers, and the account then counts as
        // logged in.
        DoraScreens.waitFor(() -> "关联成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(DoraAccountManager.isLogin());
        assertEquals("关联成功", ShadowToast.getTextOfLatestToast());
    }
}
