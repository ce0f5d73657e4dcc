/*
 * Covers the older short-video area and the list of collected short videos, signed in and signed
 * out. The area is opened at a fixed server timestamp and a selected video. The tests check that
 * the timestamp reaches the list requests and the collected screen, that the selected video starts
 * after the mobile-data prompt, and that thumb and favourite taps go to the backend or to the
 * login. Jzvd keeps its players and its prompt-shown flag in static state, so both are reset after
 * each test.
 */
package com.zenrelin.ahaschool.oldaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.view.common.DialogNonWifiPlayTipsFragment;
import com.zenrelin.ahaschool.view.activity.ShortVideoCollectActivity;
import com.zenrelin.ahaschool.view.activity.ShortVideoListActivity;
import com.zenrelin.ahaschool.view.adapter.ShortVideoListRecyclerAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jzvd.Jzvd;

/** The older short-video area and the collected short videos, on the stand-in's videos. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoScreensTest extends OldScreensTestBase {

    @After
    public void releasePlayers() {
        // Releases every player Jzvd holds statically so one test's player does not carry into the
        // next.
        Jzvd.releaseAllVideos();
        // Clears the flag that records the mobile-data prompt as shown; left set, a later test
        // could miss the prompt it waits for.
        Jzvd.WIFI_TIP_DIALOG_SHOWED = false;
    }

    private static Activity startArea() {
        Bundle bundle = new Bundle();
        // The area takes the server timestamp as a long and the selected video id sv-2; both feed
        // the requests and players checked below.
        bundle.putLong(ShortVideoListActivity.ARG_SERVER_TIMESTAMP, 1700000000L);
        bundle.putString(ShortVideoListActivity.ARG_SELECTED_VIDEO_ID, "sv-2");
        return start(ShortVideoListActivity.class, bundle);
    }

    @Test
    public void theAreaShowsItsCategoriesAndTheirVideosAndCountsAThumb() throws Exception {
        logIn();
        Activity area = startArea();
        assertTrue(shows(area, "Recommended") && shows(area, "Songs"));
        assertTrue(shows(area, "Counting to ten") && shows(area, "The colour song"));
        // The category list request carries type 0 and the timestamp given at start.
        assertTrue(backend.requests().stream().anyMatch(r -> r.getRequestUrl().encodedPath().endsWith("smallvideo/all")
                && "0".equals(r.getRequestUrl().queryParameter("type")) && "1700000000".equals(r.getRequestUrl().queryParameter("time_stamp"))));
        // the video the area was opened at is the one that starts (on mobile data, once the user agrees)
        assertTrue(waitFor(() -> ((AppCompatActivity) area).getSupportFragmentManager().findFragmentByTag(DialogNonWifiPlayTipsFragment.class.getSimpleName()) != null));
        DialogNonWifiPlayTipsFragment tips = (DialogNonWifiPlayTipsFragment) ((AppCompatActivity) area).getSupportFragmentManager()
                .findFragmentByTag(DialogNonWifiPlayTipsFragment.class.getSimpleName());
        // a panel of its own over the player, its message above the buttons
        assertTrue(tips.requireView().getBackground() != null && AppHost.onScreen(tips.requireView().findViewById(R.id.tv_non_wifi_play_tips_content)));
        assertTrue(AppHost.onScreen(tips.requireView().findViewById(R.id.tv_non_wifi_play_tips_confirm)));
        // Confirming in the prompt's own dialog window lets the selected video begin.
        tap(tips.getDialog().getWindow().getDecorView(), R.id.tv_non_wifi_play_tips_confirm);
        RecyclerView videos = ((UltimateRecyclerView) area.findViewById(R.id.ultimate_recycler_view)).mRecyclerView;
        // The player at adapter position 1 is the one now preparing.
        assertEquals(Jzvd.STATE_PREPARING, ((ShortVideoListRecyclerAdapter.ViewHolder) videos.findViewHolderForAdapterPosition(1)).videoPlayer.state);
        View root = area.getWindow().getDecorView();
        // The thumb tap sends smallvideo/thumbsup/updated and the shown count becomes 4.
        tap(root, R.id.ll_short_video_thumb_container);
        assertTrue(waitFor(() -> sent("smallvideo/thumbsup/updated")));
        assertTrue(hasText(root.findViewById(R.id.tv_short_video_thumb_count), "4"));
        // full screen, then Back: the video goes back to its row and the area stays
        Jzvd player = ((ShortVideoListRecyclerAdapter.ViewHolder) videos.findViewHolderForAdapterPosition(1)).videoPlayer;
        // The row the player sits in is kept, to check it is put back there after full screen.
        ViewGroup row = (ViewGroup) player.getParent();
        // Full screen is entered through the player's own button, which sets screen to
        // SCREEN_FULLSCREEN.
        player.findViewById(R.id.view_click_enter_fullscreen).performClick();
        assertEquals(Jzvd.SCREEN_FULLSCREEN, player.screen);
        // Back first leaves full screen instead of closing the area.
        area.onBackPressed();
        // Idling the main looper lets pending main-thread work run before the player's state is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Jzvd.SCREEN_NORMAL, player.screen);
        assertTrue(player.getParent() == row && AppHost.onScreen(player) && !area.isFinishing());
    }

    @Test
    public void aThumbOrAFavouriteSignedOutOpensTheLogin() throws Exception {
        // Without logIn, the favourite tap opens a login screen and sends no collect request.
        Activity area = startArea();
        assertTrue(shows(area, "Counting to ten"));
        tap(area.getWindow().getDecorView(), R.id.ll_short_video_collection_container);
        // Only that the started screen's name contains Login is checked.
        assertTrue(nextStarted().contains("Login"));
        assertFalse(sent("smallvideo/collect/updated"));
    }

    @Test
    public void theAreasFavouritesListTheCollectedVideosAndTakeOneOff() throws Exception {
        logIn();
        Activity area = startArea();
        // The favourites entry is found as the tool-bar child holding the text Favourited; if
        // several match, the last one is kept.
        ViewGroup toolBar = area.findViewById(R.id.tool_bar);
        View favourites = null;
        for (int i = 0; i < toolBar.getChildCount(); i++) {
            if (hasText(toolBar.getChildAt(i), "Favourited")) {
                favourites = toolBar.getChildAt(i);
            }
        }
        tap(favourites, View.NO_ID);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // the collected list opens at the server timestamp the area was opened with
        assertEquals(ShortVideoCollectActivity.class.getName(), opened.getComponent().getClassName());
        // The area passes its own server timestamp to the collected screen as a long under
        // argumentBundleExtra.
        assertEquals(1700000000L, opened.getBundleExtra("argumentBundleExtra").getLong(ShortVideoCollectActivity.ARG_SERVER_TIMESTAMP));
        // The started Intent itself builds the collected screen, so it gets exactly what the area
        // sent.
        Activity collected = Robolectric.buildActivity(ShortVideoCollectActivity.class, opened).setup().get();
        assertTrue(shows(collected, "Counting to ten") && shows(collected, "The colour song"));
        // the list is asked as it stood at that timestamp
        assertTrue(backend.requests().stream().anyMatch(r -> r.getRequestUrl().encodedPath().endsWith("user/smallvideo/collect/all")
                && "1700000000".equals(r.getRequestUrl().queryParameter("time_stamp"))));
        View root = collected.getWindow().getDecorView();
        // The video starts as Favourited on this list; the tap takes it off and the label turns to
        // Favourite.
        assertTrue(hasText(root.findViewById(R.id.tv_short_video_collection_count), "Favourited"));
        tap(root, R.id.ll_short_video_collection_container);
        assertTrue(waitFor(() -> sent("smallvideo/collect/updated")));
        assertTrue(hasText(root.findViewById(R.id.tv_short_video_collection_count), "Favourite"));
        // Favourite is part of Favourited, so the label is also checked not to still read
        // Favourited.
        assertFalse(hasText(root.findViewById(R.id.tv_short_video_collection_count), "Favourited"));
    }

    @Test
    public void theCollectedListSignedOutAsksForTheLoginFirst() throws Exception {
        // Started signed out, the collected list shows the login guide instead of its videos.
        Activity collected = start(ShortVideoCollectActivity.class);
        assertTrue(shows(collected, "Log in to see more"));
        // No collect-list request is sent while signed out.
        assertFalse(sent("user/smallvideo/collect/all"));
        tap(collected.getWindow().getDecorView(), R.id.tv_login_guide_button);
        // The guide's button opens a screen whose name contains Login.
        assertTrue(nextStarted().contains("Login"));
    }
}
