/*
 * Tests account dialogs end to end. Each test restarts the backend with JSON answers merged into
 * shared data folders and opens screens through CommonPageExchange or explicit Intents. It then
 * waits with shown for a DialogFragment whose dialog is showing, checks its text and panel, and
 * goes on to the next screen or dialog. Screens opened through open are recorded in screens, and
 * visitor, run before and after every test, destroys them and resets video, home and
 * eye-protection state. The login path chains homeWithGift or logInOnTheOlderHome,
 * logInOnTheLoginPage and pickLeo, each expecting the screen the previous step left in front.
 */
package com.zenrelin.ahaschool.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.util.ProtectEyeTimeManager;
import com.zenrelin.ahaschool.basic.view.common.DialogNonWifiPlayTipsFragment;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.home.HomeScreens;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.AttendClassActivity;
import com.zenrelin.ahaschool.view.activity.LaunchActivity;
import com.zenrelin.ahaschool.view.activity.LoginEditChildInfoActivity;
import com.zenrelin.ahaschool.view.activity.NavigationActivity;
import com.zenrelin.ahaschool.view.activity.NewHomeActivity;
import com.zenrelin.ahaschool.view.activity.NewLoginActivity;
import com.zenrelin.ahaschool.view.fragment.DialogCertificateUpdateNicknameFragment;
import com.zenrelin.ahaschool.view.fragment.DialogChildImageFragment;
import com.zenrelin.ahaschool.view.fragment.DialogChildSelectFragment;
import com.zenrelin.ahaschool.view.fragment.DialogLessonProtectEyeFragment;
import com.zenrelin.ahaschool.view.fragment.DialogNewUserGiftFragment;
import com.zenrelin.ahaschool.view.fragment.DialogNewUserGiftReceiveFailFragment;
import com.zenrelin.ahaschool.view.fragment.DialogNewUserGiftReceiveSuccessFragment;
import com.zenrelin.ahaschool.view.fragment.DialogNewUserWelfareFragment;
import com.zenrelin.ahaschool.view.fragment.DialogOpenCourseUpdateRemindFragment;
import com.zenrelin.ahaschool.view.fragment.DialogOpenSystemNotificationFragment;
import com.zenrelin.ahaschool.view.fragment.DialogPayLockFragment;
import com.zenrelin.ahaschool.view.fragment.DialogStudyCertificateFragment;
import com.zenrelin.ahaschool.view.fragment.NewHomeFragment;
import com.zenrelin.ahaschool.view.viewmodel.UserViewModel;
import com.zenrelin.ahaschool.view.web.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;

