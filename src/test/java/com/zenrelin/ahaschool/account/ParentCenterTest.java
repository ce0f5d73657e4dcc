/*
 * Drives the signed-in parent-centre screens and the pages they open under Robolectric. Most tests
 * open a screen through CommonPageExchange from caller(), take the started activity with next() or
 * build it from the next started intent, then tap, type or send raw touch events. They check shown
 * text, the next started activity, a result intent or the requests the backend recorded. One test
 * restarts the backend with its own address data before opening the list, so that restart has to
 * come before navigation. Three private helpers walk view trees depth-first, finding a text view
 * by contained or exact text and a shown dialog fragment's view by class.
 */
package com.zenrelin.ahaschool.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildInfoBean;
import com.zenrelin.ahaschool.basic.business.account.bean.UserAddressBean;
import com.zenrelin.ahaschool.basic.util.ProtectEyeTimeManager;
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.view.fragment.DialogChangeChildAccountConfirmFragment;
import com.zenrelin.ahaschool.view.web.CustomerServiceWebFragment;
import com.zenrelin.ahaschool.view.fragment.DialogChooseProtectEyeTimeFragment;
import com.zenrelin.ahaschool.view.fragment.DialogCustomServiceFragment;
import com.zenrelin.ahaschool.view.fragment.DialogDeleteChildAccountFragment;
import com.zenrelin.ahaschool.view.fragment.DialogEditNickNameFragment;
import com.zenrelin.ahaschool.view.fragment.DialogPersonalInfoEmailConfirmationFragment;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.ParentCenterLandscapeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

/** The parent centre and the screens it opens, logged in, on the stand-in's account data. */
@RunWith(RobolectricTestRunner.class)
public class ParentCenterTest extends AccountTestBase {

    /**
     * JUnit runs this before every test in the class, so each screen opens with an account already
     * signed in.
     */
    @Before
    public void logInFirst() throws Exception {
        // Inherited from AccountTestBase; the tests below rely on its account, for example the
        // masked phone number and the children's list.
        logIn();
    }

    /**
     * Runs on a 720dp-wide landscape screen, so layout checks such as "seen" are made at that
     * size.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void parentCenterShowsTheAccountAndOpensSettings() throws Exception {
        // This only queues a start intent. The activity is built by hand on the next line so the
        // test keeps its controller and can pause and resume it later.
        CommonPageExchange.goParentCenterPage(caller());
        // setup() takes the activity through create, start and resume, so its views and first
        // requests exist when the asserts run.
        org.robolectric.android.controller.ActivityController<com.zenrelin.ahaschool.view.activity.ParentCenterActivity> controller = Robolectric.buildActivity(
                com.zenrelin.ahaschool.view.activity.ParentCenterActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Activity center = controller.get();
        // Opening the centre fetches the children list; waitFor polls until the backend has
        // recorded that request.
        assertTrue(waitFor(() -> sent("users/kid/all")));
        assertTrue(shows(center, "138****8000"));
        // Each nextStarted() call takes one queued intent and gives null once none are left.
        // Draining the queue here means the assert after the tap sees the screen the tap started.
        while (nextStarted() != null) {
            // screens the centre started by itself before the tap
        }
        tap(center.getWindow().getDecorView(), R.id.tv_system_setting);
        // Started screens are compared by their class name relative to the app package, with a
        // leading dot.
        assertEquals(".view.activity.SettingActivity", nextStarted());
        // back from the settings, the current child is seen in the middle of the children's row, and a finger on her opens her profile
        View children = center.findViewById(R.id.rv_home_personal_child);
        // The row must be laid out before the pause and resume, or the later search would run on
        // an empty list.
        assertTrue(Screens.waitFor(() -> AppHost.seen(children)));
        // Pausing then resuming imitates the return from the settings screen, after which the row
        // must still show the child.
        controller.pause().resume();
        assertTrue(Screens.waitFor(() -> Screens.shows(children, "Mia") && Screens.shows(children, "8 years old")));
        // find returns the text view holding the name; its parent is the row item, searched next
        // for the avatar.
        View mia = (View) Screens.find(children, "Mia").getParent();
        assertTrue(AppHost.seen(mia.findViewById(R.id.iv_child_avatar)));
        AppHost.touch(mia.findViewById(R.id.iv_child_avatar));
        assertEquals(".view.activity.NewEditChildProfileActivity", nextStarted());
    }

    /**
     * Settings is opened straight from the caller, without passing through the centre.
     */
    @Test
    public void settingsOpenAccountManagement() throws Exception {
        CommonPageExchange.goSettingPage(caller());
        Activity setting = next();
        tap(setting.getWindow().getDecorView(), R.id.tv_edit_profile_account_manage);
        assertEquals(".view.activity.AccountManageActivity", nextStarted());
    }

