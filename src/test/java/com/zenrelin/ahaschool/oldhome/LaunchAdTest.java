/*
 * Robolectric tests of the launch ad fragment serve an ad document on the backend, attach the
 * fragment with a listener that records its callbacks in actions, and wait for the image to load.
 * Each then calls handleSplashImage and advances the main looper's clock to run the countdown. The
 * recorded list shows what the fragment hands on: "skip" once the countdown ends, or a link built
 * from forward_url on a tap. One test serves no ad and checks that nothing shows or is recorded.
 */
package com.zenrelin.ahaschool.oldhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.view.fragment.LaunchAdFragment;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The older launch ad: its picture from the stand-in, the countdown, the skip and the tap. */
public class LaunchAdTest extends OldHomeTestBase {

    /**
     * JUnit makes a new test instance per method, so each test starts with an empty list.
     */
    private final List<String> actions = new ArrayList<>();

    private LaunchAdFragment showAd(String forwardUrl) throws Exception {
        // animation_url points at the backend's own img/ad.png so the image load can finish, and
        // forward_url is the address the tap test expects back.
        AppHost.answer(folder.getRoot(), "v3/operationbff/operation/animation/v1/get", "{\"code\":0,\"message\":\"\",\"data\":"
                + "{\"id\":\"7\",\"style\":\"1\",\"animation_url\":\"" + backend.url() + "img/ad.png\",\"forward_url\":\"" + forwardUrl + "\"}}");
        LaunchAdFragment ad = attach(listened(LaunchAdFragment.getInstance()));
        // handleSplashImage is called only after this wait, once the load has set
        // adImageLoadSuccess.
        Screens.waitFor(() -> ad.adImageLoadSuccess);
        return ad;
    }

    /** The ad with a listener that notes what it hands on, as the launch screen's does. */
    private LaunchAdFragment listened(LaunchAdFragment ad) {
        ad.setOnActionClickListener(new LaunchAdFragment.OnActionClickListener() {
            @Override
            public void onSkipClick() {
                actions.add("skip");
            }

            @Override
            public void onAdImageClick(String url) {
                actions.add(url);
            }
        });
        return ad;
    }

    @Test
    public void adCountsDownFromThreeThenSkips() throws Exception {
        LaunchAdFragment ad = showAd("ahaschool://app?t=1");
        assertTrue(ad.adImageLoadSuccess);

        ad.handleSplashImage();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.getView().findViewById(R.id.fl_full_screen_container).isShown());
        assertEquals("3", ((TextView) ad.getView().findViewById(R.id.tv_launch_ad_skip_time)).getText().toString());
        assertTrue(actions.isEmpty());

        // Advancing the clock 4 seconds runs the posted countdown ticks from "3" to the end, after
        // which the listener is told to skip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("skip", actions.get(0));
    }

    @Test
    public void tapOnTheAdHandsOnItsPageAsTheAppsLink() throws Exception {
        LaunchAdFragment ad = showAd("https://h5.example/spring");
        ad.handleSplashImage();
        ad.getView().findViewById(R.id.iv_full_screen_ad_image).performClick();

        Uri link = Uri.parse(actions.get(0));
        assertEquals("2", link.getQueryParameter("t"));
        assertEquals("https://h5.example/spring", link.getQueryParameter("u"));
    }

    @Test
    public void withoutAnAdNothingShowsAndTheSkipStaysOff() throws Exception {
        // the stand-in has no ad document: the presenter reports the failure
        LaunchAdFragment ad = attach(listened(LaunchAdFragment.getInstance()));
        // With no ad there is no image flag to wait on, so the test waits for the request itself
        // to reach the backend.
        Screens.waitFor(() -> sent("/v3/operationbff/operation/animation/v1/get"));
        ad.handleSplashImage();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertFalse(ad.adImageLoadSuccess);
        assertFalse(ad.getView().findViewById(R.id.ll_launch_ad_skip_container).isShown());
        assertTrue(actions.isEmpty());
        // With no ad loaded, a tap on the image reaches no listener method.
        ad.getView().findViewById(R.id.iv_full_screen_ad_image).performClick();
        assertTrue(actions.isEmpty());
    }
}
