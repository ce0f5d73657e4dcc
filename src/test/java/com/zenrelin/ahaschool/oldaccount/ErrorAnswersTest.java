package com.zenrelin.ahaschool.oldaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.zenrelin.ahaschool.view.activity.AccountBindActivity;
import com.zenrelin.ahaschool.view.activity.AssignmentListActivity;
import com.zenrelin.ahaschool.view.activity.CouponActivity;
import com.zenrelin.ahaschool.view.activity.GroupBuyDetailActivity;
import com.zenrelin.ahaschool.view.activity.MyItemListActivity;
import com.zenrelin.ahaschool.view.activity.ReceiveGiftActivity;
import com.zenrelin.ahaschool.view.activity.ShortVideoCollectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The older screens' error views and toasts when the stand-in answers an error. */
@RunWith(RobolectricTestRunner.class)
public class ErrorAnswersTest extends OldScreensTestBase {

    @Override
    protected String data() {
        return "/backend/oldaccount-errors";
    }

    @Before
    public void logInFirst() throws Exception {
        logIn();
    }

    @Test
    public void listsAndDetailsShowTheErrorInTheirEmptyView() throws Exception {
        assertTrue(shows(start(AccountBindActivity.class, AccountBindActivity.ARG_CHECK_KEY, "check-1"), "The account check has expired"));
        assertTrue(shows(start(GroupBuyDetailActivity.class, GroupBuyDetailActivity.ARG_GROUP_BUY_ID, "gb-1"), "This group buy has ended"));
        assertTrue(shows(start(AssignmentListActivity.class, AssignmentListActivity.ARG_VIDEO_GROUP_ID, "vg-1"), "Assignments are not open yet"));
    }

    @Test
    public void couponsFavouritesAndTheGiftBagShowTheErrorInTheirEmptyView() throws Exception {
        assertTrue(shows(start(CouponActivity.class), "Coupons cannot be listed now"));
        assertTrue(shows(start(ShortVideoCollectActivity.class), "Favourites cannot be listed now"));
        Bundle fromLoginGuide = new Bundle();
        fromLoginGuide.putBoolean(ReceiveGiftActivity.ARG_IS_FROM_LOGIN_GUIDE, true);
        assertTrue(shows(start(ReceiveGiftActivity.class, fromLoginGuide), "The gift bag has run out"));
    }

    @Test
    public void myItemsToastTheError() throws Exception {
        Activity items = start(MyItemListActivity.class);
        assertTrue(waitFor(() -> "Your items could not be loaded".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(false, items.isFinishing());
    }
}
