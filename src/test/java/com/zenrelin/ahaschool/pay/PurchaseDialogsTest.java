/*
 * Drives the app's purchase dialogs end to end under Robolectric, against a local BackendServer.
 * Each test first calls data() to restart the server on a folder holding the JSON documents it
 * needs, signs in where the page asks for it, and opens a screen through CommonPageExchange. It
 * then taps through to a dialog, which shown() finds in a fragment manager. Where a dialog leads
 * on to payment, paysFor() checks the payment dialog nested inside it and the coupon request for
 * the product. The backend field is the one state the helpers share: data() replaces it and sent()
 * reads its recorded requests.
 */
package com.zenrelin.ahaschool.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.basic.business.order.bean.CouponBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.home.HomeScreens;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.ArtInteractiveCourseDetailActivity;
import com.zenrelin.ahaschool.view.activity.AttendClassActivity;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanThemeCourseDetailActivity;
import com.zenrelin.ahaschool.view.activity.NewCourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.activity.NewHomeActivity;
import com.zenrelin.ahaschool.view.fragment.DialogCouponListFragment;
import com.zenrelin.ahaschool.view.fragment.DialogInteractiveCoursePurchaseHintFragment;
import com.zenrelin.ahaschool.view.fragment.DialogMemberDiscountNoPermissionFragment;
import com.zenrelin.ahaschool.view.fragment.DialogMembershipPurchaseFragment;
import com.zenrelin.ahaschool.view.fragment.DialogMembershipSubscribedFragment;
import com.zenrelin.ahaschool.view.fragment.DialogNewMembershipPurchaseFragment;
import com.zenrelin.ahaschool.view.fragment.DialogOpenMemberTipsFragment;
import com.zenrelin.ahaschool.view.fragment.DialogPaymentFragment;
import com.zenrelin.ahaschool.view.fragment.DialogStarPosterFragment;
import com.zenrelin.ahaschool.view.fragment.DialogTrialFragment;
import com.zenrelin.ahaschool.view.viewmodel.GetPersonalInfoViewModel;
import com.zenrelin.ahaschool.view.viewmodel.OrderViewModel;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import backend.BackendServer;
import cn.jzvd.Jzvd;