    @Test
    public void accountManagementReachesAccountDeletion() throws Exception {
        CommonPageExchange.goAccountManagePage(caller());
        Activity manage = next();
        tap(manage.getWindow().getDecorView(), R.id.tv_account_manage_delete);
        // The latest dialog Robolectric recorded is cast to the AppCompat AlertDialog. A different
        // dialog type would fail here with a ClassCastException rather than an assert.
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View choices = confirm.getWindow().getDecorView();
        assertTrue(hasText(choices, RuntimeEnvironment.getApplication().getString(R.string.page_delete_account)));
        // The confirming option is checked before the positive button is pressed; the order
        // matters for the next screen to start.
        tap(choices, R.id.rb_account_manage_confirm_delete_account);
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(".view.activity.DeleteAccountActivity", nextStarted());
        // Opening the deletion page must not sign the user out; only the page itself deals with
        // the account.
        assertTrue(com.zenrelin.ahaschool.framework.LoginManager.getInstance().isLogin());
    }

    /**
     * The version text is matched exactly as shown on the about page.
     */
    @Test
    public void aboutUsShowsTheVersion() throws Exception {
        CommonPageExchange.showAboutUs(caller());
        assertTrue(shows(next(), "Version 7.4.6"));
    }

    /**
     * One screen shows the parent, the current child and the masked number together; all three
     * must be present.
     */
    @Test
    public void editProfileShowsTheParentAndChild() throws Exception {
        CommonPageExchange.goEditProfile(caller());
        Activity profile = next();
        assertTrue(shows(profile, "Parent") && shows(profile, "Mia") && shows(profile, "138****8000"));
    }

    @Test
    public void childAccountsAreListed() throws Exception {
        CommonPageExchange.goChildAccountManagePage(caller());
        assertTrue(shows(next(), "Mia"));
    }

    /**
     * The true and 1 passed to goAddressListPage are forwarded as given.
     */
    @Test
    public void addressesAreListedAndTheToolbarAddsOne() throws Exception {
        CommonPageExchange.goAddressListPage(caller(), true, 1);
        Activity list = next();
        assertTrue(shows(list, "1 Garden Road") && shows(list, "Lin Parent"));
        // The tool bar's right text view is the add action; it is checked for null before its
        // placement is.
        View add = ((AhaschoolToolBar) list.findViewById(R.id.tool_bar)).getRightTextView();
        assertTrue(add != null && AppHost.onScreen(add));
        // The view passed is already the target, so no child id is given.
        tap(add, View.NO_ID);
        assertEquals(".view.activity.EditAddressActivity", nextStarted());
    }

    @Test
    public void anAddressWithoutAnIdPickedLeavesNoProgressShowing() throws Exception {
        // The backend is rebuilt with one address that has no id field. The result is assigned
        // back to backend because sent() and later checks read that field.
        backend = AppHost.restart(backend, Screens.dataWith("account", "v3/userbff/users/addresses/all", "{\"code\":0,\"message\":\"\",\"data\":["
                + "{\"province\":\"Beijing\",\"city_name\":\"Beijing\",\"district\":\"Haidian\",\"address\":\"1 Garden Road\",\"contact_name\":\"Lin Parent\",\"contact_mobile\":\"13800138000\"}]}"));
        CommonPageExchange.goAddressListPage(caller(), true, 1);
        Activity list = next();
        assertTrue(shows(list, "Lin Parent"));
        // Taps the first row of the list, the only address served.
        tap(((RecyclerView) list.findViewById(R.id.recycler_view)).getChildAt(0), View.NO_ID);
        // an address the server can't mark chosen is not sent, and the list is free again
        assertFalse(sent("users/addresses/selected"));
        // Passes when no dialog was ever created or when the latest one is no longer showing.
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Opens the message centre first, then the notification list for category "2" directly, not
     * through the centre's rows.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void messageCentreListsCategoriesAndOpensOne() throws Exception {
        CommonPageExchange.goMessageCenterPage(caller());
        assertTrue(shows(next(), "System news"));
        CommonPageExchange.goSystematicNotificationPage(caller(), "2");
        Activity news = next();
        assertTrue(shows(news, "Course reminder"));
        // the first message lies below the tool bar, not under it
        View first = ((ViewGroup) news.findViewById(R.id.recycler_view)).getChildAt(0);
        // AppHost.place gives a view's rectangle; the first row's top must be at or below the tool
        // bar's bottom, e.g. top 56 against bottom 56 passes.
        assertTrue(AppHost.seen(first) && AppHost.place(first).top >= AppHost.place(news.findViewById(R.id.tool_bar)).bottom);
        // the tool bar's back is seen, and a finger on it ends the page
        View back = ((ViewGroup) news.findViewById(R.id.tool_bar)).getChildAt(0);
        assertTrue(back instanceof android.widget.ImageButton && AppHost.seen(back));
        AppHost.touch(back);
        assertTrue(news.isFinishing());
    }

