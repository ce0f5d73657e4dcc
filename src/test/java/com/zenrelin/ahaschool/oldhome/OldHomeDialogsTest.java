/*
 * Puts the older home's dialogs on screen under Robolectric and checks what each one shows and
 * what its button does. The study report and coupon dialogs are shown directly on the base class's
 * screen through show. The video guide, the WeChat binding dialog and the booking page are reached
 * from the tab or page that opens them. Video tests register a clip with ShadowMediaPlayer and
 * advance the main looper by hand. Every test ends by releasing Jzvd's players and clearing its
 * static Wi-Fi tip flag.
 */
package com.zenrelin.ahaschool.oldhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.view.common.DialogNonWifiPlayTipsFragment;
import com.zenrelin.ahaschool.db.DBMetaUtil;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity;
import com.zenrelin.ahaschool.view.fragment.DialogBindWechatFragment;
import com.zenrelin.ahaschool.view.fragment.DialogHomeCampusesVideoGuideFragment;
import com.zenrelin.ahaschool.view.fragment.DialogHomeCouponFragment;
import com.zenrelin.ahaschool.view.fragment.DialogStudyReportFragment;
import com.zenrelin.ahaschool.view.fragment.HomeCampusesFeaturedCourseFragment;
import com.zenrelin.ahaschool.view.fragment.HomePersonalFragment;
import com.zenrelin.ahaschool.view.web.CourseBookingWebActivity;
import com.zenrelin.ahaschool.view.widget.videoplayer.ListVideoPlayer;
import com.zenrelin.ahaschool.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import cn.jzvd.Jzvd;

/** The older home's dialogs: those its tabs show, opened from them, and those that no screen of the build opens, shown on a screen. */
public class OldHomeDialogsTest extends OldHomeTestBase {

    /**
     * Jzvd keeps its players and WIFI_TIP_DIALOG_SHOWED in static state that outlives a test, so
     * an answered tip or a playing video would otherwise carry into the next test.
     */
    @After
    public void releasePlayers() {
        Jzvd.releaseAllVideos();
        Jzvd.WIFI_TIP_DIALOG_SHOWED = false;
    }

    /**
     * Shows the dialog through the app's FragmentController on the screen's fragment manager and
     * idles until it is committed. It fails at once if the dialog is not showing, then returns the
     * window's decor view so callers can search the whole dialog, buttons included.
     */
    private View show(DialogFragment dialog) {
        FragmentController.showDialogFragment(screen.getSupportFragmentManager(), dialog);
        Screens.idle();
        assertTrue(dialog.getDialog().isShowing());
        return dialog.getDialog().getWindow().getDecorView();
    }

    /**
     * WeChat is registered as installed before the dialog opens. The test then requires the button
     * to be on screen, a start of LauncherUI, and the dialog to be closed.
     */
    @Test
    // drawn with real text metrics: the window takes its width, and the button its height, from the words
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void studyReportDialogOpensWeChat() throws Exception {
        // no screen of the build shows this dialog: shown on a plain screen
        ComponentName weChat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        // Registers LauncherUI and, below, gives it a MAIN filter with the LAUNCHER and DEFAULT
        // categories. Without the filter, a launch lookup for the package finds no activity, and
        // the button would have nothing to start.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(weChat);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        launcher.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(weChat, launcher);
        DialogStudyReportFragment dialog = DialogStudyReportFragment.getInstance();
        View window = show(dialog);
        // Both the notification line and the message must appear, so a dialog that shows only one
        // of them fails.
        assertTrue(shows(window, screen.getString(R.string.wx_study_report_receive_notification), screen.getString(R.string.wx_study_report_message)));

        // The button must lie within the visible screen, because performClick alone would also
        // pass for a button pushed past the window's edge.
        assertTrue(AppHost.onScreen(window.findViewById(R.id.cl_wechat_dialog_button)));
        window.findViewById(R.id.cl_wechat_dialog_button).performClick();
        Screens.idle();
        // The started intent must name LauncherUI exactly, both package and class.
        assertEquals(weChat, started().getComponent());
        // After dismissal a DialogFragment may drop its Dialog, so a null dialog and a hidden one
        // both count as closed.
        assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }

