/*
 * Writes a config answer with code 50200 and a redirect address, opens home, and expects the next
 * started screen to be SystemUpgradingActivity. That page's WebView must load the redirect's path
 * with ln, fullscreen and statusbar each set to 1. webView searches the view tree for the WebView.
 */
package com.zenrelin.ahaschool.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zenrelin.ahaschool.view.web.SystemUpgradingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The backend's "system upgrading" answer (code 50200) opens SystemUpgradingActivity on its page. */
@RunWith(RobolectricTestRunner.class)
public class SystemUpgradingTest extends HomeTestBase {

    @Test
    public void upgradingAnswerOpensTheUpgradePageFullScreen() throws Exception {
        // The answer is written before home opens so that its config request receives it.
        HomeScreens.answer(folder.getRoot(), "v3/appbff/config/v2/get",
                "{\"code\":50200,\"message\":\"\",\"redirect_url\":\"https://example.org/upgrading\"}");
        openHome();
        HomeScreens.waitFor(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent next = HomeScreens.started();
        assertEquals(SystemUpgradingActivity.class.getName(), next.getComponent().getClassName());
        Activity page = HomeScreens.open(next);
        // The WebView can exist before it has loaded anything, so the test waits for both the view
        // and a loaded address.
        HomeScreens.waitFor(() -> webView(page.getWindow().getDecorView()) != null
                && shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl() != null);
        Uri loaded = Uri.parse(shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl());
        // Only the path is compared with the redirect; the three flags are added on the way to the
        // page.
        assertEquals("/upgrading", loaded.getPath());
        assertEquals("1", loaded.getQueryParameter("ln"));
        assertEquals("1", loaded.getQueryParameter("fullscreen"));
        assertEquals("1", loaded.getQueryParameter("statusbar"));
    }

    /**
     * Searches depth first in child order and returns the first WebView found, or null when the
     * tree has none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
