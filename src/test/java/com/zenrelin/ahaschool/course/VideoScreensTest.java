/*
 * Robolectric tests drive the video lesson screens from start to finish. Each test registers fake
 * media for an address with video(), asks CommonPageExchange to start a screen, and opens the
 * activity the app queued. It then advances the main looper, and sometimes real time, so the Jzvd
 * player moves through its states. The controller from open() is kept in screen so leaveScreen()
 * can take it down after the test. Some tests restart backend with their own course or product
 * data before opening a screen, and the assertions read player state, dialogs, on-screen places
 * and the requests made.
 */
package com.zenrelin.ahaschool.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.NewCourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.activity.QdlLessonPlayActivity;
import com.zenrelin.ahaschool.view.activity.TvPlayDeviceListActivity;
import com.zenrelin.ahaschool.view.fragment.DialogCoursePurchaseFragment;
import com.zenrelin.ahaschool.view.fragment.DialogLessonPlayCompleteFragment;
import com.zenrelin.ahaschool.view.fragment.DialogLessonSittingAdjustmentFragment;
import com.zenrelin.ahaschool.view.fragment.DialogPaymentFragment;
import com.zenrelin.ahaschool.view.fragment.DialogQdlAbandonTipsFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

import static org.robolectric.Shadows.shadowOf;

/** The video lesson screens: the lesson room, a step's video and TV casting. */
public class VideoScreensTest extends CourseScreenTest {

    /**
     * Null unless open() ran in this test, because JUnit builds a fresh instance per test; screens
     * opened with openStarted are not kept here, so leaveScreen() skips them.
     */
    private ActivityController<? extends Activity> screen;

    /** Leaves the player screen as the user does, which releases its player. */
    @After
    public void leaveScreen() {
        if (screen != null) {
            // The calls follow the platform's lifecycle order, the same order a user leaving the
            // screen would cause.
            screen.pause().stop().destroy();
        }
    }

    /** A 5 s video at the address, as the media engine reports it: frames shown from 1 ms on. */
    private static void video(String url) {
        // MediaInfo takes a duration and a preparation delay, so this media lasts 5000 ms and
        // prepares with no delay.
        ShadowMediaPlayer.MediaInfo video = new ShadowMediaPlayer.MediaInfo(5000, 0);
        // Fires MEDIA_INFO_VIDEO_RENDERING_START 1 ms into playback, the event a player receives
        // when the first frame is shown.
        video.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        // Keyed by the address, so only a player given exactly this address gets this 5 s media;
        // each test registers the addresses it will play before the screen opens.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), video);
    }