    @Test
    public void couponDialogShowsTheTicketsAndNotesTheTipOnOk() throws Exception {
        // no screen of the build shows this dialog: shown on a plain screen
        DialogHomeCouponFragment dialog = DialogHomeCouponFragment.getInstance("1", 3);
        View window = show(dialog);
        // The count 3 is passed to getInstance, so finding "3" next to the ticket title shows that
        // the count reached the dialog's text.
        assertTrue(shows(window, screen.getString(R.string.dialog_watch_ticket_title), "3"));
        assertTrue(AppHost.onScreen(window.findViewById(R.id.tv_dialog_ticket_btn)));

        window.findViewById(R.id.tv_dialog_ticket_btn).performClick();
        Screens.idle();
        // Tapping the button must write "1" under HOME_WATCH_COUPON_TIPS in the meta table, and
        // the dialog must then close.
        assertEquals("1", DBMetaUtil.getValueByKey(Constants.Table.META_CLOUMN.HOME_WATCH_COUPON_TIPS));
        assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }

    /**
     * Plays the daily video to its end in a landscape 720 by 400 dp window. The guide that follows
     * must name the lesson and its source, lay its text across a wide panel, and open the lesson's
     * course.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void dailyVideosEndShowsTheGuideThatNamesTheLessonAndOpensItsCourse() throws Exception {
        // the featured tab's daily lesson, a 5 s video
        ShadowMediaPlayer.MediaInfo video = new ShadowMediaPlayer.MediaInfo(5000, 0);
        // MediaInfo(5000, 0) is a 5000 ms clip with no preparation delay. At offset 1 ms it
        // reports VIDEO_RENDERING_START, so rendering counts as started almost as soon as playback
        // begins.
        video.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        // The clip is keyed by the URL the tab's daily lesson plays, so the player's data source
        // resolves to this MediaInfo.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://video.example/sky.mp4"), video);
        HomeCampusesFeaturedCourseFragment tab = attach(HomeCampusesFeaturedCourseFragment.getInstance());
        assertTrue(Screens.waitFor(() -> seen(tab.getView(), "Why is the sky blue?")));
        ListVideoPlayer player = tab.getView().findViewById(R.id.cl_home_campuses_daily_video_player_container).findViewById(R.id.video_player);
        // on mobile data the player asks first, and the user agrees; the window hands the player its surface
        player.startButton.performClick();
        // The tips dialog is looked up by its simple class name, which is the tag it is added
        // under.
        assertTrue(Screens.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(DialogNonWifiPlayTipsFragment.class.getSimpleName()) != null));
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(DialogNonWifiPlayTipsFragment.class.getSimpleName()))
                .getDialog().findViewById(R.id.tv_non_wifi_play_tips_confirm).performClick();
        // Under Robolectric no window creates the surface, so the test calls the TextureView's
        // listener itself with a 640 by 360 texture.
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        // played to its end
        for (int i = 0; i < 100 && guide(tab) == null; i++) {
            // Each pass sleeps 20 ms of real time for work outside the main looper, then moves the
            // looper 100 ms ahead. 100 passes give up to 10 s of looper time, twice the 5 s clip,
            // and the loop stops as soon as the guide appears.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // If the loop ran out without a guide, guide returns null and this line fails with a
        // NullPointerException.
        View window = guide(tab).getDialog().getWindow().getDecorView();
        // The second text is the source string filled with "Sky Watchers" and "2", so both values
        // must reach the dialog.
        assertTrue(shows(window, "Why is the sky blue?", screen.getString(R.string.dialog_home_campuses_video_from, "Sky Watchers", "2")));

        // its words lie across a panel of their own width (not a narrow column), and its button takes a finger
        View title = window.findViewById(R.id.tv_home_video_outline_title), go = window.findViewById(R.id.tv_home_video_continue_study);
        // 240 is in dp: at density 2.0 the title must be at least 480 px wide. The title must also
        // lie on a visible panel, and the button must be seen.
        assertTrue(AppHost.seen(title) && Screens.onPanel(title) && title.getWidth() >= 240 * title.getResources().getDisplayMetrics().density && AppHost.seen(go));
        AppHost.touch(go);
        Intent detail = started();
        // The guide opens CourseDetailActivity with "51" under argCourseId.
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("51", detail.getStringExtra("argCourseId"));
    }

    /**
     * Returns null until the tab adds the guide to its child fragment manager, tagged by the
     * guide's simple class name; the play loop polls it for that reason.
     */
    private static DialogFragment guide(HomeCampusesFeaturedCourseFragment tab) {
        return (DialogFragment) tab.getChildFragmentManager().findFragmentByTag(DialogHomeCampusesVideoGuideFragment.class.getSimpleName());
    }

