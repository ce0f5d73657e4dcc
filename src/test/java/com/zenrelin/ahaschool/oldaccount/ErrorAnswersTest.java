package com.zenrelin.ahaschool.oldaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenrelin.ahaschool.view.activity.AccountBindActivity;
import com.zenrelin.ahaschool.view.activity.AssignmentListActivity;
import com.zenrelin.ahaschool.view.activity.GroupBuyDetailActivity;
import com.zenrelin.ahaschool.view.activity.MyItemListActivity;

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
    public void myItemsToastTheError() throws Exception {
        Activity items = start(MyItemListActivity.class);
        assertTrue(waitFor(() -> "Your items could not be loaded".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(false, items.isFinishing());
    }
}