/** The account dialogs that other screens show, from the screens and the buttons that show them. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest extends AccountTestBase {

    /** The screens the test opened, which the user leaves at its end. */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    /** A visitor on a new install, as home's dialogs find it; nothing of it is left for the next test. */
    @Before
    @After
    public void visitor() throws Exception {
        // JUnit makes a new instance per test, so the list is empty before a test and this loop
        // only matters after it.
        for (ActivityController<? extends Activity> screen : screens) {
            screen.pause().stop().destroy();
        }
        screens.clear();
        // The video players are released and home's state reset after the screens are gone, so
        // each test starts as a visitor on a new install.
        Jzvd.releaseAllVideos();
        HomeScreens.newProcess();
        // the eye-protection setting and count of an earlier user
        ProtectEyeTimeManager.getInstance().setUserProtectEyeInfo(null);
        ProtectEyeTimeManager.getInstance().quitFullscreen();
    }

    /** The screen of the Intent, created and shown as Android does. */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the screen through create, start and resume to visible; recording it lets
        // visitor destroy it after the test.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** The screen the app started last. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T opened() throws Exception {
        // Idling first runs posted starts; the app must have started an activity, or reading its
        // component fails.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** On a landscape screen, as the app runs, the stand-in on home's data, the login's and the backend's new-user gift of that type (1: a membership). */
    private void homeWithGift(int type) throws Exception {
        // +land adds landscape to the current qualifiers.
        RuntimeEnvironment.setQualifiers("+land");
        // The gift's type goes into the JSON as a bare number, so 2 gives "type":2; the account
        // folder's answers are added to home's.
        backend = AppHost.restart(backend, Screens.with(Screens.dataWith("home", "v3/operationbff/new/user/gift/get", "{\"code\":0,\"message\":\"\",\"data\":"
                + "{\"id\":\"g1\",\"type\":" + type + ",\"title\":\"Starter pack\",\"pic_url\":\"\",\"forward_url\":\"https://example.org/gift\"}}"), "account"));
    }

    /** The dialog of that type in the fragments, once it shows. */
    private static <T extends DialogFragment> T shown(FragmentManager fragments, Class<T> type) throws InterruptedException {
        // Waits until a fragment of that type is attached and its dialog is showing; the assertion
        // message is the class's simple name.
        assertTrue(type.getSimpleName(), Screens.waitFor(() -> fragments.getFragments().stream().anyMatch(f -> type.isInstance(f)
                && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing())));
        // Returns the first fragment of the type in the list; with several, the others are reached
        // by iterating, as pickLeo does.
        return type.cast(fragments.getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static <T extends DialogFragment> T shown(FragmentActivity screen, Class<T> type) throws InterruptedException {
        return shown(screen.getSupportFragmentManager(), type);
    }

    private static boolean says(DialogFragment dialog, String text) throws InterruptedException {
        // Looks only in the dialog's own window, not in the screen below it.
        return Screens.waitFor(() -> hasText(dialog.getDialog().getWindow().getDecorView(), text));
    }

    /** The login the app opened over the screen: the user logs in by phone and code and saves the new child's profile under its name. */
    private void logInOnTheLoginPage() throws Exception {
        NewLoginActivity login = opened();
        View form = login.getWindow().getDecorView();
        type(form, R.id.et_phone_input, "13800138000");
        tap(form, R.id.ll_verify_code_btn);
        // The code is typed only after the captcha request has reached the backend.
        assertTrue(Screens.waitFor(() -> sent("visitor/captcha/get")));
        type(form, R.id.et_verify_code_input, "1234");
        // The agreement is ticked before the login button is tapped.
        tap(form, R.id.cl_login_agreement_container);
        tap(form, R.id.ll_phone_verify_btn);
        // a new user: the login asks for the child's profile (a start that waits for its result)
        ShadowActivity.IntentForResult[] asked = {null};
        assertTrue(Screens.waitFor(() -> {
            // Plain starts are recorded with request code -1, so the loop drains them and keeps
            // the first start that waits for a result.
            for (ShadowActivity.IntentForResult next; asked[0] == null && (next = shadowOf(login).getNextStartedActivityForResult()) != null; ) {
                asked[0] = next.requestCode >= 0 ? next : null;
            }
            return asked[0] != null;
        }));
        ShadowActivity.IntentForResult profile = asked[0];
        // The started Intents are cleared so that a later opened call does not pick up the login's
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        LoginEditChildInfoActivity edit = open(LoginEditChildInfoActivity.class, profile.intent);
        type(edit.getWindow().getDecorView(), R.id.et_name_input, "Mia");
        tap(edit.getWindow().getDecorView(), R.id.ll_edit_child_info_btn);
        assertTrue(Screens.waitFor(() -> sent("users/kid/update") && edit.isFinishing()));
        // The edit screen's result code and Intent are handed to the login by hand through
        // receiveResult, after which the login must be finishing.
        shadowOf(login).receiveResult(profile.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertTrue(login.isFinishing());
    }

    /** The child pickers that follow the login (each open home screen shows one): the user picks Leo, whom the account changes to. */
    private void pickLeo(FragmentActivity home) throws Exception {
        DialogChildSelectFragment select = shown(home, DialogChildSelectFragment.class);
        assertTrue(says(select, "Mia") && says(select, "Leo"));
        // the children's names lie on a panel wide enough for them, not in a narrow column
        View panel = select.getDialog().getWindow().getDecorView();
        // 300 dp in pixels: with density 2 the panel must be at least 600 px wide.
        assertTrue(panel.getWidth() >= 300 * panel.getResources().getDisplayMetrics().density);
        // Copied because closing a picker removes it from the fragment list during the loop.
        for (Fragment picker : new ArrayList<>(home.getSupportFragmentManager().getFragments())) {
            if (picker instanceof DialogChildSelectFragment) {
                // Selects the other child by its shown name and confirms; each picker must be gone
                // before the next is handled.
                Screens.click(((DialogFragment) picker).getDialog().getWindow().getDecorView(), "Leo");
                tap(((DialogFragment) picker).getDialog().findViewById(R.id.ll_child_select_btn), View.NO_ID);
                assertTrue(Screens.waitFor(() -> !picker.isAdded()));
            }
        }
        // The account switch must have reached the backend once all pickers are closed.
        assertTrue(sent("visitor/kid/change"));
    }

    /**
     * Gift type 2 on the newer home: tapping the offer's picture closes it and leads to the login,
     * and after the child is picked the account gets the fail dialog.
     */
    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void homesNewUserGiftLeadsThroughLoginAndTheChildPickerToWhyItCannotBeHad() throws Exception {
        homeWithGift(2);
        // goHome starts NewHomeActivity from a bare caller, and opened then creates it.
        CommonPageExchange.goHome(caller(), null);
        NewHomeActivity home = opened();
        DialogNewUserGiftFragment offer = shown(home, DialogNewUserGiftFragment.class);
        tap(offer.getDialog().findViewById(R.id.iv_billboard_picture), View.NO_ID);
        assertTrue(Screens.waitFor(() -> !offer.isAdded()));
        logInOnTheLoginPage();
        pickLeo(home);
        // the account is an earlier one's: no new-user gift for it
        DialogNewUserGiftReceiveFailFragment fail = shown(home, DialogNewUserGiftReceiveFailFragment.class);
        // its words are read on its panel, and its button takes a finger
        Screens.onItsPanel(fail.getDialog().findViewById(R.id.tv_new_user_gift_receive_title), fail.getDialog().findViewById(R.id.tv_new_user_gift_receive_confirm));
        // The fail dialog must then leave the fragment manager within the wait.
        assertTrue(Screens.waitFor(() -> !fail.isAdded()));
    }

    /**
     * The older home (NavigationActivity: nothing starts it, so it opens by its Intent) offers the new-user gift, a
     * membership; the new user logs in from the offer or, having closed it, from the parent centre's button, and picks Leo.
     */
    private NavigationActivity logInOnTheOlderHome(boolean fromTheOffer) throws Exception {
        homeWithGift(1);
        // a new install, launched as the launcher starts it (the launch marks the install new)
        open(LaunchActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        // The launch's own starts are dropped, so the next opened call sees only the login.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // NavigationActivity is opened by an explicit Intent and recorded in screens like the
        // others.
        NavigationActivity home = open(NavigationActivity.class, new Intent(RuntimeEnvironment.getApplication(), NavigationActivity.class));
        assertTrue(Screens.waitFor(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NewHomeFragment)));
        Fragment tab = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NewHomeFragment).findFirst().get();
        // The offer belongs to the home tab's child fragments, not to the activity's.
        DialogNewUserGiftFragment offer = shown(tab.getChildFragmentManager(), DialogNewUserGiftFragment.class);
        // Both branches leave the offer closed and the login started, which the wait below and
        // logInOnTheLoginPage rely on.
        if (fromTheOffer) {
            tap(offer.getDialog().findViewById(R.id.iv_billboard_picture), View.NO_ID);
        } else {
            tap(offer.getDialog().findViewById(R.id.iv_billboard_close), View.NO_ID);
            tap(tab.requireView().findViewById(R.id.ll_home_parent_center), View.NO_ID);
        }
        assertTrue(Screens.waitFor(() -> !offer.isAdded()));
        logInOnTheLoginPage();
        // The child pickers are looked up in the activity's own fragments.
        pickLeo(home);
        return home;
    }

    /**
     * On the older home the offer leads through the login to the success dialog, which must show
     * the gift's title from the backend's answer.
     */
    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void olderHomesGiftLoginTellsTheNewUserTheGiftIsTheirs() throws Exception {
        NavigationActivity home = logInOnTheOlderHome(true);
        DialogNewUserGiftReceiveSuccessFragment success = shown(home, DialogNewUserGiftReceiveSuccessFragment.class);
        assertTrue(says(success, "Starter pack"));
        Screens.onItsPanel(success.getDialog().findViewById(R.id.tv_new_user_gift_receive_success_title), success.getDialog().findViewById(R.id.tv_new_user_gift_receive_success_confirm));
        assertTrue(Screens.waitFor(() -> !success.isAdded()));
    }

    /**
     * Closing the offer and logging in from the parent centre ends in the welfare dialog instead,
     * which also shows the gift's title.
     */
    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void olderHomesOtherLoginOffersTheNewUserTheirWelfare() throws Exception {
        NavigationActivity home = logInOnTheOlderHome(false);
        DialogNewUserWelfareFragment welfare = shown(home, DialogNewUserWelfareFragment.class);
        assertTrue(says(welfare, "Starter pack"));
        Screens.onItsPanel(welfare.getDialog().findViewById(R.id.tv_new_user_gift_receive_title), welfare.getDialog().findViewById(R.id.tv_new_user_gift_receive_confirm));
        assertTrue(Screens.waitFor(() -> !welfare.isAdded()));
    }

    /** The stand-in on the course pages' data with this class page of course 201, these documents (path, JSON, ...) and the account's, signed in. */
    private void classPage(String course, String... documents) throws Exception {
        // The course JSON answers the course path; documents come as path and JSON pairs, so an
        // odd count fails on documents[i + 1].
        File data = Screens.with(Screens.dataWith("course", "v3/appbff/course/v3/get", course), "account");
        for (int i = 0; i < documents.length; i += 2) {
            AppHost.answer(data, documents[i], documents[i + 1]);
        }
        // The server is restarted on the merged folder before signing in.
        backend = AppHost.restart(backend, data);
        Screens.login();
    }

    /**
     * With notifications off, the lesson's reminder leads to a request to turn them on, which
     * opens the system settings. Once the user returns with them on, that dialog closes and the
     * reminder is created.
     */
    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void classPagesUpdateReminderAsksForNotificationsAndFollowsOnceTheyAreOn() throws Exception {
        classPage("{\"code\":0,\"message\":\"\",\"data\":{\"id\":\"201\",\"group_title\":\"Ocean friends\",\"course_num\":1,\"video_count\":1,\"group_type\":1,\"category\":1,"
                + "\"user_group\":{\"group_permission\":\"1\"},\"product_introduce\":{\"product_id\":\"p201\",\"title\":\"Ocean friends\"},\"chapters\":[{\"id\":\"c1\",\"title\":\"Chapter one\",\"video_group_id\":\"201\",\"videos\":["
                + "{\"id\":\"v3\",\"outline_title\":\"Green turtles\",\"room_no\":\"1003\",\"online_status\":\"0\",\"watch_permission\":\"1\",\"order_by\":1}]}]}}");
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Off at first, so the app has to ask.
        shadowOf(notifications).setNotificationsEnabled(false);
        CommonPageExchange.goAttendClassPage(caller(), "201");
        AttendClassActivity page = opened();
        // The page's controller, added last by opened, is used to send the page to the background
        // and back.
        ActivityController<? extends Activity> screen = screens.get(screens.size() - 1);
        assertTrue(Screens.waitFor(() -> hasText(page.getWindow().getDecorView(), "Green turtles")));
        // the lesson to come: the user asks to be told when it is out
        ExpandableListView outline = page.findViewById(R.id.expandable_list_view);
        // Clicks flat position 1 of the outline, the row after the first.
        outline.performItemClick(outline.getChildAt(1), 1, outline.getItemIdAtPosition(1));
        android.app.Dialog remind = shown(page, DialogOpenCourseUpdateRemindFragment.class).getDialog();
        Screens.onItsPanel(remind.findViewById(R.id.tv_course_update_notification_title), remind.findViewById(R.id.tv_course_update_remind));
        DialogOpenSystemNotificationFragment ask = shown(page, DialogOpenSystemNotificationFragment.class);
        assertTrue(says(ask, "Turn on notifications") && says(ask, "Get notified when new lessons arrive"));
        Screens.onItsPanel(ask.getDialog().findViewById(R.id.tv_open_system_notification_title), ask.getDialog().findViewById(R.id.tv_open_notification));
        // The request opens the app's notification settings page.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // the user turns them on in the system's settings and comes back
        screen.pause().stop();
        shadowOf(notifications).setNotificationsEnabled(true);
        // Back from settings, the page is restarted and resumed with notifications now enabled.
        screen.restart().resume();
        assertTrue(Screens.waitFor(() -> !ask.isAdded() && sent("course/renewal/create")));
    }

    /**
     * A course whose completed_video_count equals its video_count shows the certificate poster;
     * renaming the child in the certificate must send the new nickname with the course id. The
     * request body is cloned before each read, because reading an okio Buffer consumes it and the
     * wait reads it repeatedly.
     */
    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void finishedCoursesCertificateTakesTheChildsNewNickname() throws Exception {
        classPage("{\"code\":0,\"message\":\"\",\"data\":{\"id\":\"201\",\"group_title\":\"Kites\",\"course_num\":2,\"video_count\":2,\"completed_video_count\":2,"
                + "\"group_type\":1,\"category\":1,\"user_group\":{\"group_permission\":\"1\"}}}",
                "v3/appbff/plan/ability/achievement/get", "{\"code\":0,\"message\":\"\",\"data\":{\"id\":\"cert1\",\"nike_name\":\"Mia\",\"course_id\":\"201\",\"group_title\":\"Kites\"}}");
        CommonPageExchange.goAttendClassPage(caller(), "201");
        AttendClassActivity page = opened();
        View poster = page.findViewById(R.id.iv_attend_class_share_finish_poster);
        // Waits until the course title shows and the poster is on screen.
        assertTrue(Screens.waitFor(() -> hasText(page.getWindow().getDecorView(), "Kites") && AppHost.onScreen(poster)));
        tap(poster, View.NO_ID);
        DialogStudyCertificateFragment certificate = shown(page, DialogStudyCertificateFragment.class);
        tap(certificate.requireView(), R.id.cl_study_certificate_edit_nickname);
        // The nickname dialog lives in the certificate dialog's child fragments.
        DialogCertificateUpdateNicknameFragment nickname = shown(certificate.getChildFragmentManager(), DialogCertificateUpdateNicknameFragment.class);
        type(nickname.requireView(), R.id.et_edit_nick_name, "Leo L");
        Screens.onItsPanel(nickname.requireView().findViewById(R.id.et_edit_nick_name), nickname.requireView().findViewById(R.id.tv_update_nickname));
        // the course's certificate takes the new name, and the dialog closes
        assertTrue(Screens.waitFor(() -> !nickname.isAdded() && backend.requests().stream().anyMatch(r -> r.getPath().endsWith("plan/achievement/child/update")
                && r.getBody().clone().readUtf8().contains("Leo L") && r.getBody().clone().readUtf8().contains("201"))));
    }

    /**
     * A web page's script calls the app's bridge for a child's card. The card must name the child
     * from the card answer, the request must carry both ids as query parameters, and the avatar
     * and outfit must show.
     */
    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void webPagesChildCardShowsTheChildTheBackendNames() throws Exception {
        // Seeds a logged-in state without going through the login screens.
        logIn();
        CommonPageExchange.showWebView(caller(), "Stars", "http://localhost/stars.html");
        WebActivity page = opened();
        // the page's script asks the app for a child's card
        Object bridge = shadowOf((WebView) page.findViewById(R.id.web_view)).getJavascriptInterface("AHASCHOOL");
        // Invoked by reflection, by method name, the way the page's script reaches it.
        bridge.getClass().getMethod("showChildInfoDialog", String.class).invoke(bridge, "{\"user_id\":\"1001\",\"kid_id\":\"2002\",\"source_page\":\"stars\"}");
        DialogChildImageFragment card = shown(page, DialogChildImageFragment.class);
        assertTrue(says(card, "Leo"));
        // getPath includes the query string, so the ids are checked there.
        assertTrue(sent("users/card/info") && backend.requests().stream().anyMatch(r -> r.getPath().contains("card_user_id=1001&card_kid_id=2002")));
        // the child's avatar and outfit lie on the card's panel, the avatar as big as a fingertip
        View avatar = card.getDialog().findViewById(R.id.iv_child_avatar);
        // 48 dp in pixels, so the check follows the screen density.
        assertTrue(AppHost.seen(avatar) && avatar.getHeight() >= 48 * avatar.getResources().getDisplayMetrics().density && AppHost.seen(card.getDialog().findViewById(R.id.iv_child_suit)));
        Screens.onItsPanel(card.getDialog().findViewById(R.id.tv_child_nickname), card.getDialog().findViewById(R.id.iv_child_info_close));
        assertTrue(Screens.waitFor(() -> !card.isAdded()));
    }

    /**
     * Full-screen play must stop for the rest dialog at exactly the configured minute, with the
     * video paused, and the dialog leads on to the parent lock.
     */
    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void fullScreenShortVideoRestsTheEyesAtTheParentsTime() throws Exception {
        // the parent's setting, a minute of full-screen watching, in the user's config; a ten-minute video
        File data = Screens.dataWith("audio", "v3/appbff/config/common/get", "{\"code\":0,\"message\":\"\",\"data\":{\"eye_protection_vo\":{\"status\":\"1\",\"continue_use_time\":1}}}");
        AppHost.answer(data, "v3/appbff/shortvideo/list", "{\"code\":0,\"message\":\"\",\"cursor\":\"\",\"data\":[{\"id\":\"v1\",\"title\":\"Why is the sky blue\",\"status\":1,"
                + "\"video_url\":\"http://127.0.0.1:9/sky.mp4\"}]}");
        backend = AppHost.restart(backend, data);
        // 600000 ms is the ten-minute length; rendering start is reported 1 ms into playback.
        ShadowMediaPlayer.MediaInfo video = new ShadowMediaPlayer.MediaInfo(600000, 0);
        video.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        // Keyed by the same URL the short-video list answers with, so the player's data source
        // finds this info.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:9/sky.mp4"), video);
        Screens.login();
        // the user's config, as home loads it for a signed-in user
        new UserViewModel().getUserConfigInfo();
        // Waits until the config request has been sent before the page opens.
        assertTrue(Screens.waitFor(() -> sent("config/common/get")));
        CommonPageExchange.goShortVideoPlayPage(caller(), "v1", "test");
        Activity page = opened();
        AhaschoolVideoPlayer player = page.findViewById(R.id.video_player);
        // not on Wi-Fi: the user plays on over mobile data
        tap(shown((FragmentActivity) page, DialogNonWifiPlayTipsFragment.class).getDialog().findViewById(R.id.tv_non_wifi_play_tips_confirm), View.NO_ID);
        assertTrue(Screens.waitFor(() -> player.textureView != null));
        // Calls the texture listener directly with a 640 by 360 surface, after which the player
        // must reach STATE_PLAYING.
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        assertTrue(Screens.waitFor(() -> player.state == Jzvd.STATE_PLAYING));
        // the child watches a second before the full screen; the page reports it as the middle screen's and counts again from the tap
        AppHost.waitFor(() -> player.getValidPlayTime() > 0, 100);
        assertTrue(AppHost.seen(player.fullscreenButton));
        AppHost.touch(player.fullscreenButton);
        // the player counts the seconds it plays (its own thread's real clock): no rest before a minute of them
        FragmentManager fragments = ((FragmentActivity) page).getSupportFragmentManager();
        // Stops waiting at the rest dialog or once more than a minute has been counted, whichever
        // comes first.
        AppHost.waitFor(() -> fragments.getFragments().stream().anyMatch(f -> f instanceof DialogLessonProtectEyeFragment)
                || player.getValidPlayTime() > 60000, 4000);
        // the video stops for a rest at the minute, which only the parent's sum lets the child end
        DialogLessonProtectEyeFragment rest = shown(fragments, DialogLessonProtectEyeFragment.class);
        // The count must stand at exactly 60000 ms, the configured minute.
        assertEquals(60000, player.getValidPlayTime());
        assertEquals(Jzvd.STATE_PAUSE, player.state);
        Screens.onItsPanel(rest.getDialog().findViewById(R.id.cl_lesson_protect_eye_title_container), rest.getDialog().findViewById(R.id.tv_lesson_protect_eye_parent_lock));
        // The pay lock must then show in the rest dialog's own child fragments.
        shown(rest.getChildFragmentManager(), DialogPayLockFragment.class);
    }
}