    @Test
    // drawn with real text metrics: the window takes its width, and the button its height, from the words
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void studyReportOfAnAccountWithoutWeChatBindsTheAccountWeChatAnswersFor() throws Exception {
        // A logged-in account with WeChat installed taps the study report. The bind dialog lives
        // in the tab's child fragments, and its button must start the WeChat package.
        AppHost.login();
        AppHost.installWeChat();
        HomePersonalFragment tab = attach(HomePersonalFragment.getInstance());
        Screens.click(screen, screen.getString(R.string.wx_study_report_title));
        DialogFragment dialog = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag(DialogBindWechatFragment.class.getSimpleName());
        View window = dialog.getDialog().getWindow().getDecorView();
        assertTrue(shows(window, screen.getString(R.string.wx_study_report_bind_wx), screen.getString(R.string.wx_study_report_bind_wx_tips)));
        assertTrue(AppHost.onScreen(window.findViewById(R.id.cl_wechat_dialog_button)));
        window.findViewById(R.id.cl_wechat_dialog_button).performClick();
        assertEquals("com.tencent.mm", started().getComponent().getPackageName());

        // WeChat's answer, sent as the SDK's channel sends it, to the SDK's entry class of this app
        Application app = RuntimeEnvironment.getApplication();
        // The response carries ERR_OK and the code wx-code-1. toBundle writes it out, and the
        // token key marks the bundle as a message, as the SDK's channel sends it.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-1";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        // With this app as targetPkgName, send addresses its intent to the app's own entry class.
        // send must return true, or the test stops here.
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        // WXEntryActivity is built from the intent that send just started, so the app handles the
        // reply as it would one from WeChat.
        Robolectric.buildActivity(WXEntryActivity.class, started()).setup();

        assertTrue(Screens.waitFor(() -> ShadowToast.showedToast(screen.getString(R.string.bind_success_tips))));
        // Reading a clone leaves the recorded body unread. The bind update must carry the union id
        // wx-union-1, not the raw code.
        assertTrue(backend.requests().stream().anyMatch(request -> request.getPath().startsWith("/v3/appbff/user/mobilebindwechat/check/update")
                && request.getBody().clone().readUtf8().contains("\"unionid\":\"wx-union-1\"")));
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
    }

    @Test
    public void courseBookingPageNamesTheUsersBookingsAndAsksAVisitorToLogIn() throws Exception {
        // The booking page is opened directly with its title and a URL on the backend. For a
        // visitor, My bookings must show login_first and start an activity whose class name
        // contains Login.
        Intent intent = new Intent(screen, CourseBookingWebActivity.class)
                .putExtra("argumentTitle", screen.getString(R.string.home_campuses_booking_navigation_title))
                .putExtra("argumentUrl", backend.url() + "booking/list");
        CourseBookingWebActivity page = Robolectric.buildActivity(CourseBookingWebActivity.class, intent).setup().get();
        Screens.idle();
        assertTrue(Screens.shows(page, screen.getString(R.string.my_booking_course)));

        Screens.click(page, screen.getString(R.string.my_booking_course));
        assertEquals(screen.getString(R.string.login_first), ShadowToast.getTextOfLatestToast());
        assertTrue(started().getComponent().getClassName().contains("Login"));
    }
}
