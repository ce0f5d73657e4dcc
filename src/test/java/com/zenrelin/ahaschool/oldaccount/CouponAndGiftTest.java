package com.zenrelin.ahaschool.oldaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseLoginActivity;
import com.zenrelin.ahaschool.basic.business.account.bean.UserInfoBean;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.view.activity.CouponActivity;
import com.zenrelin.ahaschool.view.activity.ReceiveGiftActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older coupon list and the gift bag, logged in, on the stand-in's coupons and gifts. */
@RunWith(RobolectricTestRunner.class)
public class CouponAndGiftTest extends OldScreensTestBase {

    @Before
    public void logInFirst() throws Exception {
        logIn();
    }

    private boolean sentCouponsOf(String status) {
        return backend.requests().stream().anyMatch(r -> r.getRequestUrl().encodedPath().endsWith("coupons/user/all")
                && status.equals(r.getRequestUrl().queryParameter("status")) && "1001".equals(r.getRequestUrl().queryParameter("user_id"))
                && "".equals(r.getRequestUrl().queryParameter("cursor")));
    }

    @Test
    public void couponsShowTheUnusedOnesAndTheirButtonGoesHome() throws Exception {
        Activity coupons = start(CouponActivity.class);
        assertTrue(shows(coupons, "Free trial lesson coupon") && shows(coupons, "Art course coupon"));
        assertTrue(sentCouponsOf("1"));
        tap(coupons.getWindow().getDecorView(), R.id.tv_my_ticket_button);
        assertTrue(coupons.isFinishing());
    }

    @Test
    public void anEmptyTabSaysSo() throws Exception {
        Activity coupons = start(CouponActivity.class);
        assertTrue(shows(coupons, "Free trial lesson coupon"));
        tap(coupons.getWindow().getDecorView(), R.id.ll_coupon_tab_used);
        assertTrue(waitFor(() -> sentCouponsOf("2")));
        assertTrue(shows(coupons, "No coupons yet"));
    }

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
        Activity gift = startGift(1);
        assertTrue(shows(gift, "Picture book pack") && shows(gift, "Song lessons"));
        assertTrue(shows(gift, "Curiosity、Counting"));
        tap(gift.getWindow().getDecorView(), R.id.btn_receive_gift_draw);
        assertTrue(waitFor(() -> sent("gift/received") && gift.isFinishing()));
        assertEquals(10, shadowOf(gift).getResultCode());
    }

    @Test
    public void withoutAPhoneTheGiftAsksForOneAndBackTellsTheGuide() throws Exception {
        Activity gift = startGift(2);
        assertTrue(shows(gift, "Picture book pack"));
        View root = gift.getWindow().getDecorView();
        tap(root, R.id.btn_receive_gift_draw);
        assertEquals(".view.activity.BindPhoneActivity", nextStarted());
        gift.onBackPressed();
        assertEquals(-10, shadowOf(gift).getResultCode());
    }
}
