package com.zenrelin.ahaschool.home;

import static com.zenrelin.ahaschool.home.HomeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.NavigationActivity;
import com.zenrelin.ahaschool.view.activity.NewHomeActivity;
import com.zenrelin.ahaschool.view.fragment.DialogHomeCampusesOpenNotificationFragment;
import com.zenrelin.ahaschool.view.fragment.HomeSchoolbagFragment;
import com.zenrelin.ahaschool.view.fragment.NewDialogBillboardFragment;
import com.zenrelin.ahaschool.view.fragment.NewHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The part's screens that nothing in the app starts any more, started by the host as Android would. */
@RunWith(RobolectricTestRunner.class)
public class UnreachedScreensTest extends HomeTestBase {

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void navigationScreenShowsTheOlderHomeAndAsksForItsData() throws Exception {
        NavigationActivity navigation = HomeScreens.open(new Intent(RuntimeEnvironment.getApplication(), NavigationActivity.class));
        HomeScreens.waitFor(() -> fragment(navigation, NewHomeFragment.class) != null
                && backend.requests().stream().anyMatch(r -> r.getPath().startsWith("/v3/appbff/config/v2/get")));
        assertTrue(com.zenrelin.ahaschool.AppHost.onScreen(fragment(navigation, NewHomeFragment.class).requireView()));
        assertTrue(backend.requests().stream().anyMatch(r -> r.getPath().startsWith("/v3/appbff/config/v2/get")));
    }

    @Test
    public void schoolbagScreenHoldsTheHomeSchoolbag() throws Exception {
        FragmentActivity schoolbag = HomeScreens.open(new Intent(RuntimeEnvironment.getApplication(), com.zenrelin.ahaschool.view.activity.SchoolBagActivity.class));
        HomeScreens.waitFor(() -> fragment(schoolbag, HomeSchoolbagFragment.class) != null);
        assertTrue(com.zenrelin.ahaschool.AppHost.onScreen(fragment(schoolbag, HomeSchoolbagFragment.class).requireView()));
    }

    @Test
    public void homeBillboardShowsAndItsPictureOpensItsPage() throws Exception {
        HomeScreens.answer(folder.getRoot(), "v3/operationbff/resourceconf/get",
                "{\"code\":0,\"message\":\"\",\"data\":{\"conf_type26\":{\"id\":\"b1\",\"title\":\"Summer camp\",\"pic_url\":\"\",\"forward_url\":\"https://example.org/camp\"}}}");
        NewHomeActivity home = openHome();
        HomeScreens.waitFor(() -> fragment(home, NewDialogBillboardFragment.class) != null);
        NewDialogBillboardFragment billboard = fragment(home, NewDialogBillboardFragment.class);
        HomeScreens.waitFor(() -> billboard.getDialog() != null);

        billboard.getDialog().findViewById(R.id.iv_billboard_picture).performClick();
        Intent page = HomeScreens.started();
        assertEquals("https://example.org/camp", page.getStringExtra("argumentUrl"));
    }

    @Test
    public void notificationDialogAsksWhenNotificationsAreOff() throws Exception {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).setNotificationsEnabled(false);
        CommonPageExchange.goHome(host(), null);
        ActivityController<NewHomeActivity> screen = Robolectric.buildActivity(NewHomeActivity.class, HomeScreens.started()).setup();
        NewHomeActivity home = screen.get();
        // the user leaves the app and comes back twice: home asks on the second return
        screen.pause().stop().restart().start().resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(fragment(home, DialogHomeCampusesOpenNotificationFragment.class) == null);
        screen.pause().stop().restart().start().resume();
        HomeScreens.waitFor(() -> fragment(home, DialogHomeCampusesOpenNotificationFragment.class) != null);
        assertTrue(fragment(home, DialogHomeCampusesOpenNotificationFragment.class) != null);
    }
}
