/*
 * Walks the oldest profile screens after a login: the profile and its entries, the account page,
 * feedback, the user's items with giving one away, and a video group's rooms. Most tests tap views
 * and then read what the screen started, either as a class name through nextStarted or as the
 * Intent from the application's shadow when its arguments matter. The withText helper finds views
 * by their exact text for buttons tapped without an id, and the share test climbs from a label to
 * the view that holds its click listener.
 */
package com.zenrelin.ahaschool.oldaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.activity.AccountActivity;
import com.zenrelin.ahaschool.view.activity.MyItemListActivity;
import com.zenrelin.ahaschool.view.activity.ProfileActivity;
import com.zenrelin.ahaschool.view.activity.RoomActivity;
import com.zenrelin.ahaschool.view.activity.VideoGroupListActivity;
import com.zenrelin.ahaschool.view.fragment.DialogShareFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The oldest profile screens (profile, account, feedback, my items, a video group), logged in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest extends OldScreensTestBase {

    @Before
    public void logInFirst() throws Exception {
        logIn();
    }

    @Test
    public void profileShowsTheFreshUserAndOpensItsEntries() throws Exception {
        Activity profile = start(ProfileActivity.class);
        // The profile fetches the user through appbff/user/get and shows the name from that
        // answer.
        assertTrue(waitFor(() -> sent("appbff/user/get")));
        assertTrue(shows(profile, "Lin Parent"));
        tap(profile.getWindow().getDecorView(), R.id.tv_profile_feedback);
        assertEquals(".view.activity.FeedbackActivity", nextStarted());
        tap(profile.getWindow().getDecorView(), R.id.tv_profile_account);
        assertEquals(".view.activity.AccountActivity", nextStarted());
    }

    @Test
    public void accountShowsTheMaskedPhoneAndNeedsWeChatToBind() throws Exception {
        Activity account = start(AccountActivity.class);
        // The phone is shown masked, with the middle four digits as stars, and WeChat as not bound
        // (未绑定).
        assertTrue(shows(account, "138****8000") && shows(account, "未绑定"));
        tap(account.getWindow().getDecorView(), R.id.ll_account_wechat_bind);
        // With no WeChat installed, the bind row only shows the install-WeChat-first toast
        // (请先安装微信).
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackNeedsATextThenIsSent() throws Exception {
        // opened from the profile, which the thanks show over once the feedback screen closes
        Activity profile = start(ProfileActivity.class);
        tap(profile.getWindow().getDecorView(), R.id.tv_profile_feedback);
        // next() gives the feedback screen the tap started.
        Activity feedback = next();
        // The Submit button is found by its text, and the same view is tapped both times.
        View submit = withText(feedback.getWindow().getDecorView(), "Submit");
        tap(submit, View.NO_ID);
        // An empty feedback is refused with a toast, and the screen stays open for the text.
        assertEquals("Please enter your feedback", ShadowToast.getTextOfLatestToast());
        type(feedback.getWindow().getDecorView(), R.id.et_feedback_content, "More songs please");
        tap(submit, View.NO_ID);
        // A filled feedback sends feedback/created and finishes the screen, and the thanks toast
        // follows.
        assertTrue(waitFor(() -> sent("feedback/created") && feedback.isFinishing()));
        assertEquals("Thanks for your feedback", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myItemsAreListedAndOpenTheirVideoGroup() throws Exception {
        Activity items = start(MyItemListActivity.class);
        // The third text is a row's remaining-copies line, saying two copies are left to give to
        // friends.
        assertTrue(shows(items, "Painting for little hands") && shows(items, "Songs for bedtime") && shows(items, "剩余2份可赠送朋友"));
        RecyclerView list = ((UltimateRecyclerView) items.findViewById(R.id.invite_code_recycler_view)).mRecyclerView;
        // Tapping the first row opens its video group.
        tap(list.findViewHolderForAdapterPosition(0).itemView, View.NO_ID);
        assertEquals(".view.activity.VideoGroupListActivity", nextStarted());
    }

    @Test
    public void anItemsLastCopyIsGivenAndItsShareLoggedWithTheItem() throws Exception {
        MyItemListActivity items = start(MyItemListActivity.class);
        assertTrue(shows(items, "Songs for bedtime"));
        RecyclerView list = ((UltimateRecyclerView) items.findViewById(R.id.invite_code_recycler_view)).mRecyclerView;
        // Row 1 is the second item, tapped on its gift button by id.
        tap(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_my_item_gift_button);
        // a user with no avatar is asked for one first, and may give it anyway
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(waitFor(() -> items.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogShareFragment)));
        DialogShareFragment share = (DialogShareFragment) items.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogShareFragment).findFirst().get();
        // WeChat is looked for inside the dialog's own window, since a dialog's views are not
        // under the activity's decor view.
        View weChat = withText(share.getDialog().getWindow().getDecorView(), "WeChat");
        // The label itself has no listener; climbing its parents until one has listeners reaches
        // the clickable share entry.
        while (!weChat.hasOnClickListeners()) {
            weChat = (View) weChat.getParent();
        }
        tap(weChat, View.NO_ID);
        // the share is logged as one of the user's items (type 3), with the item given
        assertTrue(waitFor(() -> sent("share/log/created")));
        // Reads the body of the first recorded share/log/created request as UTF-8 text.
        String log = backend.requests().stream().filter(r -> r.getPath().contains("share/log/created")).findFirst().get().getBody().readUtf8();
        // The body is also the assertion message, so a failure shows what was sent; share_type 3
        // and user_group_id item-2 are matched as quoted JSON strings.
        assertTrue(log, log.contains("\"share_type\":\"3\"") && log.contains("\"user_group_id\":\"item-2\""));
    }

    @Test
    public void videoGroupListsItsRoomsAndEntersOne() throws Exception {
        // VideoGroupListActivity takes its id as a plain Intent extra, not inside
        // argumentBundleExtra, so it is built directly instead of through start.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoGroupListActivity.class)
                .putExtra(VideoGroupListActivity.ARGUMENT_VIDEO_GROUP_ID, "vg-1");
        Activity group = Robolectric.buildActivity(VideoGroupListActivity.class, intent).setup().get();
        assertTrue(shows(group, "Lesson 1: Colours") && shows(group, "Lesson 2: Shapes") && shows(group, "Painting for little hands"));
        RecyclerView rooms = ((UltimateRecyclerView) group.findViewById(R.id.ultimate_recycler_view)).mRecyclerView;
        // The last adapter position is Lesson 2's room row; tapping its root container opens that
        // room.
        tap(rooms.findViewHolderForAdapterPosition(rooms.getAdapter().getItemCount() - 1).itemView, R.id.ll_video_group_root_container);
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RoomActivity.class.getName(), room.getComponent().getClassName());
        // The room number travels in argumentBundleExtra under ARGUMENT_ROOM_NO.
        assertEquals("room-2", room.getBundleExtra("argumentBundleExtra").getString(RoomActivity.ARGUMENT_ROOM_NO));
    }

    /** The view under root showing exactly that text. */
    private static View withText(View root, String text) {
        // contentEquals compares against any CharSequence, so styled text matches too, but only
        // when the whole text is equal.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // Searches depth-first in child order and returns the first match, or null when nothing
        // under root has that text.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
