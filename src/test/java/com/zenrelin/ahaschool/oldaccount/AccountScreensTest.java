/*
 * Starts the older account screens one by one through the helpers of OldScreensTestBase and checks
 * them against the server's data: account binding, assignments, blackboard, first guide, child
 * profile and tickets. A test logs in first when the screen needs a user. Requests are checked by
 * path with sent(), and the started screen's class is read with nextStarted().
 */
package com.zenrelin.ahaschool.oldaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.view.activity.AccountBindActivity;
import com.zenrelin.ahaschool.view.activity.AssignmentListActivity;
import com.zenrelin.ahaschool.view.activity.BlackboardActivity;
import com.zenrelin.ahaschool.view.activity.EditChildProfileActivity;
import com.zenrelin.ahaschool.view.activity.FirstGuideActivity;
import com.zenrelin.ahaschool.view.activity.MyTicketActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The older account screens, each started as the host starts it, on the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends OldScreensTestBase {

    @Test
    public void accountBindComparesBothAccountsAndBindsAfterConfirming() throws Exception {
        // a WeChat user, with no phone number yet
        AppHost.login();
        // ARG_CHECK_KEY passes the check key for the two accounts to compare.
        Activity bind = start(AccountBindActivity.class, AccountBindActivity.ARG_CHECK_KEY, "check-1");
        // waitFor returns whether the condition came true, so the result is asserted.
        assertTrue(waitFor(() -> sent("mobilebind/dialog/get")));
        assertTrue(shows(bind, "Lin on WeChat") && shows(bind, "Lin on phone") && shows(bind, "2 courses") && shows(bind, "9 River Street"));
        tap(bind.getWindow().getDecorView(), R.id.tv_account_bind);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both the update request and the page finishing are needed before the toast is checked.
        assertTrue(waitFor(() -> sent("mobilebind/update") && bind.isFinishing()));
        assertEquals("Bound successfully", ShadowToast.getTextOfLatestToast());
        // the bound account's login is kept; the chat account stays the one the app had
        assertEquals("visitor-7", UserInfoManager.getInstance().getUserUnionId());
        assertEquals("token-7", UserInfoManager.getInstance().getUserAuthToken());
        assertNotEquals("im-7", UserInfoManager.getInstance().getImToken());
    }

    @Test
    public void assignmentsAreListedWithTheirScoresAndOpenTheirPage() throws Exception {
        logIn();
        Activity list = start(AssignmentListActivity.class, AssignmentListActivity.ARG_VIDEO_GROUP_ID, "vg-1");
        assertTrue(shows(list, "Lesson 1 homework") && shows(list, "Lesson 2 homework") && shows(list, "Score: 86"));
        // The holders are reached through the inner RecyclerView field of UltimateRecyclerView.
        RecyclerView recycler = ((com.marshalchen.ultimaterecyclerview.UltimateRecyclerView) list.findViewById(R.id.ultimate_recycler_view)).mRecyclerView;
        // NO_ID taps the item view itself rather than a child.
        tap(recycler.findViewHolderForAdapterPosition(0).itemView, View.NO_ID);
        // nextStarted gives the class name relative to the app's package.
        assertEquals(".view.web.WebActivity", nextStarted());
    }

    @Test
    public void blackboardShowsItsTextOrTheEmptyView() throws Exception {
        assertTrue(shows(start(BlackboardActivity.class, BlackboardActivity.ARGUMENT_TEXT, "Bring crayons on Monday"), "Bring crayons on Monday"));
        // Without the text extra, the empty view's text shows instead.
        assertTrue(shows(start(BlackboardActivity.class), "Nothing on the blackboard yet"));
    }

    @Test
    public void firstGuideOpensTheLoginOrTheChildProfile() throws Exception {
        Activity guide = start(FirstGuideActivity.class);
        tap(guide.getWindow().getDecorView(), R.id.tv_first_guide_login);
        // Only the prefix is checked, so any login screen whose name starts this way passes.
        assertTrue(nextStarted().startsWith(".view.activity.NewLogin"));
        tap(guide.getWindow().getDecorView(), R.id.tv_first_guide_experience);
        assertEquals(".view.activity.LoginEditChildInfoActivity", nextStarted());
    }

    @Test
    public void childProfileShowsTheChildAndSavesAChange() throws Exception {
        logIn();
        Activity profile = start(EditChildProfileActivity.class);
        assertTrue(shows(profile, "Mia"));
        View root = profile.getWindow().getDecorView();
        type(root, R.id.et_edit_child_profile_name, "Mia Lin");
        tap(root, R.id.ll_edit_child_profile_birth_container);
        // Confirming the date picker sets the birth date before the save.
        tap(((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE), View.NO_ID);
        tap(root, R.id.tv_edit_child_profile_save);
        // The profile is saved once the update request has gone out and the page has finished.
        assertTrue(waitFor(() -> sent("users/kid/update") && profile.isFinishing()));
    }

    @Test
    public void myTicketsListsTheUnusedTickets() throws Exception {
        logIn();
        Activity tickets = start(MyTicketActivity.class);
        assertTrue(waitFor(() -> sent("experiencecoupon/all")));
        assertTrue(shows(tickets, "Free lesson ticket") && shows(tickets, "Trial class ticket"));
        assertFalse(tickets.isFinishing());
        // an unused ticket's button leaves for the home page's course tab
        RecyclerView unused = ((com.marshalchen.ultimaterecyclerview.UltimateRecyclerView) tickets.findViewById(R.id.ultimate_recycler_view)).mRecyclerView;
        // The first unused ticket's button, not its row, is what leaves the page.
        tap(unused.findViewHolderForAdapterPosition(0).itemView, R.id.tv_my_ticket_button);
        assertTrue(tickets.isFinishing());
    }
}
