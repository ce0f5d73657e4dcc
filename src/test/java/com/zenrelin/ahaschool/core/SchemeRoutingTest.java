package com.zenrelin.ahaschool.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.framework.SchemeManager;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.activity.NewHomeActivity;
import com.zenrelin.ahaschool.view.viewmodel.BasicConfigViewModel;
import com.zenrelin.ahaschool.view.web.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import backend.BackendServer;

/** SchemeManager's routing of the codes it knows and of those it does not. */
@RunWith(RobolectricTestRunner.class)
public class SchemeRoutingTest {

    private BackendServer backend;

    @Before
    public void loadConfig() throws Exception {
        backend = AppHost.start(new File(getClass().getResource("/backend/core").toURI()));
        // the start loads the basic config before any route is taken
        new BasicConfigViewModel().loadBasicConfigData(true);
        // Polls at most 50 times, 20 ms apart, and idles the main looper each time so that the
        // posted result is applied, which allows about one second in all. If the config is still
        // empty after that, the loop just ends and the test runs anyway.
        for (int i = 0; i < 50 && ConfigInfoManager.getInstance().getBasicDataConfigBean().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void stopBackend() throws Exception {
        AppHost.stop(backend);
    }

    private String route(String link) {
        // every caller routes from the screen in front
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        SchemeManager.process(screen, link);
        // This is null when nothing was started, and the next line then fails with a
        // NullPointerException.
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void anUnknownCodeGoesHomeAndAKnownOneTakesItsRoute() {
        // An unknown code such as t=9999, and a link with no t at all, both fall back to
        // NewHomeActivity.
        assertEquals(NewHomeActivity.class.getName(), route("ahaschool://app?t=9999&ln=1"));
        assertEquals(NewHomeActivity.class.getName(), route("ahaschool://app?ln=1"));
        // Code t=2 is a known route to WebActivity; the page address travels URL-encoded in u.
        assertEquals(WebActivity.class.getName(), route("ahaschool://app?t=2&ln=1&u=https%3A%2F%2Fexample.org%2Fpage"));
    }
}
