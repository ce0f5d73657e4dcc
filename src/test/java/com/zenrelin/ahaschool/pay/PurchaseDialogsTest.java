package com.zenrelin.ahaschool.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.basic.business.course.bean.LessonTrialConfigBean;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;
import com.zenrelin.ahaschool.basic.business.order.bean.CouponBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.view.fragment.DialogCouponListFragment;
import com.zenrelin.ahaschool.view.fragment.DialogInteractiveCoursePurchaseHintFragment;
import com.zenrelin.ahaschool.view.fragment.DialogMemberDiscountNoPermissionFragment;
import com.zenrelin.ahaschool.view.fragment.DialogMembershipSubscribedFragment;
import com.zenrelin.ahaschool.view.fragment.DialogPosterShareFragment;
import com.zenrelin.ahaschool.view.fragment.DialogStarPosterFragment;
import com.zenrelin.ahaschool.view.viewmodel.GetPersonalInfoViewModel;
import com.zenrelin.ahaschool.view.viewmodel.OrderViewModel;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.view.fragment.DialogMembershipPurchaseFragment;
import com.zenrelin.ahaschool.view.fragment.DialogNewMembershipPurchaseFragment;
import com.zenrelin.ahaschool.view.fragment.DialogOpenMemberTipsFragment;
import com.zenrelin.ahaschool.view.fragment.DialogTrialFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

import backend.BackendServer;

/** The purchase dialogs the course and audio pages show, each leading on to payment. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseDialogsTest {

    private BackendServer backend;
    private BaseActivity host;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start(new File(getClass().getResource("/backend/pay").toURI()));
        host = OrderPaymentTest.hostScreen(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stop(backend);
    }

    private <T extends DialogFragment> T show(T dialog) {
        FragmentController.showDialogFragment(host.getSupportFragmentManager(), dialog);
        Screens.idle();
        return dialog;
    }

    private static boolean paymentOpened(DialogFragment dialog) {
        Screens.idle();
        return dialog.getChildFragmentManager().findFragmentByTag("DialogPaymentFragment") != null;
    }

    @Test
    public void membershipPurchaseOpensPayment() {
        DialogMembershipPurchaseFragment dialog = show(DialogMembershipPurchaseFragment.getInstance(OrderPaymentTest.button(3), "c1", "Course"));
        dialog.getView().findViewById(R.id.iv_course_purchase_pic).performClick();
        assertTrue(paymentOpened(dialog));
    }

    @Test
    public void newMembershipPurchaseQueriesCouponsAndOpensPayment() throws Exception {
        DialogNewMembershipPurchaseFragment dialog = show(DialogNewMembershipPurchaseFragment.getInstance(OrderPaymentTest.button(3), "c1", "Course", null, true, null));
        assertTrue(Screens.waitFor(() -> backend.requests().stream().anyMatch(r -> r.getPath().startsWith("/v3/orderbff/coupons/v1/all?product_id=p1"))));
        dialog.getView().findViewById(R.id.ll_new_membership_purchase_btn).performClick();
        assertTrue(paymentOpened(dialog));
    }

    @Test
    public void trialCardOpensPaymentForMembership() {
        PurchaseButtonBean button = OrderPaymentTest.button(3);
        button.config = button.new Config();
        button.config.sku_font_color = "#ff6600";
        DialogTrialFragment dialog = show(DialogTrialFragment.getInstance(new LessonTrialConfigBean(), new ArrayList<>(java.util.Collections.singletonList(button))));
        dialog.getView().findViewById(R.id.cl_trial_sku1_container).performClick();
        assertTrue(paymentOpened(dialog));
        assertTrue(button.getButton_type() == PurchaseButtonBean.BUTTON_TYPE_MEMBERSHIP);
    }

    @Test
    public void interactiveCourseHintOpensTheCoursePurchase() {
        DialogInteractiveCoursePurchaseHintFragment dialog = show(DialogInteractiveCoursePurchaseHintFragment.getInstance(null, "g1"));
        dialog.getView().findViewById(R.id.cl_audio_no_permission_btn).performClick();
        Screens.idle();
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("DialogCoursePurchaseFragment"));
    }

    @Test
    public void openMemberTipsHandsTheTapOnAndCloses() {
        DialogOpenMemberTipsFragment dialog = DialogOpenMemberTipsFragment.getInstance("b1");
        boolean[] tapped = {false};
        dialog.setOnBtnClickListener(v -> tapped[0] = true);
        show(dialog).getView().findViewById(R.id.tv_ability_plan_member_btn).performClick();
        Screens.idle();
        assertTrue(tapped[0]);
        assertFalse(dialog.isAdded());
    }

    /** Dialogs nothing opens yet, shown as their hosts would, on the stand-in's member and coupons. */
    @Test
    @SuppressWarnings("unchecked")
    public void unreachedDialogsShowTheirData() throws Exception {
        LiveData<?> personal = new GetPersonalInfoViewModel().getPersonalInfo();
        LiveData<ViewModelResponse<ArrayList<CouponBean>>> coupons = new OrderViewModel().loadCouponListData("p1");
        assertTrue(Screens.waitFor(() -> personal.getValue() != null && coupons.getValue() != null));

        assertTrue(Screens.shows(show(DialogMembershipSubscribedFragment.getInstance()).getView(), "12个月 of Standard member"));
        DialogMemberDiscountNoPermissionFragment discount = show(DialogMemberDiscountNoPermissionFragment.getInstance("Gold members"));
        assertTrue(Screens.shows(discount.getView(), "Only for Gold members")
                && Screens.shows(discount.getView(), host.getString(R.string.dialog_member_discount_no_permission_up_withholding)));

        DialogCouponListFragment couponList = DialogCouponListFragment.getInstance(coupons.getValue().getData(), "k1");
        CouponBean[] picked = {null};
        couponList.setOnCouponSelectListener(coupon -> picked[0] = coupon);
        assertTrue(Screens.shows(show(couponList).getView(), "Spring Coupon"));
        couponList.getView().findViewById(R.id.tv_coupon_list_no_use_select).performClick();
        assertEquals("-1", picked[0].coupon_id);

        // the posters go to WeChat as their pictures: the star poster to a chat, the group-buy poster to Moments
        AppHost.installWeChat();
        String poster = backend.url() + "img/share.png";
        show(DialogStarPosterFragment.getInstance(poster, "c1")).getView().findViewById(R.id.cl_star_poster_share_wechat).performClick();
        assertEquals(SendMessageToWX.Req.WXSceneSession, sharedPicture().scene);
        // the group-buy pages that show this poster are left out of the build
        show(DialogPosterShareFragment.getInstance(poster, "g1", "p1", "b1", "", "", 0, "pd")).getView()
                .findViewById(R.id.cl_group_buy_poster_share_wechat_moment).performClick();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sharedPicture().scene);
    }

    /** The request the app handed WeChat last: a picture, fetched from the poster's address. */
    private SendMessageToWX.Req sharedPicture() throws Exception {
        Intent[] sent = {null};
        assertTrue(Screens.waitFor(() -> (sent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        SendMessageToWX.Req request = new SendMessageToWX.Req(sent[0].getExtras());
        assertTrue(((WXImageObject) request.message.mediaObject).imageData.length > 0);
        assertTrue(backend.requests().stream().anyMatch(r -> r.getPath().equals("/img/share.png")));
        return request;
    }
}
