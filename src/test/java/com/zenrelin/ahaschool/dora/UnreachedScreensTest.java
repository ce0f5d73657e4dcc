/*
 * Starts Dora screens that the app does not open yet, directly through CommonPageExchange or an
 * explicit intent, and checks what each one does. setUp copies the dora area and signs in with
 * country code "86" without a Dora login, so linking is what each login screen has to achieve. The
 * results are checked through DoraAccountManager, the activity's result, toasts, and the requests
 * the backend recorded.
 */
package com.zenrelin.ahaschool.dora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.util.CommonPageExchange;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import io.norsavio.tapiocabuilder.TapiocaActivity;

/** The Dora screens that nothing in the app starts yet, started as the host would start them. */
@RunWith(RobolectricTestRunner.class)
public class UnreachedScreensTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = DoraScreens.start(folder.getRoot());
        DoraScreens.signIn("86");
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stop(backend);
    }

    @Test
    public void doraLoginLinksTheAccountOnceThePoliciesAreAgreed() throws Exception {
        CommonPageExchange.goDoraLoginActivity(DoraScreens.host());
        Activity login = DoraScreens.openStarted();
        login.findViewById(R.id.tv_dora_login_basic_login_submit).performClick();
        // With the policies box unchecked the submit does nothing to the link; the check runs
        // right away, without waiting.
        assertFalse(DoraAccountManager.isLogin());

        ((CheckBox) login.findViewById(R.id.cb_dora_login_basic_login_policies)).setChecked(true);
        login.findViewById(R.id.tv_dora_login_basic_login_submit).performClick();
        // After linking, the screen shows its logged-in container.
        DoraScreens.waitFor(() -> login.findViewById(R.id.ll_dora_login_logged_in_container).getVisibility() == View.VISIBLE);
        assertTrue(DoraAccountManager.isLogin());
    }

    @Test
    public void step2SendsACodeThenLinksTheTypedNumber() throws Exception {
        // Step 2 is started with an int argument of 1.
        CommonPageExchange.goDoraLoginPortraitStep2Activity(DoraScreens.host(), 1);
        Activity step2 = DoraScreens.openStarted();
        ((EditText) step2.findViewById(R.id.et_dora_login_mobile)).setText("13900139000");
        step2.findViewById(R.id.tv_dora_login_mobile_input_send_verify_code).performClick();
        // The send button becomes disabled once the code has been sent, and that state is checked
        // right after the toast.
        DoraScreens.waitFor(() -> "验证码已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(step2.findViewById(R.id.tv_dora_login_mobile_input_send_verify_code).isEnabled());

        ((EditText) step2.findViewById(R.id.et_dora_login_mobile_input_verify_code)).setText("1234");
        step2.findViewById(R.id.tv_dora_login_mobile_input_submit).performClick();
        DoraScreens.waitFor(step2::isFinishing);
        // Step 2 closes with RESULT_OK after a successful link.
        assertEquals(Activity.RESULT_OK, shadowOf(step2).getResultCode());
        assertTrue(backend.requests().stream().anyMatch(r -> r.getPath().equals("/dora/user/login")
                && r.getBody().clone().readUtf8().contains("1234")));
    }

    @Test
    public void tapiocaOpensTheBuilderPageOfItsSource() {
        // Built from an explicit intent with a "src" extra, since no screen of the app starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TapiocaActivity.class).putExtra("src", "/lesson/3");
        TapiocaActivity tapioca = Robolectric.buildActivity(TapiocaActivity.class, intent).setup().get();
        // The loaded address is a fixed base, then "#", then the src extra unchanged.
        assertEquals("https://app.example/#/lesson/3", shadowOf((WebView) tapioca.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
