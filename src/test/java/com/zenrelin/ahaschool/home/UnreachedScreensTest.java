/*
 * Robolectric tests that start home screens directly, by intent or by activity controller, as
 * Android would start them. They then check what each screen shows, what it asks the backend for,
 * which page a tap starts and which analytics events are recorded. Canned replies are placed with
 * HomeScreens.answer under the folder's root before the screen opens, because a screen asks for
 * its data as it starts. Requests are read back from backend. Started pages come from
 * HomeScreens.started(), and some tests call it until it gives null so that a later read only sees
 * what a later tap starts.
 */
package com.zenrelin.ahaschool.home;

import static com.zenrelin.ahaschool.home.HomeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.NavigationActivity;
import com.zenrelin.ahaschool.view.activity.NewHomeActivity;
import com.zenrelin.ahaschool.schoolbag.Screens;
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

/** The home screens that nothing in the app starts any more, started by the host as Android would. */
@RunWith(RobolectricTestRunner.class)
public class UnreachedScreensTest extends HomeTestBase {

    @Test
    public void navigationScreenShowsTheOlderHomeAndAsksForItsData() throws Exception {
        NavigationActivity navigation = HomeScreens.open(new Intent(RuntimeEnvironment.getApplication(), NavigationActivity.class));
        // Both halves must hold before the test goes on, since the fragment can be attached before
        // the config request reaches the backend.
        HomeScreens.waitFor(() -> Screens.fragment(navigation, NewHomeFragment.class) != null
                && backend.requests().stream().anyMatch(r -> r.getPath().startsWith("/v3/appbff/config/v2/get")));
        assertTrue(com.zenrelin.ahaschool.AppHost.onScreen(Screens.fragment(navigation, NewHomeFragment.class).requireView()));
        assertTrue(backend.requests().stream().anyMatch(r -> r.getPath().startsWith("/v3/appbff/config/v2/get")));
    }