    /**
     * Checks that the picked row sets the result and ends the page.
     */
    @Test
    public void aCountryIsPickedFromTheList() throws Exception {
        CommonPageExchange.goSelectCountryCodePage(caller(), 1);
        Activity countries = next();
        assertTrue(shows(countries, "Singapore"));
        // a finger on the row, through the window, as the user taps it
        View row = textView(countries.getWindow().getDecorView(), "Singapore");
        // The row's window position plus half its size gives its centre; e.g. a row at (0, 300),
        // 720 wide and 48 high, is touched at (360, 324).
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float x = at[0] + row.getWidth() / 2f;
        float y = at[1] + row.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // DOWN then UP at the same point, 50 ms apart, go through the decor view so normal
        // hit-testing routes the tap to the row, as on a device.
        countries.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        countries.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(countries.isFinishing());
        // The result intent carries the dialling code as a string under "resultCountryCode".
        assertEquals("65", shadowOf(countries).getResultIntent().getStringExtra("resultCountryCode"));
    }

    /** The first text view under root that shows text. */
    private static View textView(View root, String text) {
        // Pre-order depth-first search: the root is tested before its children, and children in
        // index order, so the first match in layout order wins. A view that is neither a match nor
        // a ViewGroup skips the loop and gives null, as does a tree with no match.
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().contains(text)) {
            return root;
        }
        // The instanceof check sits in the loop condition so leaf views never reach the ViewGroup
        // cast.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = textView(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The download page must show the account's masked number.
     */
    @Test
    public void personalInfoDownloadShowsTheAccount() throws Exception {
        CommonPageExchange.goPersonalInfoDownloadActivity(caller());
        assertTrue(shows(next(), "138****8000"));
    }

