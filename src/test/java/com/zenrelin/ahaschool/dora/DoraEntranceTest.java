package com.zenrelin.ahaschool.dora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.framework.Build;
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

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.io.File;

import backend.BackendServer;

/** Home shows Dora's entrance when the config and the entrance switch (billboard 41) open it; it offers linking monki.ai. */
@RunWith(RobolectricTestRunner.class)
public class DoraEntranceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = DoraScreens.start(folder.getRoot(), "home");
        File config = new File(folder.getRoot(), "v3/appbff/config/v2/get.json");
        DoraScreens.answer(folder.getRoot(), "v3/appbff/config/v2/get", new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8)
                .replace("\"data\":{", "\"data\":{\"is_open_dora_ai\":true,"));
        DoraScreens.answer(folder.getRoot(), "v3/operationbff/resource/conf/get/types=41",
                "{\"code\":0,\"message\":\"\",\"data\":[{\"id\":\"9\",\"type\":\"41\",\"config\":\"{\\\"isOpen\\\":true}\"}]}");
        Build.allowedPrivacy();
        DoraScreens.signIn("86");
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stop(backend);
    }

    @Test
    public void homeEntranceOffersMonkiBindingWhichLinks() throws Exception {
        // the first visit keeps the config and the entrance switch; the entrance shows when the user comes back
        CommonPageExchange.goHome(DoraScreens.host(), null);
        DoraScreens.openStarted();
        DoraScreens.waitFor(() -> backend.requests().stream().filter(r -> r.getPath().startsWith("/v3/appbff/config/v2/get")
                || r.getPath().startsWith("/v3/operationbff/resource/conf/get")).count() == 2);
        CommonPageExchange.goHome(DoraScreens.host(), null);
        NewHomeActivity home = DoraScreens.openStarted();
        DoraScreens.waitFor(() -> home.findViewById(R.id.iv_new_home_dora_entrance).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_new_home_dora_entrance).getVisibility());

        home.findViewById(R.id.iv_new_home_dora_entrance).performClick();
        DoraScreens.waitFor(() -> DoraScreens.dialog(home, DialogMonkiBindFragment.class) != null);
        View dialog = DoraScreens.dialog(home, DialogMonkiBindFragment.class).requireView();
        assertTrue(DoraScreens.texts(dialog).toString().contains("138****8000"));
        dialog.findViewById(R.id.tv_monki_bind_submit).performClick();
        DoraScreens.waitFor(() -> "关联成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(DoraAccountManager.isLogin());
        assertEquals("关联成功", ShadowToast.getTextOfLatestToast());
    }
}
