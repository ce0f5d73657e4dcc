/*
 * Exercises the group-buy screens after a login: the detail activity with its embedded progress
 * fragment, the parents centre's group-buy list, the progress and poster dialogs, and sharing a
 * poster to WeChat Moments. Screens start through the inherited helpers with the group-buy id as a
 * string argument; in these tests gb-1 is the buy still needing a member and gb-2 the failed one.
 * Two tests restart the backend with one answer replaced, to cover a list entry with a missing
 * field and a poster served from the backend's own address. Dialogs are shown through
 * FragmentController over a host activity and checked only after their view exists.
 */
package com.zenrelin.ahaschool.oldaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.zenrelin.ahaschool.AppHost;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity2;
import com.zenrelin.ahaschool.view.activity.GroupBuyDetailActivity;
import com.zenrelin.ahaschool.view.activity.GroupCourseManageActivity;
import com.zenrelin.ahaschool.view.activity.ParentsCenterActivity;
import com.zenrelin.ahaschool.view.fragment.DialogGroupBuyPosterShareFragment;
import com.zenrelin.ahaschool.view.fragment.DialogGroupBuyProgressingFragment;
import com.zenrelin.ahaschool.view.fragment.DialogPosterShareFragment;
import com.zenrelin.ahaschool.view.fragment.GroupBuyProgressingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The group-buy detail, its progress panel and the two dialogs, on the stand-in's group buy. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest extends OldScreensTestBase {

    @Before
    public void logInFirst() throws Exception {
        logIn();
    }

    @Test
    public void groupBuyDetailShowsTheProductAndWhoJoined() throws Exception {
        // The id goes in as the ARG_GROUP_BUY_ID string argument, and the screen fetches the buy
        // through groupbuys/get.
        AppCompatActivity detail = start(GroupBuyDetailActivity.class, GroupBuyDetailActivity.ARG_GROUP_BUY_ID, "gb-1");
        assertTrue(waitFor(() -> sent("groupbuys/get")));
        assertTrue(shows(detail, "Painting for little hands") && shows(detail, "1 more people needed"));
        // The progress panel is a GroupBuyProgressingFragment placed in the detail's container.
        assertTrue(detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GroupBuyProgressingFragment));
        // its progress panel shows the organiser, the friend who joined and the place still free
        RecyclerView joined = detail.findViewById(R.id.fl_group_buy_detail_progressing_fragment_container).findViewById(R.id.recycler_view);
        // The rows are bound after layout, so the count is waited for instead of read at once.
        assertTrue(waitFor(() -> joined.getChildCount() == 3));
        assertTrue(shows(detail, "Organiser"));
    }

    @Test
    public void theParentsCentresGroupBuysAreListedAndOpenTheirDetail() throws Exception {
        Activity center = start(ParentsCenterActivity.class);
        // The group-course entry of the parents centre opens GroupCourseManageActivity, which
        // next() then yields.
        tap(center.getWindow().getDecorView(), R.id.rl_profile_group_course);
        GroupCourseManageActivity groupBuys = next();
        assertTrue(waitFor(() -> sent("groupbuys/user/all")));
        assertTrue(shows(groupBuys, "My group buys") && shows(groupBuys, "Painting for little hands") && shows(groupBuys, "Songs for bedtime"));
        assertTrue(shows(groupBuys, "In progress") && shows(groupBuys, "1 more needed") && shows(groupBuys, "Succeeded"));
        // UltimateRecyclerView wraps a plain RecyclerView in its mRecyclerView field, which is
        // where view holders are looked up.
        RecyclerView list = ((UltimateRecyclerView) groupBuys.findViewById(R.id.rv_group_course)).mRecyclerView;
        // Position 1 is the second listed buy, tapped on its row itself.
        tap(list.findViewHolderForAdapterPosition(1).itemView, View.NO_ID);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GroupBuyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id arrives as the string "42" inside the same argumentBundleExtra Bundle the start
        // helpers use.
        assertEquals("42", detail.getBundleExtra("argumentBundleExtra").getString(GroupBuyDetailActivity.ARG_GROUP_BUY_ID));
    }

    @Test
    public void anOngoingGroupBuyWithoutItsSecondsLeftIsListed() throws Exception {
        // Restarts the backend with the list answer replaced by one ongoing buy (accomplish_status
        // 2) that has no seconds-left field, and the row must still appear with its In progress
        // label. The returned backend replaces the field so later request checks read the new one.
        backend = AppHost.restart(backend, Screens.dataWith("oldaccount", "v3/orderbff/groupbuys/user/all",
                "{\"code\":0,\"message\":\"\",\"cursor\":\"\",\"data\":[{\"title\":\"Painting for little hands\",\"pic_url\":\"\","
                        + "\"group_min_num\":3,\"left_num\":1,\"groupbuy_id\":41,\"price\":69,\"accomplish_status\":2}]}"));
        Activity groupBuys = start(GroupCourseManageActivity.class);
        assertTrue(waitFor(() -> sent("groupbuys/user/all")));
        assertTrue(shows(groupBuys, "Painting for little hands") && shows(groupBuys, "In progress"));
    }

    @Test
    public void invitingMakesTheCoursePosterWhichGoesToWeChatMoments() throws Exception {
        // the poster the stand-in makes, at its address
        backend = AppHost.restart(backend, Screens.dataWith("oldaccount", "v3/userbff/users/posters/create",
                "{\"code\":0,\"message\":\"\",\"data\":{\"image\":\"" + backend.url() + "poster.png\",\"pd\":\"\"}}"));
        // WeChat is made installed here, so the share goes to its package instead of the
        // not-installed toast of the landscape poster test.
        AppHost.installWeChat();
        AppCompatActivity detail = start(GroupBuyDetailActivity.class, GroupBuyDetailActivity.ARG_GROUP_BUY_ID, "gb-1");
        assertTrue(shows(detail, "Invite friends"));
        // Inviting sends course/id/get and posters/create and shows DialogPosterShareFragment, so
        // the test waits for all three together.
        tap(detail.getWindow().getDecorView(), R.id.tv_group_buy_detail_button_invite);
        assertTrue(waitFor(() -> sent("course/id/get") && sent("posters/create")
                && detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogPosterShareFragment)));
        Fragment poster = detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogPosterShareFragment).findFirst().get();
        tap(poster.requireView(), R.id.cl_group_buy_poster_share_wechat_moment);
        // WeChat gets the poster itself, as a picture for Moments
        Intent[] sent = {null};
        // The array lets the lambda keep the started Intent while the condition is polled, since a
        // lambda can only capture effectively final locals.
        assertTrue(Screens.waitFor(() -> (sent[0] = shadowOf(detail).getNextStartedActivity()) != null));
        assertEquals("com.tencent.mm", sent[0].getComponent().getPackageName());
        // The request is rebuilt from the Intent's extras to read the scene and the media object
        // WeChat was given.
        SendMessageToWX.Req request = new SendMessageToWX.Req(sent[0].getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, request.scene);
        // The image bytes are non-empty and poster.png was requested from the backend, so the
        // shared picture is the downloaded poster. The local array sent and the inherited method
        // sent are kept apart by Java.
        assertTrue(((WXImageObject) request.message.mediaObject).imageData.length > 0 && sent("/poster.png"));
    }

    @Test
    public void theProgressDialogLoadsTheGroupBuyAndCloses() throws Exception {
        // A bare AppCompatActivity is enough to host the dialog, so this test needs no app screen.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Built for group buy gb-1 and video group vg-1; it loads the buy itself and shows the
        // same 1 more people needed line as the detail.
        DialogGroupBuyProgressingFragment dialog = DialogGroupBuyProgressingFragment.getInstance("gb-1", "vg-1");
        FragmentController.showDialogFragment(host.getSupportFragmentManager(), dialog);
        assertTrue(waitFor(() -> dialog.getView() != null && hasText(dialog.getView(), "1 more people needed")));
        tap(dialog.requireView(), R.id.iv_group_buy_progressing_close);
        // Closing removes the fragment, so isAdded turns false.
        assertTrue(waitFor(() -> !dialog.isAdded()));
    }

    @Test
    public void aFailedGroupBuyOffersItsProductAgainFromTheDetailAndTheDialog() throws Exception {
        // gb-2 is the failed buy; its Buy again button appears once the detail has loaded.
        AppCompatActivity detail = start(GroupBuyDetailActivity.class, GroupBuyDetailActivity.ARG_GROUP_BUY_ID, "gb-2");
        // The button is waited for by presence and by isShown, which is true only when it and all
        // its parents are visible.
        assertTrue(waitFor(() -> detail.findViewById(R.id.tv_group_buy_detail_button_buy_again) != null
                && detail.findViewById(R.id.tv_group_buy_detail_button_buy_again).isShown()));
        tap(detail.getWindow().getDecorView(), R.id.tv_group_buy_detail_button_buy_again);
        // Buy again starts CourseDetailActivity2 for the buy's product, p-2, under
        // argumentBundleExtra.
        Intent product = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseDetailActivity2.class.getName(), product.getComponent().getClassName());
        assertEquals("p-2", product.getBundleExtra("argumentBundleExtra").getString(CourseDetailActivity2.ARG_PRODUCT_ID));

        // The same dialog class as above, now over the detail and for the failed buy, offers a
        // button with the same id.
        DialogGroupBuyProgressingFragment dialog = DialogGroupBuyProgressingFragment.getInstance("gb-2", "vg-2");
        FragmentController.showDialogFragment(detail.getSupportFragmentManager(), dialog);
        assertTrue(waitFor(() -> dialog.getView() != null && dialog.getView().findViewById(R.id.tv_group_buy_detail_button_buy_again) != null
                && dialog.getView().findViewById(R.id.tv_group_buy_detail_button_buy_again).isShown()));
        tap(dialog.requireView(), R.id.tv_group_buy_detail_button_buy_again);
        product = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("p-2", product.getBundleExtra("argumentBundleExtra").getString(CourseDetailActivity2.ARG_PRODUCT_ID));
        // Unlike the detail screen, the dialog also dismisses itself after starting the product.
        assertTrue(waitFor(() -> !dialog.isAdded()));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void thePosterDialogShowsThePosterAndCloses() throws Exception {
        // A real detail screen hosts the dialog in a wide landscape configuration, where the
        // poster must still fit in full.
        AppCompatActivity host = start(GroupBuyDetailActivity.class, GroupBuyDetailActivity.ARG_GROUP_BUY_ID, "gb-1");
        // Takes the poster's address on the backend, the video group, the ACTION_GROUP_BUY_DETAIL
        // action, product p-1 and group buy gb-1.
        DialogGroupBuyPosterShareFragment dialog = DialogGroupBuyPosterShareFragment.getInstance(backend.url() + "poster.png", "vg-1",
                DialogGroupBuyPosterShareFragment.ACTION_GROUP_BUY_DETAIL, "p-1", "gb-1", "", "");
        FragmentController.showDialogFragment(host.getSupportFragmentManager(), dialog);
        assertTrue(waitFor(() -> dialog.getView() != null));
        View root = dialog.requireView();
        assertTrue(hasText(root, "WeChat") && hasText(root, "Moments"));
        // the whole poster is seen in the window, and the share buttons' words lie on them
        View poster = root.findViewById(R.id.iv_group_buy_poster_share_image);
        // Comparing the placed height with the view's own height checks that no part of the poster
        // is cut off.
        assertTrue(AppHost.seen(poster) && AppHost.place(poster).height() == poster.getHeight());
        Screens.onItsPanel(Screens.find(root, "WeChat"), root.findViewById(R.id.fl_group_buy_poster_share_wechat));
        // No WeChat is installed in this test, unlike the invite test, so the WeChat share ends in
        // this toast.
        assertEquals("WeChat is not installed", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.seen(root.findViewById(R.id.iv_group_buy_poster_share_close)));
        AppHost.touch(root.findViewById(R.id.iv_group_buy_poster_share_close));
        assertTrue(waitFor(() -> !dialog.isAdded()));
    }
}
