/*
 * Checks the older parents centre as a logged-in user and as a guest. Logged in, it counts the
 * user's group buys and opens the tickets. As a guest, an entry asks for a login, and after
 * logging in the exchange entry still asks for a bound phone.
 */
package com.zenrelin.ahaschool.oldaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.activity.ParentsCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The older parents centre: its group-buy count and the entries that need a login or a phone. */
@RunWith(RobolectricTestRunner.class)
public class ParentsCenterScreenTest extends OldScreensTestBase {

    @Test
    public void parentsCenterCountsGroupBuysAndOpensTheTickets() throws Exception {
        logIn();
        Activity center = start(ParentsCenterActivity.class);
        // The count comes from the backend's group-buy data: two in progress.
        assertTrue(shows(center, "2 group buys in progress"));
        tap(center.getWindow().getDecorView(), R.id.tv_profile_ticket);
        assertEquals(".view.activity.MyTicketActivity", nextStarted());
    }

    @Test
    public void parentsCenterEntriesNeedALoginAndTheExchangeCodeAPhone() throws Exception {
        // No logIn here, so the screen starts as a guest.
        Activity center = start(ParentsCenterActivity.class);
        tap(center.getWindow().getDecorView(), R.id.tv_profile_coupon);
        assertEquals("Please log in first", ShadowToast.getTextOfLatestToast());
        // AppHost.login logs in while the centre stays open, so the next tap sees a logged-in user
        // whom the screen asks to bind a phone.
        AppHost.login();
        // Drains every start recorded so far, including the login page from the guest tap, and
        // stops when nextStarted returns null, so the next check sees only the phone-binding
        // screen.
        while (nextStarted() != null) {
            // the login page the guest was sent to
        }
        tap(center.getWindow().getDecorView(), R.id.tv_profile_exchange);
        assertEquals("Please bind a phone number first", ShadowToast.getTextOfLatestToast());
        assertEquals(".view.activity.BindPhoneActivity", nextStarted());
    }
}
