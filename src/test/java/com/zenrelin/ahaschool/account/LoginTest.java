/*
 * Follows three login entries to where they hand over. The launch path's full-screen login goes
 * through the code request, the login, the child profile and then home. The first guide's login is
 * opened for a result, and the parentCenter entry opens on a landscape screen. Activities are
 * taken in turn from next() or built by Robolectric from the intents the previous one started. The
 * guide test passes result codes back by hand with receiveResult, so order matters: the profile
 * answers the login, which then answers the guide.
 */
package com.zenrelin.ahaschool.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseLoginActivity;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.FirstGuideActivity;
import com.zenrelin.ahaschool.view.activity.LoginEditChildInfoActivity;
import com.zenrelin.ahaschool.view.activity.NewHomeActivity;
import com.zenrelin.ahaschool.view.activity.NewLoginActivity;
import com.zenrelin.ahaschool.view.activity.NewLoginFullScreenActivity;
import com.zenrelin.ahaschool.view.fragment.DialogChildAvatarSelectFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

/** The login: on the first install the full-screen one (phone number and code, then the child profile, then home); in landscape the dialog-style one. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AccountTestBase {

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void phoneAndCodeLogInANewUserAndLeadToTheChildProfile() throws Exception {
        // as LaunchActivity opens it on the first install
        CommonPageExchange.goLoginPage(caller(), "", "launch", true, false);
        NewLoginFullScreenActivity login = next();
        View root = login.getWindow().getDecorView();
        assertTrue(root.findViewById(R.id.et_phone_input).isShown());
        type(root, R.id.et_phone_input, "13800138000");
        tap(root, R.id.ll_verify_code_btn);
        // The code button must send visitor/captcha/get before the code is typed in.
        assertTrue(waitFor(() -> sent("visitor/captcha/get")));
        type(root, R.id.et_verify_code_input, "1234");
        tap(root, R.id.cl_login_agreement_container);
        tap(root, R.id.ll_phone_verify_btn);
        // Success shows as the user fetch going out and the login finishing, after which
        // LoginManager reports a logged-in user.
        assertTrue(waitFor(() -> sent("user/v1/get") && login.isFinishing()));
        assertTrue(LoginManager.getInstance().isLogin());

        LoginEditChildInfoActivity edit = next();
        View form = edit.getWindow().getDecorView();
        // The profile form starts with Mia already in the name field, before the test edits it
        // below.
        assertEquals("Mia", ((TextView) form.findViewById(R.id.et_name_input)).getText().toString());
        tap(form, R.id.ll_edit_avatar_btn);
        assertTrue(waitFor(() -> sent("users/avatar/all")));
        DialogChildAvatarSelectFragment avatars = (DialogChildAvatarSelectFragment) edit.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogChildAvatarSelectFragment).findFirst().get();
        // the avatars lie on their panel, each big enough for a finger, which chooses the second; its confirm button, seen below the avatars, closes it
        RecyclerView list = avatars.requireView().findViewById(R.id.recycler_view);
        // Once users/avatar/all has answered, the list must hold exactly two avatars; the second
        // is the one picked.
        assertTrue(waitFor(() -> list.getChildCount() == 2));
        View second = list.getChildAt(1).findViewById(R.id.iv_child_avatar);
        // The height is compared with 48 dp in pixels, so at a density of 2.0 the avatar must be
        // at least 96 px high.
        assertTrue(AppHost.seen(second) && Screens.onPanel(second) && second.getHeight() >= 48 * second.getResources().getDisplayMetrics().density);
        AppHost.touch(second);
        // Touching the second avatar makes its select marker visible.
        assertTrue(AppHost.seen(list.getChildAt(1).findViewById(R.id.iv_child_avatar_select)));
        View confirm = avatars.requireView().findViewById(R.id.ll_child_avatar_select_btn);
        assertTrue(AppHost.seen(confirm));
        AppHost.touch(confirm);
        // Confirming removes the avatar dialog from the activity.
        assertFalse(avatars.isAdded());
        // the birthday picker's wheels, close and Confirm lie on its panel; Confirm shows the date on the form
        tap(form, R.id.fl_birthday_select);
        // The birthday picker is a Dialog rather than a fragment, so it is taken as the latest
        // dialog shown.
        android.app.Dialog birthday = ShadowDialog.getLatestDialog();
        View year = birthday.findViewById(R.id.year), close = birthday.findViewById(R.id.iv_cancel), finish = birthday.findViewById(R.id.tv_finish);
        assertTrue(AppHost.seen(year) && Screens.onPanel(year) && AppHost.seen(close) && AppHost.seen(finish) && Screens.onPanel(finish));
        // a finger on the wheel of years turns it, and Confirm shows the year it turned to
        TextView shown = form.findViewById(R.id.tv_child_birthday);
        String before = shown.getText().toString();
        int[] at = new int[2];
        year.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        // Down and up are 50 ms apart at the same point, a sixth of the way down the year wheel,
        // so the gesture is a tap on its upper part rather than a drag.
        year.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, at[0] + year.getWidth() / 2f, at[1] + year.getHeight() / 6f, 0));
        year.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, at[0] + year.getWidth() / 2f, at[1] + year.getHeight() / 6f, 0));
        // AppHost.frames is run on the dialog's root for 1000 before Confirm, so that the wheel
        // has turned by the time its value is read.
        AppHost.frames(year.getRootView(), 1000);
        AppHost.touch(finish);
        assertFalse(birthday.isShowing());
        // The text must end in -5-10 and differ from before, so only the year part can have
        // changed.
        assertTrue(shown.getText().toString().endsWith("-5-10") && !shown.getText().toString().equals(before));
        type(form, R.id.et_name_input, "Mia Li");
        tap(form, R.id.ll_edit_child_info_btn);
        assertTrue(waitFor(() -> sent("users/kid/update") && edit.isFinishing()));
        // nextStarted gives the class name relative to the package, hence the leading dot.
        assertEquals(".view.activity.NewHomeActivity", nextStarted());
    }
    @Test
    public void theFirstGuidesLoginAnswersTheGuideWhichOpensTheHome() throws Exception {
        // This test switches to landscape at runtime, before the guide is built, instead of
        // through Config.
        RuntimeEnvironment.setQualifiers("+land");
        FirstGuideActivity guide = Robolectric.buildActivity(FirstGuideActivity.class).setup().get();
        tap(guide.getWindow().getDecorView(), R.id.tv_first_guide_login);
        // the login is opened for the guide's request, told that the guide entered it
        ShadowActivity.IntentForResult opened = shadowOf(guide).getNextStartedActivityForResult();
        // The guide's request code and entry extra are compared with fixed values; the same intent
        // is later handed back to the guide with the login's result.
        assertEquals(8, opened.requestCode);
        assertEquals(3, opened.intent.getIntExtra(BaseLoginActivity.ARG_LOGIN_ENTRY, 0));
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class, opened.intent).setup().get();
        View root = login.getWindow().getDecorView();
        type(root, R.id.et_phone_input, "13800138000");
        tap(root, R.id.ll_verify_code_btn);
        assertTrue(waitFor(() -> sent("visitor/captcha/get")));
        type(root, R.id.et_verify_code_input, "1234");
        tap(root, R.id.cl_login_agreement_container);
        tap(root, R.id.ll_phone_verify_btn);
        // a new user gives the child's profile first; then the login answers that it succeeded
        assertTrue(waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null));
        ShadowActivity.IntentForResult profile = shadowOf(login).getNextStartedActivityForResult();
        LoginEditChildInfoActivity edit = Robolectric.buildActivity(LoginEditChildInfoActivity.class, profile.intent).setup().get();
        tap(edit.getWindow().getDecorView(), R.id.ll_edit_child_info_btn);
        assertTrue(waitFor(() -> sent("users/kid/update") && edit.isFinishing()));
        // The profile's result code is delivered to the login by hand, because separately built
        // Robolectric activities do not pass results to each other.
        shadowOf(login).receiveResult(profile.intent, shadowOf(edit).getResultCode(), null);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        // The login's RESULT_OK goes back to the guide under the intent the guide started, after
        // which the guide has started the home and is finishing.
        shadowOf(guide).receiveResult(opened.intent, shadowOf(login).getResultCode(), null);
        Intent home = shadowOf(guide).getNextStartedActivity();
        assertEquals(NewHomeActivity.class.getName(), home.getComponent().getClassName());
        // A missing argPageSource extra would read as the default 0 and fail this check for 1.
        assertEquals(1, home.getIntExtra("argPageSource", 0));
        assertTrue(guide.isFinishing());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void aLandscapeScreenOpensTheDialogStyleLogin() throws Exception {
        // This entry uses the three-argument form with a null second argument, unlike the launch
        // path.
        CommonPageExchange.goLoginPage(caller(), null, "parentCenter");
        NewLoginActivity login = next();
        // no one-tap login on this device: the dialog opens on the phone form
        assertTrue(AppHost.seen(login.findViewById(R.id.et_phone_input)));
        // it shows no back that nothing joins; its skip, above the form, takes a finger and closes it
        assertFalse(AppHost.seen(login.findViewById(R.id.iv_back)));
        View skip = login.findViewById(R.id.tv_login_skip);
        assertTrue(AppHost.seen(skip));
        AppHost.touch(skip);
        assertTrue(login.isFinishing());
    }
}
