/*
 * Opens CourseDetailActivity through CommonPageExchange for course ids whose answers differ. It
 * covers the title and outline, an error answer, a banner trailer's player buttons, and a banner
 * made of pictures. The trailer test registers media info with ShadowMediaPlayer before playing,
 * and the picture test restarts the backend with rewritten data. After each test all Jzvd players
 * are released and the static Wi-Fi tip flag is cleared.
 */
package com.zenrelin.ahaschool.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.tmall.ultraviewpager.UltraViewPager;
import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.view.common.DialogNonWifiPlayTipsFragment;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity;
import com.zenrelin.ahaschool.view.widget.videoplayer.ListVideoPlayer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.stream.IntStream;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/** The course detail page, opened as the app opens it, on the stand-in's course 101. */
public class CourseDetailTest extends CourseScreenTest {

    @Test
    public void showsTheCourseAndItsOutline() throws Exception {
        CommonPageExchange.goCourseDetailPage(host(), "101");
        CourseDetailActivity activity = openStarted(CourseDetailActivity.class);
        // The detail page asks for the course by video_group_id.
        assertTrue(requested("v3/appbff/course/v1/get?video_group_id=101"));
        // The toolbar shows the short name "Colours", while the longer title "Colours of the sea"
        // appears among the page's texts.
        assertEquals("Colours", activity.getToolBar().getTitle().toString());
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Colours of the sea"));
        // it opens on its introduction; for a single course the outline tab lists the lessons
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        Screens.click(activity, "Outline");
        // The tab switch gets frames to lay out before the texts are read again.
        AppHost.frames(activity.getWindow().getDecorView(), 1000);
        shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("1. Blue whales"));
    }

    @Test
    public void anErrorAnswerShowsItsMessage() throws Exception {
        // course 102: the stand-in answers with an error
        CommonPageExchange.goCourseDetailPage(host(), "102");
        CourseDetailActivity activity = openStarted(CourseDetailActivity.class);
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Course is offline"));
        // On an error answer the buy bar is GONE, which is more than just being empty.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_buy_bottom_button_root_container).getVisibility());
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void bannersTrailerPlaysMutesAndGoesFullScreenFromItsButtons() throws Exception {
        // ShadowMediaPlayer can only prepare a data source it has media info for; this registers
        // the trailer's URL with a 60000 ms duration and a 0 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:9/colours-trailer.mp4"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // course 103: a trailer before its pictures
        CommonPageExchange.goCourseDetailPage(host(), "103");
        CourseDetailActivity activity = openStarted(CourseDetailActivity.class);
        ListVideoPlayer player = activity.findViewById(R.id.view_course_detail_banner_container).findViewById(R.id.video_player);
        assertTrue(AppHost.seen(player.startButton));
        AppHost.touch(player.startButton);
        // on mobile data the player asks first, and the user agrees
        AppHost.touch(dialog(activity, DialogNonWifiPlayTipsFragment.class).getDialog().findViewById(R.id.tv_non_wifi_play_tips_confirm));
        // the window hands the player its video surface: the trailer plays with sound, and the volume button mutes it
        AppHost.firstFrame(player);
        View volume = player.findViewById(R.id.iv_video_player_non_fullscreen_volume);
        View fullscreen = player.findViewById(R.id.iv_video_player_non_fullscreen_fullscreen);
        // A selected volume button means the trailer is playing with sound.
        assertTrue(AppHost.seen(volume) && AppHost.seen(fullscreen) && volume.isSelected());
        AppHost.touch(volume);
        assertFalse(volume.isSelected());
        // the engine sets the volume on its own thread
        waitFor(() -> shadowOf(((JZMediaSystem) player.mediaInterface).mediaPlayer).getLeftVolume() == 0f);
        assertEquals(0f, shadowOf(((JZMediaSystem) player.mediaInterface).mediaPlayer).getLeftVolume(), 0f);
        AppHost.touch(fullscreen);
        // The player's screen field holds its mode, and the fullscreen button must switch it to
        // Jzvd.SCREEN_FULLSCREEN.
        assertEquals(Jzvd.SCREEN_FULLSCREEN, player.screen);
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void bannerShowsThePicturesOfACourseWithNoTrailer() throws Exception {
        // course 104: two pictures and no trailer, its pictures on the stand-in
        String course = new String(Files.readAllBytes(Paths.get(getClass().getResource("/backend/course/v3/appbff/course/v1/get/video_group_id=104.json").toURI())), StandardCharsets.UTF_8);
        backend = AppHost.restart(backend, Screens.dataWith("course", "v3/appbff/course/v1/get/video_group_id=104", course.replace("http://127.0.0.1:9/", backend.url())));
        CommonPageExchange.goCourseDetailPage(host(), "104");
        CourseDetailActivity activity = openStarted(CourseDetailActivity.class);
        ViewGroup pages = ((UltraViewPager) activity.findViewById(R.id.view_course_detail_banner_container)).getViewPager();
        // a picture is seen once it has come
        waitFor(() -> IntStream.range(0, pages.getChildCount()).anyMatch(page -> pictureSeen(pages.getChildAt(page))), 250);
        assertTrue(IntStream.range(0, pages.getChildCount()).anyMatch(page -> pictureSeen(pages.getChildAt(page))));
    }

    /** Whether the banner's page shows its picture, seen and loaded. */
    private static boolean pictureSeen(View page) {
        ImageView picture = page.findViewById(R.id.iv_course_detail_cover);
        return AppHost.seen(picture) && picture.getDrawable() != null && picture.getDrawable().getIntrinsicWidth() > 0 && picture.getDrawable().getIntrinsicHeight() > 0;
    }

    @After
    public void releasePlayers() {
        // Stops any player left running; WIFI_TIP_DIALOG_SHOWED is a static flag, so it is reset
        // here to give each test the same start.
        Jzvd.releaseAllVideos();
        Jzvd.WIFI_TIP_DIALOG_SHOWED = false;
    }
}