    @Test
    public void deleteAccountCountsDown() throws Exception {
        CommonPageExchange.goDeleteAccountActivity(caller());
        // The countdown text is matched exactly, full-width brackets included, at its first value.
        assertTrue(shows(next(), "（5s）"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void systemPermissionsAreListed() throws Exception {
        CommonPageExchange.goSystemPermissionActivity(caller());
        // Built from the queued intent, like the centre above, so the controller can resume the
        // page after the permission is granted.
        org.robolectric.android.controller.ActivityController<com.zenrelin.ahaschool.view.activity.SystemPermissionActivity> controller = Robolectric.buildActivity(
                com.zenrelin.ahaschool.view.activity.SystemPermissionActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Activity permissions = controller.get();
        // With nothing granted the page shows its empty message.
        assertTrue(shows(permissions, "No permissions requested"));
        // the user opens the system settings, allows the camera and comes back: the camera is listed by its name
        AppHost.touch(permissions.findViewById(R.id.tv_system_permission_setup));
        // The setup action must start the system's app-details settings screen; only the intent's
        // action is checked.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // Grants the camera permission on the shadow application, as the user would in system
        // settings.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // The resume makes the page read the permissions again; without it the camera row would
        // not appear.
        controller.pause().resume();
        View camera = permissions.findViewById(R.id.ll_system_permission_camera);
        assertTrue(Screens.waitFor(() -> AppHost.seen(camera)) && hasText(camera, "Camera") && shows(permissions, "Permissions the app uses"));
    }

    /**
     * The arguments passed to goChangeBindPhonePage are forwarded unchanged.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void changingThePhoneSendsACodeAndVerifiesIt() throws Exception {
        CommonPageExchange.goChangeBindPhonePage(caller(), "4", "tok-1", null, 1);
        Activity bind = next();
        View root = bind.getWindow().getDecorView();
        type(root, R.id.et_phone_input, "13900139000");
        tap(root, R.id.tv_login_phone_input_verification_code);
        // Waits for both the captcha request and a queued activity. peekNextStartedActivity leaves
        // the intent in the queue so next() can still take it.
        assertTrue(waitFor(() -> sent("visitor/captcha/get")
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity code = next();
        // the number with its country code once, as the phone screen shows the code ("+86")
        assertTrue(shows(code, "Code sent to +86 13900139000"));
        // the page says what to enter, and the code's field lies below the title bar, wide enough for its four digits
        android.widget.TextView heading = code.findViewById(R.id.tv_verification_code_input_des);
        View field = code.findViewById(R.id.et_verification_code_input);
        // The width must be at least twice the height, e.g. 200 by 60 passes and 100 by 60 fails.
        assertTrue(AppHost.seen(heading) && heading.length() > 0 && AppHost.seen(field) && field.getWidth() >= 2 * field.getHeight());
        assertTrue(AppHost.place(code.findViewById(R.id.tool_bar)).bottom <= AppHost.place(field).top);
        // No tap follows: entering the four digits is expected to submit on its own, and the page
        // to update the number and finish.
        type(code.getWindow().getDecorView(), R.id.et_verification_code_input, "1234");
        assertTrue(waitFor(() -> sent("users/newmobile/update") && code.isFinishing()));
    }
    /**
     * Covers both halves: the dialog saves a new limit, and the shared manager then counts
     * full-screen play against it in seconds.
     */
    @Test
    public void protectEyeConfirmsATimeThatFullScreenPlayReachesInMinutes() throws Exception {
        CommonPageExchange.goProtectEycSetupPage(caller());
        AppCompatActivity eye = next();
        // The page first shows the current limit of 30 minutes.
        assertTrue(shows(eye, "30 m"));
        tap(eye.getWindow().getDecorView(), R.id.tv_protect_eye_time);
        // Looked up through the dialog helper, which fails with an AssertionError if the fragment
        // is not shown.
        View choose = dialog(eye, DialogChooseProtectEyeTimeFragment.class);
        // the wheel stands at the time set; a finger drags it up a row, to the next shorter time
        View wheel = choose.findViewById(R.id.picker_view_protect_eye);
        assertTrue(AppHost.onScreen(wheel));
        // DOWN at the wheel's centre, MOVE up by a fifth of its height, then UP. With a height of
        // 500 the finger goes from y 250 to 150, one row if five rows are visible.
        long now = android.os.SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_MOVE, x, y - wheel.getHeight() / 5f, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 100, android.view.MotionEvent.ACTION_UP, x, y - wheel.getHeight() / 5f, 0));
        // Confirming sends the wheel's current value.
        tap(choose, R.id.tv_change_remind_time);
        // The body is cloned because reading an okio Buffer consumes it; polling it again would
        // otherwise find it empty.
        assertTrue(waitFor(() -> backend.requests().stream().anyMatch(r -> r.getPath().endsWith("config/eye/update")
                && r.getBody().clone().readUtf8().contains("\"continue_use_time\":20"))));
        assertTrue(shows(eye, "20 m"));

        // the player counts each second of full-screen play; the saved 20 is minutes
        ProtectEyeTimeManager eyeTime = ProtectEyeTimeManager.getInstance();
        // The saved value must reach UserInfoManager before the manager's count is trusted, since
        // the limit is read from there.
        assertTrue(waitFor(() -> Integer.valueOf(20).equals(UserInfoManager.getInstance().getUserProtectEyeInfo().getContinue_use_time())));
        // Resetting first makes earlier play in this process not shorten the count.
        eyeTime.resetFullscreenPlayTime();
        eyeTime.enterFullscreen();
        // 20 minutes are 1200 seconds: calls 1 to 1199 must not trigger, and the 1200th must.
        for (int second = 1; second < 20 * 60; second++) {
            assertFalse(eyeTime.onPlay());
        }
        assertTrue(eyeTime.onPlay());
        // Leaves the shared singleton out of full-screen, so its state does not leak into anything
        // run after.
        eyeTime.quitFullscreen();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void personalInfoEmailChecksTheAddressThenAsksToConfirm() throws Exception {
        CommonPageExchange.goPersonalInfoEmailActivity(caller());
        AppCompatActivity email = next();
        View root = email.getWindow().getDecorView();
        // the address's field says what it asks and lies below the title bar; Confirm is seen and takes a finger
        android.widget.TextView field = root.findViewById(R.id.et_personal_info_email);
        assertTrue(AppHost.seen(field) && field.getHint() != null && AppHost.place(root.findViewById(R.id.tool_bar)).bottom <= AppHost.place(field).top);
        assertTrue(AppHost.seen(root.findViewById(R.id.tv_personal_info_email_button)));
        // An address with nothing after the @ must be refused before any dialog opens.
        type(root, R.id.et_personal_info_email, "parent@");
        AppHost.touch(root.findViewById(R.id.tv_personal_info_email_button));
        // ShadowToast gives the text of the latest toast shown.
        assertEquals("Please enter a valid email address", ShadowToast.getTextOfLatestToast());
        type(root, R.id.et_personal_info_email, "parent@example.com");
        // With a valid address the same button opens the confirmation dialog instead.
        tap(root, R.id.tv_personal_info_email_button);
        // the address and its Confirm lie on the dialog's panel, and Confirm takes a finger
        View confirmation = dialog(email, DialogPersonalInfoEmailConfirmationFragment.class);
        View address = confirmation.findViewById(R.id.tv_personal_info_email_confirmation_email), confirm = confirmation.findViewById(R.id.tv_personal_info_email_confirmation_confirm);
        Screens.onItsPanel(address, confirm);
        // The mail request only follows the confirmation, so it is awaited after the panel check.
        assertTrue(waitFor(() -> sent("send/mail")));
    }

    @Test
    public void privacyPageShowsItsTitle() throws Exception {
        // The address is built on the backend's base URL so the page loads from it.
        CommonPageExchange.showPrivacyWebPage(caller(), "Privacy Policy", backend.url() + "privacy.html");
        assertTrue(shows(next(), "Privacy Policy"));
    }

    @Test
    public void editAddressSavesTheChangedAddress() throws Exception {
        // The first constructor argument is the address id, later expected as the update's query
        // parameter.
        UserAddressBean address = new UserAddressBean("ad1", "Guangdong", "Shenzhen", "Nanshan", "1 Garden Road", "Lin Parent", "13800138000");
        CommonPageExchange.goEditAddressPage(caller(), address, 1);
        AppCompatActivity edit = next();
        assertTrue(shows(edit, "Lin Parent") && shows(edit, "1 Garden Road"));
        type(edit.getWindow().getDecorView(), R.id.et_edit_address_detail, "2 Garden Road");
        // textIn matches the tool bar's save text exactly, so a longer label containing it would
        // not be picked.
        tap(textIn(edit.findViewById(R.id.tool_bar), edit.getString(R.string.save)), View.NO_ID);
        assertTrue(waitFor(() -> sent("users/addresses/update") && edit.isFinishing()));
        // Takes the first recorded request whose encoded path ends with the update path; get()
        // throws if none was recorded.
        okhttp3.mockwebserver.RecordedRequest update = backend.requests().stream()
                .filter(r -> r.getRequestUrl().encodedPath().endsWith("users/addresses/update")).findFirst().get();
        assertEquals("ad1", update.getRequestUrl().queryParameter("address_id"));
        // The body is read once here, so no clone is needed.
        assertTrue(update.getBody().readUtf8().contains("\"address\":\"2 Garden Road\""));
        // The page reports success to its caller with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }

    @Test
    public void newChildProfileLoadsTheAvatars() throws Exception {
        // The true asks for a new child profile; the page must load the avatar list for it.
        CommonPageExchange.goEditChildProfilePage(caller(), true);
        Activity profile = next();
        assertTrue(waitFor(() -> sent("users/avatar/all")));
        assertTrue(shows(profile, "Choose a birthday"));
    }

    @Test
    public void parentCoursesAreListedAndATappedOneOpens() throws Exception {
        // A single course, wrapped in an ArrayList for the call, so the list has exactly one row.
        CourseBean course = new CourseBean();
        course.id = "501";
        course.name = "Talking with your child";
        CommonPageExchange.goParentCourseActivity(caller(), new ArrayList<>(Collections.singletonList(course)));
        Activity courses = next();
        assertTrue(shows(courses, "Talking with your child"));
        RecyclerView list = courses.findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition gives null for a row not laid out, which would fail
        // here with a NullPointerException.
        tap(list.findViewHolderForAdapterPosition(0).itemView, View.NO_ID);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The tapped row must start the detail with its id under "argCourseId".
        assertEquals("501", detail.getStringExtra("argCourseId"));
    }

    /** The text view under root that shows the text. */
    private static View textIn(View root, String text) {
        // Same search order as textView, but contentEquals needs the whole text to equal the given
        // string, so a text view showing it inside a longer label does not match. Gives null when
        // nothing in the tree matches.
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = textIn(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void theNicknameDialogRenamesTheParent() throws Exception {
        CommonPageExchange.goEditProfile(caller());
        AppCompatActivity profile = next();
        tap(profile.getWindow().getDecorView(), R.id.ll_edit_nick_name);
        View dialog = dialog(profile, DialogEditNickNameFragment.class);
        // The new name is typed before the layout checks, so the dialog is checked with text in
        // its field.
        type(dialog, R.id.et_edit_nick_name, "Lin");
        // the name's field and Confirm are seen on the panel, and Confirm takes a finger
        View confirm = dialog.findViewById(R.id.tv_edit_nick_name_confirm);
        assertTrue(AppHost.seen(dialog.findViewById(R.id.et_edit_nick_name)) && AppHost.seen(confirm) && Screens.onPanel(confirm));
        AppHost.touch(confirm);
        assertTrue(waitFor(() -> sent("userbff/users/update")));
        // After the update the profile page itself must show the new name.
        assertTrue(shows(profile, "Lin"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void switchingTheChildAccountIsConfirmedFirst() throws Exception {
        CommonPageExchange.goChildAccountManagePage(caller());
        AppCompatActivity accounts = next();
        // The second child must be listed before its row is tapped.
        assertTrue(shows(accounts, "Leo"));
        RecyclerView list = accounts.findViewById(R.id.recycler_view);
        // Adapter position 1 is the second child; the tap goes to that row's select icon by id.
        tap(list.findViewHolderForAdapterPosition(1).itemView, R.id.iv_select_child_account);
        View dialog = dialog(accounts, DialogChangeChildAccountConfirmFragment.class);
        // its words are read on its panel, and Confirm takes a finger
        View sure = dialog.findViewById(R.id.tv_change_child_account_sure);
        assertTrue(Screens.said(dialog.findViewById(R.id.tv_change_child_account_content)));
        Screens.onItsPanel(dialog.findViewById(R.id.tv_change_child_account_title), sure);
        // The switch request is awaited only after the confirmation dialog's checks.
        assertTrue(waitFor(() -> sent("visitor/kid/change")));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void anotherChildsProfileCanBeDeletedAfterConfirming() throws Exception {
        // get(1) takes the second child of the signed-in account and throws if fewer than two are
        // loaded.
        ChildInfoBean leo = ChildInfoManager.getInstance().getChildListInfo().get(1);
        // false opens an existing child's profile rather than a new one.
        CommonPageExchange.goEditChildProfilePage(caller(), false, leo);
        AppCompatActivity profile = next();
        ViewGroup toolBar = profile.findViewById(R.id.tool_bar);
        // Taps every visible tool bar child that has a click listener, so the delete action is
        // reached whatever its index; if several qualify, all are tapped in order.
        for (int i = 0; i < toolBar.getChildCount(); i++) {
            if (toolBar.getChildAt(i).isShown() && toolBar.getChildAt(i).hasOnClickListeners()) {
                tap(toolBar.getChildAt(i), View.NO_ID);
            }
        }
        // its words are read on its panel, and Delete takes a finger
        View dialog = dialog(profile, DialogDeleteChildAccountFragment.class);
        View sure = dialog.findViewById(R.id.tv_delete_child_account_sure);
        assertTrue(Screens.said(dialog.findViewById(R.id.tv_delete_child_account_content)));
        Screens.onItsPanel(dialog.findViewById(R.id.tv_delete_child_account_title), sure);
        // Deleting must both send the request and close the profile.
        assertTrue(waitFor(() -> sent("users/kid/delete") && profile.isFinishing()));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void tvPlayFeedbackIsSent() throws Exception {
        // The video address is built on the backend's base URL; "room-1" is passed as given.
        CommonPageExchange.goTvPlayFeedbackPage(caller(), backend.url() + "lesson.mp4", "room-1");
        Activity feedback = next();
        View root = feedback.getWindow().getDecorView();
        // the problem to choose shows its words, each field says what it asks, and Submit is seen
        android.widget.TextView question = root.findViewById(R.id.chip_tv_play_question_1);
        assertTrue(AppHost.seen(question) && question.length() > 0);
        AppHost.touch(question);
        // All three text fields must be visible and carry a hint.
        for (int field : new int[]{R.id.et_tv_play_feedback_tv_brand, R.id.et_tv_play_feedback_box_brand, R.id.et_tv_play_feedback_qus}) {
            assertTrue(AppHost.seen(root.findViewById(field)) && ((android.widget.TextView) root.findViewById(field)).getHint() != null);
        }
        type(root, R.id.et_tv_play_feedback_tv_brand, "TV brand");
        type(root, R.id.et_tv_play_feedback_box_brand, "Box brand");
        type(root, R.id.et_tv_play_feedback_qus, "No picture");
        assertTrue(AppHost.seen(root.findViewById(R.id.tv_tv_play_device_list_feedback)));
        AppHost.touch(root.findViewById(R.id.tv_tv_play_device_list_feedback));
        assertTrue(waitFor(() -> sent("feedback/screen/add") && feedback.isFinishing()));
        // The submitted body is read from the first matching recorded request.
        String body = backend.requests().stream().filter(r -> r.getRequestUrl().encodedPath().endsWith("feedback/screen/add"))
                .findFirst().get().getBody().readUtf8();
        // The body doubles as the failure message, so a failing run shows what was sent.
        assertTrue(body, body.contains("\"tv_brand\":\"TV brand\"") && body.contains("\"box_brand\":\"Box brand\""));
    }

    @Test
    public void customerServiceShowsItsDialogWithoutWeChatAndItsWebPageWithIt() throws Exception {
        // Opens the centre twice over: first without WeChat, then with it installed.
        CommonPageExchange.goParentCenterPage(caller());
        AppCompatActivity center = next();
        while (nextStarted() != null) {
            // screens the centre started by itself before the tap
        }
        tap(center.getWindow().getDecorView(), R.id.tv_customer_service);
        // Finds the shown service dialog among the activity's fragments; get() throws if it is not
        // there.
        DialogCustomServiceFragment dialog = (DialogCustomServiceFragment) center.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogCustomServiceFragment).findFirst().get();
        assertTrue(AppHost.onScreen(dialog.getDialog().findViewById(R.id.iv_course_no_permission_header)));
        // Tapping the dialog's text view must dismiss it, leaving the fragment no longer added.
        tap(dialog.getDialog().getWindow().getDecorView(), R.id.text_view);
        assertFalse(dialog.isAdded());

        // With WeChat present the same entry must start a page hosting the web fragment instead of
        // showing the dialog.
        AppHost.installWeChat();
        tap(center.getWindow().getDecorView(), R.id.tv_customer_service);
        AppCompatActivity service = next();
        assertTrue(service.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CustomerServiceWebFragment));
    }

    @Test
    public void childAvatarsAreListed() throws Exception {
        // The arguments are forwarded unchanged; the list must be fetched and filled.
        CommonPageExchange.goChooseChildAvatarPage(caller(), "a1", 1);
        Activity avatars = next();
        assertTrue(waitFor(() -> sent("users/avatar/all")));
        RecyclerView list = avatars.findViewById(R.id.recycler_view);
        // Both the adapter and at least one item are awaited, since the list fills after the
        // response arrives.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
    }

    @Test
    public void theLandscapeParentCentreShowsTheAccount() throws Exception {
        // the screen goParentCenterPage opens on a large-screen channel
        Activity center = Robolectric.buildActivity(ParentCenterLandscapeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ParentCenterLandscapeActivity.class)).setup().get();
        // Built directly from an explicit intent; like the portrait centre it fetches the children
        // and shows the masked number.
        assertTrue(waitFor(() -> sent("users/kid/all")));
        assertTrue(shows(center, "138****8000"));
    }

    /** The dialog fragment of that type the screen shows, as its view. */
    private static View dialog(AppCompatActivity screen, Class<?> type) {
        // Scans only the activity's own fragment manager, not child fragments, and returns the
        // view of the first instance of the type. requireView throws if that fragment has no view
        // yet, and no match ends in an AssertionError naming the class.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }
}