/** The purchase dialogs the course pages, the lesson room, the plans and home show, each leading on to payment. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseDialogsTest {

    /** A membership on sale: its product, price, the picture its dialog shows and its trial card's colour. */
    private static final String MEMBERSHIP = "{\"button_type\":3,\"product_id\":\"pm1\",\"title\":\"Membership\",\"member_price\":199,\"delivery_type\":3,"
            + "\"vertical_popup\":\"http://127.0.0.1:9/member.png\",\"config\":{\"sku_font_color\":\"#ff6600\"}}";

    /**
     * The server that is running now; data() swaps in a restarted one, so tearDown always stops
     * whichever server is current.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Starts on the pay resource folder; tests that need their own documents restart the
        // server from data() before opening any screen.
        backend = AppHost.start(new File(getClass().getResource("/backend/pay").toURI()));
    }

    @After
    public void tearDown() throws Exception {
        // Releases any video player a lesson test started before the server goes away.
        Jzvd.releaseAllVideos();
        AppHost.stop(backend);
    }

    /** The stand-in on a test data area with these documents (path, JSON, ...) besides, and the payment's documents. */
    private void data(String area, String... documents) throws Exception {
        // The first path and JSON pair seed the area's folder, so at least two documents are
        // required; with fewer, documents[1] throws ArrayIndexOutOfBoundsException.
        File data = Screens.with(Screens.dataWith(area, documents[0], documents[1]), "pay");
        // Later pairs are added from index 2, two at a time. For example, data("course", p1, j1,
        // p2, j2) seeds p1 and answers p2 once, and with a single pair the loop never runs. An odd
        // count fails on documents[i + 1].
        for (int i = 2; i < documents.length; i += 2) {
            AppHost.answer(data, documents[i], documents[i + 1]);
        }
        // The old server is handed over so restart can replace it; the field must take the new
        // one, or sent() would read a stopped server's requests.
        backend = AppHost.restart(backend, data);
    }

    private boolean sent(String path) {
        // Matched as a prefix of the recorded path, so a caller can include the start of a query
        // string, as paysFor does with product_id.
        return backend.requests().stream().anyMatch(r -> r.getPath().startsWith(path));
    }

    /** The dialog of that type the screen (or the dialog) shows, once it is there. */
    private static <T extends Fragment> T shown(FragmentManager screen, Class<T> type) throws InterruptedException {
        // The failure message is the dialog class's simple name, so a timeout says which dialog
        // never appeared.
        assertTrue(type.getSimpleName(), Screens.waitFor(() -> screen.getFragments().stream().anyMatch(type::isInstance)));
        // The assertion above has already seen a match, so get() finds one unless the fragment was
        // removed in between.
        return type.cast(screen.getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) throws InterruptedException {
        // Dialogs shown by a page sit in the activity's support manager; the FragmentManager
        // overload also serves nested dialogs.
        return shown(screen.getSupportFragmentManager(), type);
    }

    /** Whether the purchase dialog opened the payment of the product, on the stand-in's ways to pay. */
    private boolean paysFor(DialogFragment purchase, String product) throws InterruptedException {
        // The payment dialog is added to the purchase dialog's own child manager, not the
        // activity's, so it is looked up there.
        View payment = shown(purchase.getChildFragmentManager(), DialogPaymentFragment.class).requireView();
        // Both must hold together: the payment view shows its pay option, and a coupon request was
        // made for this exact product id, which ties the payment to the product that was chosen.
        return Screens.waitFor(() -> Screens.shows(payment, "Alipay") && sent("/v3/orderbff/coupons/v1/all?product_id=" + product));
    }

    @Test
    public void courseDetailsMembershipButtonOpensTheMembershipsPayment() throws Exception {
        // The course's button_products carries MEMBERSHIP, whose member_price of 199 is what the
        // page renders as "Member price ¥199" below.
        data("course", "v3/appbff/course/v1/get", "{\"code\":0,\"message\":\"\",\"data\":{\"course_pay_introduce\":{\"product_introduce\":{\"product_id\":\"p101\",\"short_title\":\"Colours\","
                + "\"title\":\"Colours of the sea\",\"course_id\":\"101\"},\"video_group_introduce\":{\"group_title\":\"Colours of the sea\",\"course_id\":\"101\",\"course_num\":1,\"group_type\":1,\"category\":1}},"
                + "\"button_products\":[" + MEMBERSHIP + "]}}");
        Screens.login();
        CourseDetailActivity detail = Screens.open(way -> CommonPageExchange.goCourseDetailPage(way, "101"));
        View join = detail.findViewById(R.id.ll_buy_bottom_button_join_membership_container);
        // The click only counts if the button is on screen, so the test waits for both the priced
        // text and the button's visibility.
        assertTrue(Screens.waitFor(() -> Screens.shows(detail, "Member price ¥199") && AppHost.onScreen(join)));
        join.performClick();
        DialogMembershipPurchaseFragment membership = shown(detail, DialogMembershipPurchaseFragment.class);
        // In this dialog it is the purchase picture that starts the payment, so the test taps it
        // rather than a button.
        membership.requireView().findViewById(R.id.iv_course_purchase_pic).performClick();
        assertTrue(paysFor(membership, "pm1"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void classPagesMembershipButtonAsksForTheCouponsAndOpensThePayment() throws Exception {
        // Two text edits turn the shared sale course into this case: category 2 becomes 1, and
        // MEMBERSHIP is placed first in button_products. String.replace changes every occurrence
        // and silently changes nothing if the text is missing.
        data("course", "v3/appbff/course/v3/get", OrderPaymentTest.COURSE_ON_SALE.replace("\"category\":2", "\"category\":1")
                .replace("\"button_products\":[", "\"button_products\":[" + MEMBERSHIP + ","));
        Screens.login();
        AttendClassActivity page = Screens.open(way -> CommonPageExchange.goAttendClassPage(way, "201"));
        View buy = page.findViewById(R.id.cl_attend_class_course_detail_purchase_button_container);
        // on the start's screen the buy button lies at the foot of the course's scrolled details
        assertTrue(Screens.waitFor(() -> page.findViewById(R.id.sv_attend_class_course_detail_info).canScrollVertically(1)));
        // Scrolls 1000 px down so the buy button at the foot comes into view; waiting for
        // canScrollVertically(1) first makes sure the details are laid out and taller than the
        // viewport.
        page.findViewById(R.id.sv_attend_class_course_detail_info).scrollBy(0, 1000);
        assertTrue(Screens.waitFor(() -> Screens.shows(page, "Join membership for ¥199") && AppHost.onScreen(buy)));
        buy.performClick();
        DialogNewMembershipPurchaseFragment membership = shown(page, DialogNewMembershipPurchaseFragment.class);
        // The coupon request is made as soon as the dialog opens, before any tap, so it is checked
        // here on its own.
        assertTrue(Screens.waitFor(() -> sent("/v3/orderbff/coupons/v1/all?product_id=pm1")));
        // the buy button, with its price, seen once the coupons are in on the panel of the picture and the close, takes the finger
        View join = membership.requireView().findViewById(R.id.ll_new_membership_purchase_btn);
        // Only the button's visibility is waited for; the price text is then read once, so it must
        // already be in place when the button is seen.
        assertTrue(Screens.waitFor(() -> AppHost.seen(join)) && Screens.shows(join, "Join membership for ¥"));
        View picture = membership.requireView().findViewById(R.id.image_view), close = membership.requireView().findViewById(R.id.iv_course_purchase_close_btn);
        // The picture and the close button must both be visible and inside the dialog's panel, so
        // the layout at this landscape size is checked before the tap.
        assertTrue(AppHost.seen(picture) && Screens.onPanel(picture) && AppHost.seen(close) && Screens.onPanel(close));
        // The membership button is what leads on to payment here, touched once its layout has been
        // checked.
        AppHost.touch(join);
        assertTrue(paysFor(membership, "pm1"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void trialLessonStopsAtItsEndAndOffersTheMembership() throws Exception {
        // a member course's lesson that a visitor may watch the first 30% of, and the memberships on sale
        data("course", "v3/appbff/lesson/get", "{\"code\":0,\"message\":\"\",\"data\":{\"id\":\"1001\",\"room_no\":\"1001\",\"title\":\"Blue whales\",\"type\":\"2\",\"order_by\":1,"
                        + "\"watch_premissions\":\"0\",\"try_watch_popup_config\":[{\"progress\":0.3,\"isClose\":true}],\"video_group\":{\"id\":\"201\",\"group_title\":\"Ocean friends\",\"category\":1,"
                        + "\"group_type\":\"1\",\"lock_status\":\"0\",\"rooms\":[{\"id\":\"1001\",\"room_no\":\"1001\",\"title\":\"Blue whales\",\"type\":\"2\"}]},"
                        + "\"record\":{\"id\":\"3001\",\"mp4_url\":\"http://127.0.0.1:9/whales.mp4\",\"video_url\":\"http://127.0.0.1:9/whales.mp4\"}}}",
                "v3/appbff/member_disposition/all", "{\"code\":0,\"message\":\"\",\"data\":[" + MEMBERSHIP + "]}");
        // A clip 5000 ms long with no preparation delay, so the shadow player is prepared at once.
        ShadowMediaPlayer.MediaInfo video = new ShadowMediaPlayer.MediaInfo(5000, 0);
        // Rendering starts 1 ms into the clip, which lets the player leave its preparing state and
        // start playing.
        video.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        // Registered before the room opens, because the shadow player looks up a clip's info when
        // its data source is set.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:9/whales.mp4"), video);
        Screens.login();
        NewCourseVideoPlayActivity room = Screens.open(way -> CommonPageExchange.enterRoom(way, "1001", "201"));
        // The membership list is fetched when the room opens, which the trial dialog needs for its
        // cards.
        assertTrue(Screens.waitFor(() -> sent("/v3/appbff/member_disposition/all")));
        // not on Wi-Fi: the user goes on over mobile data, and the window hands the player its surface
        room.findViewById(R.id.tv_video_status_not_wifi_hint_continue).performClick();
        Jzvd player = room.findViewById(R.id.video_player);
        // Robolectric never creates the view's surface by itself, so the test hands the texture
        // listener a surface of 640 by 360 to start playback.
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        // Advances the main looper 100 ms per step, for at most 40 steps (4000 ms of clip time),
        // and stops early once the trial dialog is there. At a trial progress of 0.3 on the 5000
        // ms clip, the limit falls near 1500 ms, about 15 steps in.
        for (int i = 0; i < 40 && room.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof DialogTrialFragment); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        DialogTrialFragment trial = shown(room, DialogTrialFragment.class);
        // At the trial's end the player must be paused, not still playing under the dialog.
        assertEquals(Jzvd.STATE_PAUSE, player.state);
        // the membership's price less the stand-in's coupon
        assertTrue(Screens.waitFor(() -> Screens.shows(trial.requireView(), "189")));
        // the membership's card, with its price on the dialog's panel, takes a finger
        View card = trial.requireView().findViewById(R.id.cl_trial_sku1_container), price = trial.requireView().findViewById(R.id.tv_trial_sku1_price);
        // Both the card and its price must be visible, and the dialog's close button must sit
        // inside its panel.
        assertTrue(AppHost.seen(card) && AppHost.seen(price) && Screens.onPanel(trial.requireView().findViewById(R.id.tv_trial_close)));
        AppHost.touch(card);
        // Touching the membership card leads on to the payment for pm1, the product in MEMBERSHIP.
        assertTrue(paysFor(trial, "pm1"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void lockedPlanLessonOffersTheMembershipPage() throws Exception {
        // The plan's only lesson has permission_status 0, so clicking it offers the membership
        // tips instead of playing it.
        data("plan", "v3/appbff/plan/ability/detail/get", "{\"code\":0,\"message\":\"\",\"data\":{\"ability_plan\":{\"id\":\"a1\",\"name\":\"Words Around Us\",\"status\":1,\"unlock\":true},"
                + "\"plan_chapter_video_vos\":[{\"id\":\"ch1\",\"title\":\"First Words\",\"active_status\":\"1\",\"plan_lesson_detail_vos\":[{\"id\":\"le1\",\"title\":\"Hello and Goodbye\","
                + "\"type\":\"3\",\"permission_status\":0,\"unlock\":true,\"room_no\":\"room1\"}]}]}}");
        // No login is done here; the trailing argument is passed as null.
        IncreasingPlanThemeCourseDetailActivity plan = Screens.open(way -> CommonPageExchange.goIncreasingPlanCourseDetailPage(way, "t1", "a1", null));
        assertTrue(Screens.waitFor(() -> Screens.shows(plan, "Hello and Goodbye")));
        Screens.click(plan, "Hello and Goodbye");
        DialogOpenMemberTipsFragment tips = shown(plan, DialogOpenMemberTipsFragment.class);
        // its words (its button's, the only ones it holds) are read on its panel, and the button takes a finger
        View join = tips.requireView().findViewById(R.id.tv_ability_plan_member_btn);
        Screens.onItsPanel(join, join);
        // Runs the click's pending work so the membership page has been started before the started
        // intent is read.
        Screens.idle();
        // the membership's page, marked as bought from this plan
        String page = shadowOf(plan).getNextStartedActivity().getStringExtra("argumentUrl");
        // The page URL carries the plan mark, with utm_content set to the plan id a1 given when
        // the page was opened.
        assertTrue(page, page.contains("utm_term=babyplan_buy") && page.contains("utm_content=a1"));
        // The tips dialog closes itself once its button has been pressed.
        assertFalse(tips.isAdded());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void homeGreetsTheUserWhoseMembershipBeganToday() throws Exception {
        // Called both before and after the test, so the home screen starts fresh here and the next
        // test starts fresh too.
        HomeScreens.newProcess();
        // recent_updated_time is the current time in milliseconds, which places the membership's
        // start on today, the case that triggers the greeting.
        data("home", "v3/appbff/user/v1/get", "{\"code\":0,\"message\":\"\",\"data\":{\"user\":{\"user_id\":\"42\"},\"member\":{\"member_status\":1,\"expire_time\":\"2027-06-30 00:00:00\","
                + "\"privilege_level_title\":\"Standard member\",\"time_length\":12,\"time_unit\":2,\"recent_updated_time\":\"" + System.currentTimeMillis() + "\"}}}");
        Screens.login();
        NewHomeActivity home = Screens.open(way -> CommonPageExchange.goHome(way, null));
        // Opening home with this user is enough to show the greeting; no tap is needed.
        DialogMembershipSubscribedFragment welcome = shown(home, DialogMembershipSubscribedFragment.class);
        // The expected text joins time_length 12, in the unit that time_unit 2 renders as "12个月",
        // with privilege_level_title.
        assertTrue(Screens.waitFor(() -> Screens.shows(welcome.requireView(), "12个月 of Standard member")));
        // the greeting's words lie on its panel, and its button takes a finger
        View title = welcome.requireView().findViewById(R.id.tv_membership_subscribed_title), start = welcome.requireView().findViewById(R.id.tv_membership_subscribed);
        Screens.onItsPanel(title, start);
        // Pressing the greeting's button dismisses it.
        assertFalse(welcome.isAdded());
        HomeScreens.newProcess();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void artCoursesInvitationLessonHintsAndOpensTheCoursePurchase() throws Exception {
        // permission is false and the only task is linked to video group 201, which is the course
        // the purchase later asks for.
        data("plan", "v3/appbff/aicourse/course/v1/get", "{\"code\":0,\"message\":\"\",\"data\":{\"permission\":false,\"id\":\"ac1\",\"title\":\"Colour Garden\",\"ai_task_package\":[{\"title\":\"Week 1\","
                + "\"ai_task\":[{\"id\":\"tk9\",\"type\":1,\"activate\":true,\"title\":\"Join the club\",\"video_group_id\":\"201\",\"lesson_arts\":[{\"id\":\"ls9\",\"title\":\"Meet the brushes\",\"type\":\"0\"}]}]}]}}");
        ArtInteractiveCourseDetailActivity course = Screens.open(way -> CommonPageExchange.goArtInteractiveCourseDetailPage(way, "ac1"));
        // the invitation's banner in the lesson list
        assertTrue(Screens.waitFor(() -> course.findViewById(R.id.iv_interactive_course_buy_footer) != null
                && AppHost.onScreen(course.findViewById(R.id.iv_interactive_course_buy_footer))));
        // The footer banner is clicked only once it exists and is on screen, since the list fills
        // in after the course loads.
        course.findViewById(R.id.iv_interactive_course_buy_footer).performClick();
        DialogInteractiveCoursePurchaseHintFragment hint = shown(course, DialogInteractiveCoursePurchaseHintFragment.class);
        // its words lie on its panel, and its button takes a finger
        View title = hint.requireView().findViewById(R.id.tv_audio_no_permission_title), buy = hint.requireView().findViewById(R.id.cl_audio_no_permission_btn);
        Screens.onItsPanel(title, buy);
        // The course purchase dialog has to appear on the page's own manager after the hint's
        // button is pressed; its class is named in full because it is not imported.
        shown(course, com.zenrelin.ahaschool.view.fragment.DialogCoursePurchaseFragment.class);
        // the purchase asks for the course the lesson invites to
        assertTrue(Screens.waitFor(() -> backend.requests().stream().anyMatch(r -> r.getPath().contains("video_group_id=201"))));
        // The hint has closed, with the purchase dialog left in its place.
        assertFalse(hint.isAdded());
    }

    /** Dialogs nothing opens yet, shown as their hosts would, on the stand-in's member and coupons. */
    @Test
    @SuppressWarnings("unchecked")
    public void unreachedDialogsShowTheirData() throws Exception {
        // A plain portrait screen hosts dialogs that no page of the app opens.
        BaseActivity host = OrderPaymentTest.hostScreen(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        LiveData<?> personal = new GetPersonalInfoViewModel().getPersonalInfo();
        LiveData<ViewModelResponse<ArrayList<CouponBean>>> coupons = new OrderViewModel().loadCouponListData("p1");
        // Waits until both loads have a value; the coupon list below is built from the coupons
        // loaded here.
        assertTrue(Screens.waitFor(() -> personal.getValue() != null && coupons.getValue() != null));

        DialogMemberDiscountNoPermissionFragment discount = show(host, DialogMemberDiscountNoPermissionFragment.getInstance("Gold members"));
        // The title inserts the level name passed to getInstance, and the second line is the app's
        // own string resource.
        assertTrue(Screens.shows(discount.getView(), "Only for Gold members")
                && Screens.shows(discount.getView(), host.getString(R.string.dialog_member_discount_no_permission_up_withholding)));

        // The dialog lists the loaded coupons; "k1" is passed as its second argument unchanged.
        DialogCouponListFragment couponList = DialogCouponListFragment.getInstance(coupons.getValue().getData(), "k1");
        // A one-slot array lets the listener lambda record its coupon, since a local captured by a
        // lambda must be effectively final.
        CouponBean[] picked = {null};
        couponList.setOnCouponSelectListener(coupon -> picked[0] = coupon);
        assertTrue(Screens.shows(show(host, couponList).getView(), "Spring Coupon"));
        couponList.getView().findViewById(R.id.tv_coupon_list_no_use_select).performClick();
        // Choosing not to use a coupon reports a coupon whose coupon_id is "-1", not null.
        assertEquals("-1", picked[0].coupon_id);

        // the star poster goes to a WeChat chat as its picture
        AppHost.installWeChat();
        // The poster's address points at the picture the local server serves, so the share has
        // real image bytes to send.
        String poster = backend.url() + "img/share.png";
        show(host, DialogStarPosterFragment.getInstance(poster, "c1")).getView().findViewById(R.id.cl_star_poster_share_wechat).performClick();
        Intent[] sent = {null};
        // The share's activity start is captured into the array while waiting, then taken from the
        // application's queue.
        assertTrue(Screens.waitFor(() -> (sent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        // The WeChat request is rebuilt from the intent's extras so its message and scene can be
        // checked.
        SendMessageToWX.Req request = new SendMessageToWX.Req(sent[0].getExtras());
        assertTrue(((WXImageObject) request.message.mediaObject).imageData.length > 0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, request.scene);
    }

    private static <T extends DialogFragment> T show(Activity host, T dialog) {
        // The host is cast to FragmentActivity to reach its support manager; a host of any other
        // kind throws ClassCastException.
        FragmentController.showDialogFragment(((FragmentActivity) host).getSupportFragmentManager(), dialog);
        // Idling runs the pending fragment transaction, so the dialog's view exists by the time
        // callers read getView().
        Screens.idle();
        return dialog;
    }
}
