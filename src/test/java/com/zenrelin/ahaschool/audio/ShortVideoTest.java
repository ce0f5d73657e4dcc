/*
 * Drives the short-video screens end to end under Robolectric. Each test points the app's backend
 * server at canned answers, opens the play page or the favourites list through the app's own page
 * router, and then checks the views with the AudioScreens and AppHost helpers. AppHost.restart
 * replaces the server mid-test and returns the new one. The field must therefore always hold the
 * latest server, or tearDown would stop the wrong one. playPage bundles the sign-in, Wi-Fi and
 * list answer that most player tests need. The full-screen tests run under a landscape qualifier
 * so the player has its full-screen layout.
 */
package com.zenrelin.ahaschool.audio;

import static com.zenrelin.ahaschool.audio.AudioScreens.open;
import static com.zenrelin.ahaschool.audio.AudioScreens.shows;
import static com.zenrelin.ahaschool.audio.AudioScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.ShortVideoPlayActivity;
import com.zenrelin.ahaschool.view.fragment.DialogShortVideoLoginGuideFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/** Short videos: the player page with its list, the collected videos. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest {

    /**
     * Reassigned by playPage and by the favourites test whenever the server is restarted, so
     * tearDown always stops the server that is running.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Each test starts from the default data AudioScreens.start serves; the guest test relies
        // on that list holding both the sky and the bees videos.
        backend = AudioScreens.start();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stop(backend);
    }

    /** Video v1, which the player can start; its answer's other fields follow it. */
    private static final String SKY = "{\"id\":\"v1\",\"title\":\"Why is the sky blue\",\"status\":1,\"video_url\":\"http://127.0.0.1:9/sky.mp4\"";

    /** A signed-in user on Wi-Fi opens the play page of v1, the list answer holding this video; its title shows. */
    private Activity playPage(String video) throws Exception {
        // The given JSON becomes the only element of data, so the page sees exactly one video.
        // Callers pass SKY closed with "}" or with extra fields before the brace. The restart
        // comes before open because the page asks for its list as it starts.
        backend = AppHost.restart(backend, Screens.dataWith("audio", "v3/appbff/shortvideo/list", "{\"code\":0,\"message\":\"\",\"data\":[" + video + "]}"));
        // Login and Wi-Fi are set before the page opens; without login the page shows the login
        // guide instead of playing, as the first test shows.
        AppHost.login();
        AudioScreens.onWifi();
        Activity page = open(host -> CommonPageExchange.goShortVideoPlayPage(host, "v1", "test"));
        // Waiting for the title means the list answer has arrived and been bound before any test
        // reads the player.
        assertTrue(waitFor(() -> shows(page, "Why is the sky blue")));
        return page;
    }

    @Test
    public void playPageShowsTheVideoAndGuidesAGuestToLogIn() throws Exception {
        // No login here, so the page is opened as a guest against the default list.
        Activity page = open(host -> CommonPageExchange.goShortVideoPlayPage(host, "v1", "test"));
        assertTrue(waitFor(() -> shows(page, "Why is the sky blue") && shows(page, "How bees dance")));
        // each video of the list with its cover
        RecyclerView videos = page.findViewById(R.id.recycler_view);
        // Position 1 is the second video of the list; its holder exists once the list is laid out,
        // which the wait above ensures.
        View cover = videos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_short_video_recommend_pic);
        // Sizes above one pixel show the cover got a real size from layout instead of collapsing
        // to nothing.
        assertTrue(AppHost.onScreen(cover) && cover.getWidth() > 1 && cover.getHeight() > 1);
        // a guest's first video: the login guide instead of playing, saying why, with its login button
        View guide = AudioScreens.dialog(page, DialogShortVideoLoginGuideFragment.class);
        assertTrue(guide != null);
        assertTrue(AppHost.onScreen(guide.findViewById(R.id.tv_short_video_login_guide_text))
                && AppHost.onScreen(guide.findViewById(R.id.tv_short_video_login_guide_login)));
    }

    @Test
    public void playPageKeepsItsTitleAndButtonsAfterFullScreen() throws Exception {
        // a video the player can start
        Activity page = playPage(SKY + "}");
        // The player and the views in parts are looked up before going full screen, so the checks
        // after the back key test those same objects laid out back on the page.
        Jzvd player = page.findViewById(R.id.video_player);
        // the player, its title and the favourite button below it
        View[] parts = {player, page.findViewById(R.id.tv_short_video_play_title), page.findViewById(R.id.iv_short_video_collection_icon)};
        // a tap on the video takes it full screen, the back key brings it back to its page
        page.findViewById(R.id.view_click_enter_fullscreen).performClick();
        assertEquals(Jzvd.SCREEN_FULLSCREEN, player.screen);
        // The back key goes to the activity; idle lets the work it posts finish before the screen
        // mode and visibility are read.
        page.onBackPressed();
        AudioScreens.idle();
        assertEquals(Jzvd.SCREEN_NORMAL, player.screen);
        for (View part : parts) {
            assertTrue(AppHost.seen(part));
        }
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void fullScreenBackIsApartFromPlayAndLeavesFullScreenPlaying() throws Exception {
        Activity page = playPage(SKY + "}");
        Jzvd player = page.findViewById(R.id.video_player);
        // The player must be playing before the full-screen touch; the assertion pins that
        // precondition.
        AppHost.firstFrame(player);
        assertEquals(Jzvd.STATE_PLAYING, player.state);
        // a finger on the full-screen button takes the playing video full screen, with its bar: back apart from the play button
        AppHost.touch(player.findViewById(R.id.fullscreen));
        AudioScreens.idle();
        assertEquals(Jzvd.SCREEN_FULLSCREEN, player.screen);
        View back = player.findViewById(R.id.back);
        View play = player.findViewById(R.id.iv_video_player_play);
        assertTrue(AppHost.seen(back) && AppHost.seen(play));
        // The on-screen rectangles of back and play must not overlap, so a finger on back cannot
        // land on play.
        assertFalse(Rect.intersects(AppHost.place(back), AppHost.place(play)));
        // a finger on back leaves full screen, and the video plays on
        AppHost.touch(back);
        AudioScreens.idle();
        assertEquals(Jzvd.SCREEN_NORMAL, player.screen);
        // The playing state after leaving full screen shows the back touch changed only the screen
        // mode.
        assertEquals(Jzvd.STATE_PLAYING, player.state);
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void fullScreenWithRecommendationsShowsTheSwipeUpGuideAndAFingerHidesIt() throws Exception {
        // a video with recommended videos after it
        Activity page = playPage(SKY + ",\"recommend_video_list\":[{\"id\":\"r1\",\"title\":\"Why is the sea salty\",\"status\":1,\"video_url\":\"http://127.0.0.1:9/sea.mp4\"},"
                + "{\"id\":\"r2\",\"title\":\"Where does rain come from\",\"status\":1,\"video_url\":\"http://127.0.0.1:9/rain.mp4\"}]}");
        // The two recommended videos ride inside the sky video's answer, appended to SKY before
        // its closing brace; the test expects the guide to appear in full screen because of them.
        Jzvd player = page.findViewById(R.id.video_player);
        AppHost.firstFrame(player);
        // a finger on the full-screen button: the guide tells the user to swipe up for the recommended videos
        AppHost.touch(player.findViewById(R.id.fullscreen));
        AudioScreens.idle();
        assertEquals(Jzvd.SCREEN_FULLSCREEN, player.screen);
        View guide = player.findViewById(R.id.cl_short_video_play_recommend_guide);
        assertTrue(AppHost.seen(guide) && AppHost.seen(Screens.find(guide, "Swipe up for more recommended videos")));
        // a finger on it hides it
        AppHost.touch(guide);
        // isShown is false once the guide or any parent is hidden, so this holds however the touch
        // hides it.
        assertFalse(guide.isShown());
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void aVideoPlayedToItsEndStopsAtItsEnd() throws Exception {
        Activity page = playPage(SKY + "}");
        Jzvd player = page.findViewById(R.id.video_player);
        AppHost.firstFrame(player);
        assertEquals(Jzvd.STATE_PLAYING, player.state);
        // the media player tells the player its video has ended
        shadowOf(((JZMediaSystem) player.mediaInterface).mediaPlayer).invokeCompletionListener();
        AudioScreens.idle();
        assertEquals(Jzvd.STATE_AUTO_COMPLETE, player.state);
        // After completion the player and its title stay laid out on the page.
        assertTrue(AppHost.seen(player) && AppHost.seen(page.findViewById(R.id.tv_short_video_play_title)));
    }

    @Test
    public void collectListShowsASignedInUsersVideos() throws Exception {
        // signed in as the login flow does with the stand-in's answer
        AppHost.login();
        // Only the login is set; the favourites answer comes from the default data, which holds
        // the kept rainbow video.
        Activity page = open(host -> CommonPageExchange.goShortVideoCollectListActivity(host));
        assertTrue(waitFor(() -> shows(page, "Kept Rainbow")));
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void favouritesFromThePlayPageShowTheBarAndEachNameBelowItsPicture() throws Exception {
        // a signed-in user on the play page with two kept videos puts a finger on Favourites
        Activity play = playPage(SKY + "}");
        // The restart happens after the play page is up. The page keeps its list, while the
        // favourites page opened next reads the two kept videos from the new server.
        backend = AppHost.restart(backend, Screens.dataWith("audio", "v3/appbff/user/video/collect/all",
                "{\"code\":0,\"message\":\"\",\"cursor\":\"\",\"data\":[{\"id\":\"v3\",\"title\":\"Kept Rainbow\",\"status\":1},{\"id\":\"v4\",\"title\":\"Kept Volcano\",\"status\":1}]}"));
        AppHost.touch(play.findViewById(R.id.tv_short_video_play_collect));
        // next returns the activity that the touch on Favourites started.
        Activity page = AudioScreens.next(play);
        assertTrue(waitFor(() -> shows(page, "Kept Rainbow") && shows(page, "Kept Volcano")));
        // the bar: its back and its title
        View back = page.findViewById(R.id.iv_title_bar_back);
        TextView title = page.findViewById(R.id.tv_title_bar_text);
        assertTrue(AppHost.seen(back) && AppHost.seen(title));
        assertEquals("Favourites", title.getText().toString());
        // each video's name below its picture
        RecyclerView videos = page.findViewById(R.id.recycler_view);
        for (int i = 0; i < 2; i++) {
            View item = videos.findViewHolderForAdapterPosition(i).itemView;
            View picture = item.findViewById(R.id.iv_course_list_pic);
            View name = item.findViewById(R.id.tv_course_list_name);
            assertTrue(AppHost.seen(picture) && AppHost.seen(name));
            // Comparing the name's top with the picture's bottom in screen coordinates proves the
            // name sits below the picture, for both items.
            assertTrue(AppHost.place(name).top >= AppHost.place(picture).bottom);
        }
        // a finger on a video opens it, a finger on back closes the page
        AppHost.touch(videos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_course_list_pic));
        // The started intent is read off the favourites page's shadow, so only the launch target
        // is checked, not the opened page.
        assertEquals(ShortVideoPlayActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        AppHost.touch(back);
        // The title bar's back finishes the page.
        assertTrue(page.isFinishing());
    }
}