    /** The window hands the player its video surface; the engine prepares and starts, 20 ms of device time a step. */
    private static void play(Jzvd player) throws InterruptedException {
        // Robolectric never creates a video surface by itself, so the texture listener is called
        // directly with a new SurfaceTexture sized 640x360.
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        // At most 50 steps of 20 ms, about 1 s of device time and 1 s of real sleep. The loop
        // stops as soon as the state leaves PREPARING or PREPARED, so callers assert whichever
        // state it settled in, PLAYING or PAUSE.
        for (int i = 0; i < 50 && (player.state == Jzvd.STATE_PREPARING || player.state == Jzvd.STATE_PREPARED); i++) {
            // Real sleep gives work running off the main thread time to progress before the main
            // looper is advanced by the same amount.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Opens the screen the app asked for and waits for its data; @After leaves it. */
    private <T extends Activity> T open(Class<T> type) throws InterruptedException {
        // getNextStartedActivity removes the intent it returns, so each call to open() consumes
        // one started screen; setup() takes the activity to resumed and visible.
        ActivityController<T> controller = Robolectric.buildActivity(type,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        screen = controller;
        // The condition never holds, so this call serves only to give the new screen's queued work
        // and data requests time to run.
        waitFor(() -> false);
        return controller.get();
    }

    /** Opens the lesson room and plays its video. */
    private NewCourseVideoPlayActivity playLesson() throws Exception {
        // Registered before the room opens, because the player reads its media as soon as it is
        // handed the lesson's address.
        video("http://127.0.0.1:9/whales.mp4");
        login();
        // Room "1001" in group "201", the lesson that requested() checks elsewhere as
        // room_no=1001.
        CommonPageExchange.enterRoom(host(), "1001", "201");
        NewCourseVideoPlayActivity activity = open(NewCourseVideoPlayActivity.class);
        // not on Wi-Fi: the player says so, and the user goes on over mobile data
        assertTrue(texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.tips_not_wifi)));
        // The continue button must be on screen, not only in the layout, before it is clicked.
        View goOn = activity.findViewById(R.id.tv_video_status_not_wifi_hint_continue);
        assertTrue(AppHost.onScreen(goOn));
        goOn.performClick();
        Jzvd player = activity.findViewById(R.id.video_player);
        play(player);
        // Callers rely on the returned screen already playing the first lesson.
        assertEquals(Jzvd.STATE_PLAYING, player.state);
        return activity;
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void lessonEndOffersTheNextLesson() throws Exception {
        // the next lesson, a video of its own
        backend = AppHost.restart(backend, Screens.dataWith("course", "v3/appbff/lesson/get/room_no=1002", "{\"code\":0,\"message\":\"\",\"data\":{\"id\":\"1002\",\"room_no\":\"1002\","
                + "\"title\":\"Sea turtles\",\"type\":\"2\",\"order_by\":2,\"watch_premissions\":\"1\",\"lesson_star\":{\"lesson_star_sum\":3,\"lesson_star_user_acquired\":0},"
                + "\"video_group\":{\"id\":\"201\",\"group_title\":\"Ocean friends\",\"category\":1,\"group_type\":\"1\",\"lock_status\":\"0\",\"rooms\":[{\"id\":\"1001\",\"room_no\":\"1001\","
                + "\"title\":\"Blue whales\",\"type\":\"2\"},{\"id\":\"1002\",\"room_no\":\"1002\",\"title\":\"Sea turtles\",\"type\":\"2\"}]},"
                + "\"record\":{\"id\":\"3002\",\"video_url\":\"http://127.0.0.1:9/turtles.mp4\"}}}"));
        // The next lesson's media must be registered before its record is loaded into the player.
        video("http://127.0.0.1:9/turtles.mp4");
        NewCourseVideoPlayActivity activity = playLesson();
        Jzvd player = activity.findViewById(R.id.video_player);
        // Kept so that the later identity check can show the next lesson is drawn on this same
        // surface object.
        SurfaceTexture picture = JZMediaInterface.SAVED_SURFACE;
        // Six seconds of device time passes the end of the 5000 ms video, so the player reports
        // completion and the end dialog is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitFor(() -> dialog(activity, DialogLessonPlayCompleteFragment.class) != null);
        DialogLessonPlayCompleteFragment done = dialog(activity, DialogLessonPlayCompleteFragment.class);
        assertNotNull(done);
        View shown = done.getDialog().getWindow().getDecorView();
        assertEquals("Blue whales", ((TextView) shown.findViewById(R.id.tv_lesson_play_complete_lesson)).getText().toString());
        String next = ((TextView) shown.findViewById(R.id.tv_lesson_play_complete_count_down_lesson)).getText().toString();
        assertTrue(next, next.contains("Sea turtles"));
        // a finger on its play button loads the next lesson: it plays from its start on the page's picture (the engine
        // keeps its surface), under its title
        AppHost.touch(shown.findViewById(R.id.fl_lesson_play_complete_btn_play));
        // Waits for the next room's request, then checks the full path and query that were asked
        // for.
        waitFor(() -> requested("room_no=1002"));
        assertTrue(requested("v3/appbff/lesson/get?room_no=1002"));
        assertNull(dialog(activity, DialogLessonPlayCompleteFragment.class));
        // Each pass lets the player draw before its state is read, until it reaches PLAYING.
        waitFor(() -> {
            AppHost.frames(player, 20);
            return player.state == Jzvd.STATE_PLAYING;
        });
        // Compared with == on purpose: an equal but new surface would mean the page's picture was
        // replaced.
        assertTrue(picture != null && picture == JZMediaInterface.SAVED_SURFACE);
        assertEquals(Jzvd.STATE_PLAYING, player.state);
        // Under 1000 ms shows the next lesson started from its beginning rather than at the
        // finished position near 5000 ms.
        assertTrue(player.getCurrentPositionWhenPlaying() < 1000);
        assertEquals("http://127.0.0.1:9/turtles.mp4", player.jzDataSource.getCurrentUrl().toString());
        // a finger on the video shows its title with the controls
        AppHost.touch(player);
        TextView title = activity.findViewById(R.id.tv_new_course_video_play_title);
        // Both parts must hold: the title is drawn where the user can see it, and it names the new
        // lesson.
        assertTrue(AppHost.seen(title) && title.getText().toString().contains("Sea turtles"));
    }

    /**
     * Without this saved preference the screen is expected not to watch posture, so it is written
     * before the room opens.
     */
    @Test
    public void slouchingDuringTheLessonPausesItWithAReminder() throws Exception {
        // what the eye-protection screen's sitting switch saves
        SharedPreferenceManager.putBoolean(RuntimeEnvironment.getApplication(), "settingProtectEyeSittingAdjustmentFlag", true);
        // Robolectric's sensor manager has no sensors until one is added, so a gravity sensor is
        // registered for the activity to find.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor gravity = ShadowSensor.newInstance(Sensor.TYPE_GRAVITY);
        shadowOf(sensors).addSensor(gravity);
        NewCourseVideoPlayActivity activity = playLesson();
        Jzvd player = activity.findViewById(R.id.video_player);
        // held upright, then tipped back past the posture limit
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(gravity, new float[]{0f, 0f, 9.8f}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(gravity, new float[]{0f, 0f, -9.8f}).build());
        waitFor(() -> dialog(activity, DialogLessonSittingAdjustmentFragment.class) != null);
        assertNotNull(dialog(activity, DialogLessonSittingAdjustmentFragment.class));
        // The reminder and the pause come together: the dialog alone is not enough if the video
        // kept running.
        assertEquals(Jzvd.STATE_PAUSE, player.state);
        // sitting up again closes the reminder and plays on
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(gravity, new float[]{0f, 0f, 9.8f}).build());
        waitFor(() -> dialog(activity, DialogLessonSittingAdjustmentFragment.class) == null);
        assertNull(dialog(activity, DialogLessonSittingAdjustmentFragment.class));
        // Playback resumes on its own once the reminder closes, without any touch from the user.
        assertEquals(Jzvd.STATE_PLAYING, player.state);
    }

    @Test
    public void lessonRoomLoadsTheLessonIntoThePlayer() throws Exception {
        login();
        CommonPageExchange.enterRoom(host(), "1001", "201");
        // No media is registered here, so this test checks only what the lesson data puts into the
        // player, not playback.
        NewCourseVideoPlayActivity activity = openStarted(NewCourseVideoPlayActivity.class);
        // Waits until the lesson data has arrived and its numbered title has been drawn into the
        // page.
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("01 Blue whales"));
        assertTrue(requested("v3/appbff/lesson/get?room_no=1001"));
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("01 Blue whales"));
        Jzvd player = activity.findViewById(R.id.video_player);
        // The player's address comes from the lesson's record in the backend data.
        assertEquals("http://127.0.0.1:9/whales.mp4", player.jzDataSource.getCurrentUrl().toString());
    }

    /**
     * Native graphics make window.draw paint real pixels, which the contrast check below samples.
     */
    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qdlStepPlaysItsVideo() throws Exception {
        video("http://127.0.0.1:9/cat.mp4");
        // a user who has logged in: the page also loads the favourite prompt's web page, hidden until the video ends
        login();
        // Course "701", task "t1" and lesson "l1" reappear as the query of the step request
        // asserted next.
        CommonPageExchange.goQdlVideoPlayPage(screenHost(), "701", "t1", "l1", null, null, false);
        QdlLessonPlayActivity activity = open(QdlLessonPlayActivity.class);
        assertTrue(requested("v3/appbff/qdl/step/stepwatchvideo/get?course_id=701&task_id=t1&lesson_id=l1"));
        Jzvd player = activity.findViewById(R.id.video_player);
        assertEquals("http://127.0.0.1:9/cat.mp4", player.jzDataSource.getCurrentUrl().toString());
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Drawing a dog"));
        // the step's row in the lesson list has its cover
        RecyclerView steps = activity.findViewById(R.id.fl_lesson_container).findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition returns null if row 0 has not been laid out, so this
        // line also fails when the list is empty.
        View cover = steps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_short_video_recommend_pic);
        // A size above 1 px in both directions shows the cover was given real room, not collapsed.
        assertTrue(AppHost.onScreen(cover) && cover.getWidth() > 1 && cover.getHeight() > 1);
        // the question guide holds the video (played full screen) until the user skips it; Back meanwhile does nothing
        play(Jzvd.CURRENT_JZVD);
        assertEquals(Jzvd.STATE_PAUSE, Jzvd.CURRENT_JZVD.state);
        // the guide is seen, its skip button and Yaya's animation, played, above the question
        LottieAnimationView yaya = activity.findViewById(R.id.lav_qdl_lesson_audio_guide_yaya);
        View forward = activity.findViewById(R.id.iv_qdl_lesson_audio_guide_forward);
        assertTrue(AppHost.seen(forward));
        waitFor(() -> yaya.getComposition() != null && yaya.getProgress() > 0, 100);
        assertTrue(AppHost.seen(yaya) && yaya.getComposition() != null && yaya.getProgress() > 0);
        // Back pressed while the guide is still up must not open the abandon dialog, as checked
        // after the pause.
        activity.onBackPressed();
        // The condition never holds; this only lets a short while pass so that any dialog Back
        // might open would have appeared.
        waitFor(() -> false, 3);
        assertNull(dialog(activity, DialogQdlAbandonTipsFragment.class));
        AppHost.touch(forward);
        // Two seconds of device time lets the skip take effect and the full-screen player start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // the video plays full screen; a finger on it shows the lock, and on the lock, once its animation ends, brings the page back
        Jzvd full = Jzvd.CURRENT_JZVD;
        assertTrue(full.screen == Jzvd.SCREEN_FULLSCREEN && full.state == Jzvd.STATE_PLAYING);
        AppHost.touch(full);
        View lock = full.findViewById(R.id.cl_qdl_video_player_fullscreen_lock);
        assertTrue(AppHost.seen(lock));
        LottieAnimationView unlock = full.findViewById(R.id.iv_qdl_video_player_fullscreen_unlock);
        waitFor(() -> unlock.getComposition() != null, 100);
        AppHost.touch(lock);
        // Lets the unlock animation run to its end so that the player can leave full screen.
        AppHost.frames(activity.getWindow().getDecorView(), 1500);
        assertEquals(Jzvd.SCREEN_NORMAL, full.screen);
        assertNotNull(unlock.getComposition());
        // the page: its list's rows whole below the player
        View row = steps.getChildAt(0);
        // A placed height equal to the row's own height means the row is not clipped, and its top
        // sits at or below the player's bottom.
        assertTrue(AppHost.seen(row) && AppHost.place(row).height() == row.getHeight() && AppHost.place(row).top >= AppHost.place(full).bottom);
        // the title and the row's title are seen on the page's own background, as the user sees it drawn, and read against it
        View window = activity.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(drawn));
        for (TextView words : new TextView[]{activity.findViewById(R.id.tv_short_video_play_title), row.findViewById(R.id.tv_short_video_recommend_title)}) {
            // Samples the page's pixel 4 px in from the right edge, at the text's vertical centre,
            // as the background that text is read against.
            int page = drawn.getPixel(window.getWidth() - 4, AppHost.place(words).centerY());
            assertTrue(AppHost.seen(words) && words.length() > 0);
            // 4.5:1 is the WCAG AA contrast minimum for normal text; on failure the message gives
            // the sampled background colour in hex.
            assertTrue(Integer.toHexString(page), ColorUtils.calculateContrast(words.getCurrentTextColor(), page) >= 4.5);
        }
        // then Back asks before leaving; leaving closes the screen
        activity.onBackPressed();
        waitFor(() -> dialog(activity, DialogQdlAbandonTipsFragment.class) != null);
        DialogQdlAbandonTipsFragment ask = dialog(activity, DialogQdlAbandonTipsFragment.class);
        assertNotNull(ask);
        // its question above its buttons
        assertTrue(AppHost.onScreen(ask.getDialog().findViewById(R.id.ll_audio_no_permission_container)));
        assertTrue(AppHost.onScreen(ask.getDialog().findViewById(R.id.tv_qdl_abandon_tips_positive_button)));
        // The positive button is the one that leaves, so the screen must be finishing right after
        // the click.
        ask.getDialog().findViewById(R.id.tv_qdl_abandon_tips_positive_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void qdlLockedLessonAsksToBuyAndHoldsItsVideo() throws Exception {
        // the course's products: a membership and the course alone, and the pay stand-in (unpaid)
        File data = Screens.with(Screens.dataWith("course", "v3/appbff/qdl/course/get", "{\"code\":0,\"message\":\"\",\"data\":{\"video_group_id\":\"301\"}}"), "pay");
        // Two products, "pm1" priced 199 and "p701" priced 49, whose ids and prices the panel and
        // the coupon requests are checked against.
        AppHost.answer(data, "v3/appbff/course/v1/get", "{\"code\":0,\"message\":\"\",\"data\":{\"course_pay_introduce\":{\"video_group_introduce\":{\"group_title\":\"Drawing a cat\",\"course_id\":\"701\"}},"
                + "\"button_products\":[{\"button_type\":3,\"product_id\":\"pm1\",\"title\":\"Membership\",\"member_price\":199},{\"button_type\":2,\"product_id\":\"p701\",\"title\":\"Drawing a cat\",\"buy_lowest_price\":49}]}}");
        backend = AppHost.restart(backend, data);
        video("http://127.0.0.1:9/bird.mp4");
        login();
        // Lesson "l3" of the same course, which this data leaves locked.
        CommonPageExchange.goQdlVideoPlayPage(screenHost(), "701", "t1", "l3", null, null, false);
        QdlLessonPlayActivity activity = open(QdlLessonPlayActivity.class);
        // a locked lesson: its page asks to buy it, on a panel with a buy button for each product, its price in it
        DialogCoursePurchaseFragment buy = dialog(activity, DialogCoursePurchaseFragment.class);
        assertNotNull(buy);
        View member = buy.requireView().findViewById(R.id.cl_course_purchase_member_buy);
        View single = buy.requireView().findViewById(R.id.cl_course_purchase_single_buy);
        waitFor(() -> AppHost.seen(member) && AppHost.seen(single));
        assertTrue(AppHost.seen(member) && AppHost.seen(single));
        // The panel is the member button's grandparent; a background and a width below the
        // dialog's root show it is a card, not the full screen.
        View panel = (View) member.getParent().getParent();
        assertTrue(panel.getBackground() != null && panel.getWidth() < buy.requireView().getWidth());
        assertTrue(AppHost.place(member).contains(AppHost.place(buy.requireView().findViewById(R.id.tv_course_purchase_member_buy)))
                && texts(member).contains("¥199") && texts(single).contains("¥49"));
        // each takes the finger to the payment of its product
        for (View button : new View[]{member, single}) {
            AppHost.touch(button);
            // Each button must ask for the coupons of its own product: "pm1" for the membership
            // button, "p701" for the single course.
            String coupons = "coupons/v1/all?product_id=" + (button == member ? "pm1" : "p701");
            // The payment dialog is a child fragment of the purchase dialog, so it is looked up in
            // that dialog's child manager.
            waitFor(() -> buy.getChildFragmentManager().getFragments().stream().anyMatch(DialogPaymentFragment.class::isInstance) && requested(coupons));
            View payment = buy.getChildFragmentManager().getFragments().stream().filter(DialogPaymentFragment.class::isInstance).findFirst().get().requireView();
            assertTrue(requested(coupons));
            // Closing the payment returns to the purchase panel so the next button can be touched.
            AppHost.touch(payment.findViewById(R.id.iv_dialog_payment_close));
        }
        AppHost.touch(buy.requireView().findViewById(R.id.iv_course_purchase_close_btn));
        assertNull(dialog(activity, DialogCoursePurchaseFragment.class));
        // behind it the title, the player (16:9, at most 200dp high) and favourite, and the lesson list below them
        TextView title = activity.findViewById(R.id.tv_short_video_play_title);
        assertEquals("Drawing a bird", title.getText().toString());
        View favourite = activity.findViewById(R.id.iv_short_video_collection_icon);
        View close = activity.findViewById(R.id.iv_qdl_lesson_play_close);
        Jzvd player = activity.findViewById(R.id.video_player);
        assertTrue(AppHost.seen(title) && AppHost.seen(player) && AppHost.seen(favourite) && AppHost.seen(close));
        float dp = activity.getResources().getDisplayMetrics().density;
        // 16:9 means width×9 equals height×16. A 356x200 dp player gives 3204 against 3200, within
        // 16 dp, a tolerance equal to a 1 dp error in height.
        assertTrue(player.getHeight() <= 200 * dp && Math.abs(player.getWidth() * 9 - player.getHeight() * 16) <= 16 * dp);
        // The close and favourite icons must not overlap anywhere on screen.
        assertFalse(android.graphics.Rect.intersects(AppHost.place(close), AppHost.place(favourite)));
        View row = ((RecyclerView) activity.findViewById(R.id.fl_lesson_container).findViewById(R.id.recycler_view)).getChildAt(0);
        assertTrue(AppHost.seen(row) && AppHost.place(row).top >= AppHost.place(favourite).bottom);
        // no question guide on a locked lesson
        assertFalse(activity.findViewById(R.id.iv_qdl_lesson_audio_guide_forward).isShown());
        // the window's surface comes: the video is prepared and stays paused
        play(player);
        // The cast assumes the player uses JZMediaSystem, whose mediaPlayer field is the shadowed
        // MediaPlayer checked below.
        JZMediaSystem engine = (JZMediaSystem) player.mediaInterface;
        // ShadowMediaPlayer.State values are ordered by lifecycle, so compareTo(PREPARED) >= 0
        // holds once preparation is reached or passed.
        waitFor(() -> engine.mediaPlayer != null && shadowOf(engine.mediaPlayer).getState().compareTo(ShadowMediaPlayer.State.PREPARED) >= 0);
        // Lets more time pass so that a delayed start would have happened before the state is
        // asserted.
        waitFor(() -> false, 10);
        // Still PREPARED, not STARTED: the locked lesson never starts its video.
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(engine.mediaPlayer).getState());
        assertEquals(Jzvd.STATE_PAUSE, player.state);
        // the finger on close asks before leaving
        AppHost.touch(close);
        waitFor(() -> dialog(activity, DialogQdlAbandonTipsFragment.class) != null);
        assertNotNull(dialog(activity, DialogQdlAbandonTipsFragment.class));
    }

    /**
     * Opened with openStarted, so screen stays null and leaveScreen() does nothing for this test.
     */
    @Test
    public void tvCastingSearchesAndFindsNoDevice() throws Exception {
        // on Wi-Fi, where the app searches the network for TVs
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                        android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        CommonPageExchange.goTvPlayDeviceListPage(host(), "http://127.0.0.1:9/whales.mp4", "r1");
        TvPlayDeviceListActivity activity = openStarted(TvPlayDeviceListActivity.class);
        View searching = activity.findViewById(R.id.ll_tv_play_device_list_progress_container);
        assertTrue(searching.isShown());
        // the search's ten seconds end with no device found: the list stays empty and a refresh is offered
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertFalse(searching.isShown());
        assertTrue(activity.findViewById(R.id.iv_refresh_device_list).isShown());
        // The list's adapter is asked directly, so an empty list passes even though nothing was
        // drawn.
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
