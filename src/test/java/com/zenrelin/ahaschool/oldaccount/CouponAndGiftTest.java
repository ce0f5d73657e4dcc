/*
 * Drives the older coupon list and the gift-bag screen after a login, checking what they show,
 * which requests reach the backend and how each screen closes. Every screen is started through the
 * inherited start helpers, which put its arguments in the argumentBundleExtra Bundle, and the
 * backend's recorded requests then confirm what the screen asked for. The coupon tests follow tab
 * switching through the status query parameter. The first gift test marks the saved user as
 * phone-bound before starting, which separates a completed receive from the redirect to
 * BindPhoneActivity in the second.
 */
package com.zenrelin.ahaschool.oldaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseLoginActivity;
import com.zenrelin.ahaschool.basic.business.account.bean.UserInfoBean;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.view.activity.CouponActivity;
import com.zenrelin.ahaschool.view.activity.ReceiveGiftActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The older coupon list and the gift bag, logged in, on the stand-in's coupons and gifts. */
@RunWith(RobolectricTestRunner.class)
public class CouponAndGiftTest extends OldScreensTestBase {

    /**
     * Runs before each test so every screen here opens logged in.
     */
    @Before
    public void logInFirst() throws Exception {
        logIn();
    }

    /**
     * True when any recorded request went to a path ending in coupons/user/all with the given
     * status, user_id 1001 and a cursor parameter that is present but empty. queryParameter gives
     * null for an absent parameter, so a request without cursor does not match. As the tests below
     * show, the screen asks with status 1 on opening and with status 2 from the Used tab.
     */
    private boolean sentCouponsOf(String status) {
        return backend.requests().stream().anyMatch(r -> r.getRequestUrl().encodedPath().endsWith("coupons/user/all")
                && status.equals(r.getRequestUrl().queryParameter("status")) && "1001".equals(r.getRequestUrl().queryParameter("user_id"))
                && "".equals(r.getRequestUrl().queryParameter("cursor")));
    }

    @Test
    public void couponsShowTheUnusedOnesAndTheirButtonGoesHome() throws Exception {
        Activity coupons = start(CouponActivity.class);
        assertTrue(shows(coupons, "Free trial lesson coupon") && shows(coupons, "Art course coupon"));
        // The first load is the Unused tab, sent as status 1.
        assertTrue(sentCouponsOf("1"));
        // The button under the list finishes the coupon screen instead of starting another.
        tap(coupons.getWindow().getDecorView(), R.id.tv_my_ticket_button);
        assertTrue(coupons.isFinishing());
    }

    @Test
    public void anEmptyTabSaysSo() throws Exception {
        Activity coupons = start(CouponActivity.class);
        assertTrue(shows(coupons, "Free trial lesson coupon"));
        // Switching to Used sends a fresh request, so the test waits for the status 2 request
        // before looking for the empty-list text.
        tap(coupons.getWindow().getDecorView(), R.id.ll_coupon_tab_used);
        assertTrue(waitFor(() -> sentCouponsOf("2")));
        assertTrue(shows(coupons, "No coupons yet"));
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void eachTabShowsItsListAlone() throws Exception {
        Activity coupons = start(CouponActivity.class);
        View root = coupons.getWindow().getDecorView();
        assertTrue(shows(coupons, "Free trial lesson coupon"));
        // Each list is identified by one of its texts: Unused by its first coupon, Used by its
        // empty message, Expired by its coupon.
        View unused = Screens.find(root, "Free trial lesson coupon");
        assertTrue(AppHost.seen(unused));
        AppHost.touch(Screens.find(root, "Used"));
        assertTrue(shows(coupons, "No coupons yet"));
        View used = Screens.find(root, "No coupons yet");
        // Switching tabs must hide the previous list, not only show the new one over it.
        assertTrue(AppHost.seen(used) && !AppHost.seen(unused));
        AppHost.touch(Screens.find(root, "Expired"));
        assertTrue(shows(coupons, "Story course coupon"));
        View expired = Screens.find(root, "Story course coupon");
        assertTrue(AppHost.seen(expired) && !AppHost.seen(used) && !AppHost.seen(unused));
        // back to an earlier tab: its list again, alone
        AppHost.touch(Screens.find(root, "Unused"));
        assertTrue(AppHost.seen(unused) && !AppHost.seen(expired) && !AppHost.seen(used));
    }

    /**
     * Opens the gift bag as if from the login guide, with the login entry as an int, so it goes
     * through the Bundle overload of start.
     */
    private static Activity startGift(int loginEntry) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ReceiveGiftActivity.ARG_IS_FROM_LOGIN_GUIDE, true);
        bundle.putInt(BaseLoginActivity.ARG_LOGIN_ENTRY, loginEntry);
        return start(ReceiveGiftActivity.class, bundle);
    }

    @Test
    public void theGiftBagShowsItsGiftsAndIsReceived() throws Exception {
        UserInfoBean user = UserInfoManager.getInstance().getUserInfo();
        user.mobile_binded = "1";
        UserInfoManager.getInstance().saveUserInfo(user);
        // The user is marked phone-bound (mobile_binded "1") and saved before the screen starts,
        // so the receive button goes straight to the gift/received request.
        Activity gift = startGift(1);
        assertTrue(shows(gift, "Picture book pack") && shows(gift, "Song lessons"));
        assertTrue(shows(gift, "Curiosity、Counting"));
        tap(gift.getWindow().getDecorView(), R.id.btn_receive_gift_draw);
        assertTrue(waitFor(() -> sent("gift/received") && gift.isFinishing()));
        // The result left for the caller on a completed receive is 10.
        assertEquals(10, shadowOf(gift).getResultCode());
    }

    @Test
    public void withoutAPhoneTheGiftAsksForOneAndBackTellsTheGuide() throws Exception {
        // The saved user is left as logIn made it, and the receive tap opens BindPhoneActivity
        // instead of receiving.
        Activity gift = startGift(2);
        assertTrue(shows(gift, "Picture book pack"));
        View root = gift.getWindow().getDecorView();
        tap(root, R.id.btn_receive_gift_draw);
        assertEquals(".view.activity.BindPhoneActivity", nextStarted());
        gift.onBackPressed();
        // Backing out after being sent to bind a phone leaves result code -10, against the 10 of a
        // completed receive.
        assertEquals(-10, shadowOf(gift).getResultCode());
    }
}
