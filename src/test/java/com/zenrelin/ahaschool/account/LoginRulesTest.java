/*
 * Drives the full-screen phone login, opened through CommonPageExchange.goLoginPage as at launch,
 * and checks what each misuse of the form does. Each test types into and taps the activity's decor
 * view, then uses waitFor and sent to see which backend paths were requested, and ShadowToast for
 * the message shown. The privacy case searches the child fragment managers for the policy dialog,
 * checks its layout and agrees through it. The WeChat case only checks the toast.
 */
package com.zenrelin.ahaschool.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.NewLoginFullScreenActivity;
import com.zenrelin.ahaschool.view.fragment.DialogPrivacyPolicyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The login form's rules: an empty phone field sends nothing; a code the backend rejects keeps the user on the login; no login before the privacy policy is agreed. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest extends AccountTestBase {

    @Override
    protected String data() {
        // This path is what the class hands the base class through data(), so all four tests share
        // it, including the policy test whose login request does go out.
        return "/backend/account/wrong-code";
    }

    /**
     * Every test opens the login the same way and takes the activity that next() yields as the
     * just-started NewLoginFullScreenActivity.
     */
    private NewLoginFullScreenActivity openLogin() throws Exception {
        CommonPageExchange.goLoginPage(caller(), "", "launch", true, false);
        return next();
    }

    @Test
    public void anEmptyPhoneFieldAsksForTheNumberAndSendsNoCode() throws Exception {
        View root = openLogin().getWindow().getDecorView();
        // The code button is tapped first while the phone field is still empty, so both the code
        // request and the login button are tried before the assertions.
        tap(root, R.id.ll_verify_code_btn);
        tap(root, R.id.ll_phone_verify_btn);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.phone_input_empty_tips), ShadowToast.getTextOfLatestToast());
        // The result of waitFor is asserted false, so the test passes only if neither the code
        // request nor the login request was seen during its wait.
        assertFalse(waitFor(() -> sent("visitor/captcha/get") || sent("visitor/mobile/login")));
    }

    @Test
    public void aWrongCodeShowsTheBackendsErrorAndStaysOnTheLogin() throws Exception {
        NewLoginFullScreenActivity login = openLogin();
        View root = login.getWindow().getDecorView();
        type(root, R.id.et_phone_input, "13800138000");
        type(root, R.id.et_verify_code_input, "9999");
        // The agreement is ticked here, so a rejection comes from the code and not from the
        // privacy check that the third test covers.
        tap(root, R.id.cl_login_agreement_container);
        tap(root, R.id.ll_phone_verify_btn);
        // The wait's result is not asserted; it only holds the test until the login was sent and a
        // toast exists, and the lines below do the checking.
        waitFor(() -> sent("visitor/mobile/login") && ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Wrong verification code"));
        // With no user/v1/get request the login never went on to fetch the user, and since the
        // activity is not finishing, the user stays on the form.
        assertFalse(sent("user/v1/get"));
        assertFalse(login.isFinishing());
    }
    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void loggingInWithoutAgreeingAsksForThePrivacyPolicyFirst() throws Exception {
        NewLoginFullScreenActivity login = openLogin();
        View root = login.getWindow().getDecorView();
        type(root, R.id.et_phone_input, "13800138000");
        type(root, R.id.et_verify_code_input, "1234");
        tap(root, R.id.ll_phone_verify_btn);
        // The agreement is never tapped here, so the login request must stay unsent until the
        // dialog's agree button is used.
        assertFalse(waitFor(() -> sent("visitor/mobile/login")));
        DialogPrivacyPolicyFragment policy = null;
        // The policy dialog is looked for among the child fragments of each fragment of the
        // activity; if none matches, policy stays null and requireView below throws.
        for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof DialogPrivacyPolicyFragment) {
                    policy = (DialogPrivacyPolicyFragment) child;
                }
            }
        }
        View agree = policy.requireView().findViewById(R.id.tv_privacy_policy_agree);
        View disagree = policy.requireView().findViewById(R.id.tv_privacy_policy_disagree);
        View agreement = policy.requireView().findViewById(R.id.tv_privacy_policy_user_agreement);
        View privacy = policy.requireView().findViewById(R.id.tv_privacy_policy_privacy_policy);
        // the dialog's words are read on its panel, its buttons and links apart
        assertTrue(Screens.said(agree) && Screens.said(disagree) && Screens.said(agreement) && Screens.said(privacy));
        // The rectangles that AppHost.place gives for agree and disagree, and for the two links,
        // must not overlap.
        assertFalse(Rect.intersects(AppHost.place(agree), AppHost.place(disagree)) || Rect.intersects(AppHost.place(agreement), AppHost.place(privacy)));
        AppHost.touch(agree);
        // Agreeing ticks the form's own checkbox and lets the held-back login request go out,
        // without a second tap on the login button.
        assertTrue(((CheckBox) root.findViewById(R.id.checkbox)).isChecked());
        assertTrue(waitFor(() -> sent("visitor/mobile/login")));
    }
    @Test
    public void weChatLoginWithoutWeChatInstalledSaysSo() throws Exception {
        View root = openLogin().getWindow().getDecorView();
        // The test expects an environment without WeChat, so this tap shows only the uninstalled
        // tip.
        tap(root, R.id.view_login_wechat_container);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.wechat_uninstalled_tips), ShadowToast.getTextOfLatestToast());
    }
}