    @Test
    public void navigationHomesBannerOpensItsPageAndIsLoggedWithItsPlaces() throws Exception {
        // One module of type 6 holding a single image; its title "Spring Camp" is what the test
        // waits for to know the banner has been bound.
        HomeScreens.answer(folder.getRoot(), "v3/appbff/home/page/v3/list", "{\"code\":0,\"message\":\"\",\"data\":[{\"id\":\"m6\",\"type\":6,"
                + "\"display\":{\"images\":[{\"id\":\"i1\",\"main_title\":\"Spring Camp\",\"image\":\"\",\"redirect_url\":\"https://example.org/camp\"}]}}]}");
        NavigationActivity navigation = HomeScreens.open(new Intent(RuntimeEnvironment.getApplication(), NavigationActivity.class));
        HomeScreens.waitFor(() -> texts(navigation).contains("Spring Camp"));
        // Cleared so the search below only finds events raised by this click, not those from
        // opening the screen.
        SensorsDataAPI.clearRecordedEvents();
        android.view.View banner = navigation.findViewById(R.id.iv_new_home_subject_6_image);
        // The click listener can sit on an ancestor of the image view, so the loop climbs parents
        // until it reaches the view that really takes the click.
        while (!banner.hasOnClickListeners()) {
            banner = (android.view.View) banner.getParent();
        }
        banner.performClick();
        // The started page carries the banner's redirect_url under the argumentUrl extra.
        assertEquals("https://example.org/camp", HomeScreens.started().getStringExtra("argumentUrl"));
        // the click names the module's place on the page and the banner's in it (both the first)
        String click = SensorsDataAPI.getRecordedEvents().stream().map(Object::toString)
                .filter(event -> event.contains("HomePage_Banner_Click")).findFirst().get();
        // Each event is matched through its toString form, so both properties are checked as
        // quoted JSON pairs; the message of the assertion is the whole event, to show what was
        // logged instead.
        assertTrue(click, click.contains("\"modulePosition_var\":\"1\"") && click.contains("\"bannerPosition_var\":\"第1位\""));
        // Recorded events are reached through static calls, so clearing them keeps this test's
        // click out of later tests.
        SensorsDataAPI.clearRecordedEvents();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void navigationHomesQuizCardShowsTheDaysQuestionAndOpensIt() throws Exception {
        // A single type 2 module with question q1 and status "1"; its redirect_url holds the quiz
        // address percent-encoded in its u parameter.
        HomeScreens.answer(folder.getRoot(), "v3/appbff/home/page/v3/list", "{\"code\":0,\"message\":\"\",\"data\":[{\"id\":\"m2\",\"type\":2,\"title\":\"Quiz\","
                + "\"display\":{\"question_id\":\"q1\",\"question_text\":\"Which planet is red?\",\"status\":\"1\",\"redirect_url\":\"https://example.org/q?u=https%3A%2F%2Fexample.org%2Fquiz\"}}]}");
        NavigationActivity navigation = HomeScreens.open(new Intent(RuntimeEnvironment.getApplication(), NavigationActivity.class));
        HomeScreens.waitFor(() -> texts(navigation).contains("Which planet is red?"));
        // the answered question's card: its planet, the question, the answer's link and More, each seen whole and apart
        android.view.View question = navigation.findViewById(R.id.tv_new_home_subject_2_question);
        // The card's listener may be on an ancestor of the question's text, so the loop climbs to
        // the view that takes the click, as it does for the banner.
        android.view.View card = question;
        while (!card.hasOnClickListeners()) {
            card = (android.view.View) card.getParent();
        }
        assertTrue(com.zenrelin.ahaschool.Rows.shows(card, navigation.findViewById(R.id.iv_new_home_subject_2_status), question,
                navigation.findViewById(R.id.tv_new_home_subject_2_result), navigation.findViewById(R.id.tv_new_home_subject_2_view_more)));
        // Calls started() until it gives null, so the pages read by quizPage come only from its
        // own touches.
        while (HomeScreens.started() != null) {
            // screens the home screen started by itself
        }
        // More and the question lead to the same quiz address, told apart by the action value: 2
        // for More and 1 for the question.
        assertTrue(quizPage(navigation, R.id.tv_new_home_subject_2_view_more).contains("action=2"));
        assertTrue(quizPage(navigation, R.id.tv_new_home_subject_2_question).contains("action=1"));
    }

    /**
     * A finger on the view of the card as it is on the screen (the home's second answer draws the card anew), till
     * a web page starts: the quiz's own address in it (the app encodes it twice into the page's u).
     */
    private static String quizPage(NavigationActivity navigation, int id) throws InterruptedException {
        // A one-element array lets the lambda below keep the intent it sees, since a lambda cannot
        // assign a local variable.
        Intent[] page = new Intent[1];
        // The touch is repeated on each poll with a fresh findViewById, because the card can be
        // drawn anew between polls and a touch on the old view may start nothing.
        HomeScreens.waitFor(() -> {
            com.zenrelin.ahaschool.AppHost.touch(navigation.findViewById(id));
            return (page[0] = HomeScreens.started()) != null;
        });
        // Repeated touches can start more than one page; these are consumed so the next call of
        // quizPage starts clean.
        while (HomeScreens.started() != null) {
            // a second finger's page
        }
        // getQueryParameter decodes u once and Uri.decode decodes it again; for example, a u of
        // https%253A%252F... comes out as https:/... after both steps.
        return android.net.Uri.decode(android.net.Uri.parse(page[0].getStringExtra("argumentUrl")).getQueryParameter("u"));
    }

    /** Opens the navigation page on its school bag for a signed-in user, the bag answering bag (satchel/get's data) and courses (satchel/all's). */
    private NavigationActivity navigationSchoolbag(String bag, String courses) throws Exception {
        // Replies for the bag, its popup and its courses are set before login and open, because
        // the bag asks for them as it starts.
        HomeScreens.answer(folder.getRoot(), "v3/appbff/satchel/get", "{\"code\":0,\"message\":\"\",\"data\":" + bag + "}");
        HomeScreens.answer(folder.getRoot(), "v3/appbff/satchel/popup/get", "{\"code\":0,\"message\":\"\",\"data\":{}}");
        HomeScreens.answer(folder.getRoot(), "v3/appbff/satchel/all", "{\"code\":0,\"message\":\"\",\"data\":" + courses + "}");
        // The school bag is shown for a signed-in user, so login comes before the screen opens.
        com.zenrelin.ahaschool.AppHost.login();
        // a returning user, who has seen the school bag's guide
        SharedPreferenceManager.putBoolean(RuntimeEnvironment.getApplication(), "homeSchoolBagGuideShow", true);
        // The page to select goes in a bundle under argumentBundleExtra, the key the navigation
        // screen reads its arguments from.
        android.os.Bundle schoolbagPage = new android.os.Bundle();
        schoolbagPage.putInt(NavigationActivity.ARG_SELECT_PAGE, NavigationActivity.PAGE_SELECT_SCHOOLBAG);
        return HomeScreens.open(new Intent(RuntimeEnvironment.getApplication(), NavigationActivity.class)
                .putExtra("argumentBundleExtra", schoolbagPage));
    }

    @Test
    public void navigationSchoolbagShowsItsCoursesAndItsCheckPlanOpens() throws Exception {
        // The bag's answer gives the check plan's address, and two courses with satchel_status 1
        // fill the list.
        NavigationActivity navigation = navigationSchoolbag("{\"check_card_url\":\"https://example.org/check\"}",
                "[{\"id\":\"c6\",\"name\":\"Music Garden\",\"satchel_status\":1},{\"id\":\"c7\",\"name\":\"Paper Crafts\",\"satchel_status\":1}]");
        // Waiting on the second course means the list is bound, so the first one can be checked at
        // once.
        HomeScreens.waitFor(() -> texts(navigation).contains("Paper Crafts"));
        assertTrue(texts(navigation).contains("Music Garden"));

        android.view.View checkPlan = navigation.findViewById(R.id.cl_schoolbag_check_plan);
        assertTrue(com.zenrelin.ahaschool.AppHost.onScreen(checkPlan));
        checkPlan.performClick();
        // The check plan's tap starts a page whose argumentUrl is the bag's check_card_url.
        assertEquals("https://example.org/check", HomeScreens.started().getStringExtra("argumentUrl"));
    }

    @Test
    public void navigationSchoolbagStaysAtItsRightEndWhenItsContentGrows() throws Exception {
        NavigationActivity navigation = navigationSchoolbag("{}", "[{\"id\":\"c6\",\"name\":\"Music Garden\",\"satchel_status\":1}]");
        HomeScreens.waitFor(() -> texts(navigation).contains("Music Garden"));
        android.widget.HorizontalScrollView bag = navigation.findViewById(R.id.horizontal_scrollview);
        // The scroll range is the content's width less the view's width; for example, content 1000
        // wide in a view 720 wide gives 280, and being at the right end means getScrollX() is 280.
        int range = bag.getChildAt(0).getWidth() - bag.getWidth();
        assertTrue(range > 0);
        assertEquals(range, bag.getScrollX());
        // content comes in on its left; the bag still shows its right end
        ((android.view.ViewGroup) navigation.findViewById(R.id.view_schoolbag_increasing_plan_guide_container)).addView(new android.view.View(navigation), 200, 10);
        // Idling the main looper runs the layout and any posted scroll before the widths are read
        // again.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(range + 200, bag.getChildAt(0).getWidth() - bag.getWidth());
        // Following the example, the range becomes 480 and the bag must have scrolled to 480 to
        // keep showing its right end.
        assertEquals(range + 200, bag.getScrollX());
    }

    @Test
    public void schoolbagScreenHoldsTheHomeSchoolbag() throws Exception {
        // SchoolBagActivity is opened by its own intent, with no extras.
        FragmentActivity schoolbag = HomeScreens.open(new Intent(RuntimeEnvironment.getApplication(), com.zenrelin.ahaschool.view.activity.SchoolBagActivity.class));
        HomeScreens.waitFor(() -> Screens.fragment(schoolbag, HomeSchoolbagFragment.class) != null);
        assertTrue(com.zenrelin.ahaschool.AppHost.onScreen(Screens.fragment(schoolbag, HomeSchoolbagFragment.class).requireView()));
    }

    @Test
    public void homeBillboardShowsAndItsPictureOpensItsPage() throws Exception {
        // The resource config reply holds one conf_type26 entry, whose forward_url is the page its
        // picture should open.
        HomeScreens.answer(folder.getRoot(), "v3/operationbff/resourceconf/get",
                "{\"code\":0,\"message\":\"\",\"data\":{\"conf_type26\":{\"id\":\"b1\",\"title\":\"Summer camp\",\"pic_url\":\"\",\"forward_url\":\"https://example.org/camp\"}}}");
        NewHomeActivity home = openHome();
        HomeScreens.waitFor(() -> Screens.fragment(home, NewDialogBillboardFragment.class) != null);
        NewDialogBillboardFragment billboard = Screens.fragment(home, NewDialogBillboardFragment.class);
        // The fragment is found before its dialog exists, so the test waits a second time, for
        // getDialog() to return a dialog.
        HomeScreens.waitFor(() -> billboard.getDialog() != null);

        billboard.getDialog().findViewById(R.id.iv_billboard_picture).performClick();
        Intent page = HomeScreens.started();
        assertEquals("https://example.org/camp", page.getStringExtra("argumentUrl"));
    }

    @Test
    public void notificationDialogAsksWhenNotificationsAreOff() throws Exception {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are switched off for the app, which is the case in which the home screen
        // asks for them.
        shadowOf(notifications).setNotificationsEnabled(false);
        // goHome starts the home through the host, and the started intent is then given to
        // buildActivity so the home gets the same extras the app would pass.
        CommonPageExchange.goHome(host(), null);
        ActivityController<NewHomeActivity> screen = Robolectric.buildActivity(NewHomeActivity.class, HomeScreens.started()).setup();
        NewHomeActivity home = screen.get();
        // the user leaves the app and comes back twice: home asks on the second return
        screen.pause().stop().restart().start().resume();
        // Idling runs whatever the first return posts, so the missing dialog below is not just one
        // still waiting in the queue.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(Screens.fragment(home, DialogHomeCampusesOpenNotificationFragment.class) == null);
        screen.pause().stop().restart().start().resume();
        // After the second return the dialog may be shown through posted work, so the test waits
        // for it.
        HomeScreens.waitFor(() -> Screens.fragment(home, DialogHomeCampusesOpenNotificationFragment.class) != null);
        assertTrue(Screens.fragment(home, DialogHomeCampusesOpenNotificationFragment.class) != null);
    }
}
