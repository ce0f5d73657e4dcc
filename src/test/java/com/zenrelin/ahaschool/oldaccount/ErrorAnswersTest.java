/*
 * Points the inherited setup at a data set of error answers and checks that the older My Items
 * screen reports the failure as a toast and stays open.
 */
package com.zenrelin.ahaschool.oldaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenrelin.ahaschool.view.activity.MyItemListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The oldest screens' form of error (their presenter's toast) when the stand-in answers an error. */
@RunWith(RobolectricTestRunner.class)
public class ErrorAnswersTest extends OldScreensTestBase {

    /**
     * Overrides the data directory so the backend answers from the error set instead of the usual
     * oldaccount one.
     */
    @Override
    protected String data() {
        return "/backend/oldaccount-errors";
    }

    @Before
    public void logInFirst() throws Exception {
        logIn();
    }

    @Test
    public void myItemsToastTheError() throws Exception {
        Activity items = start(MyItemListActivity.class);
        assertTrue(waitFor(() -> "Your items could not be loaded".equals(ShadowToast.getTextOfLatestToast())));
        // The error leaves the screen open instead of finishing it.
        assertEquals(false, items.isFinishing());
    }
}
