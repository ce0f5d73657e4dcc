/*
 * Covers linking the signed-in phone number to Dora, the settings screen's Tok balance, unlinking,
 * and the return to step 1 on a rejected token. setUp only starts the backend, so each test
 * chooses its own state: signIn with a country code for the linking steps, or a full
 * DoraScreens.login for settings. Results are read from DoraAccountManager.isLogin, from whether
 * the screen is finishing, and from the next intent left in Robolectric's started-activity queue.
 */
package com.zenrelin.ahaschool.dora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.dora.view.DoraLoginPortraitStep1Activity;
import com.zenrelin.ahaschool.dora.view.DoraLoginPortraitStep3Activity;
import com.zenrelin.ahaschool.util.CommonPageExchange;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendServer;

/** Linking the app's account to Dora (monki.ai), and Dora's settings: the Tok balance and unlinking. */
@RunWith(RobolectricTestRunner.class)
public class DoraAccountTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = DoraScreens.start(folder.getRoot());
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stop(backend);
    }

    @Test
    public void step1LinksThePhoneNumberAndStep3Follows() throws Exception {
        // Country code "86" is the case step 1 accepts; compare
        // step1RefusesAPhoneNumberOutsideChina, which signs in with "1".
        DoraScreens.signIn("86");
        CommonPageExchange.goDoraLoginPortraitStep1Activity(DoraScreens.host());
        Activity step1 = DoraScreens.openStarted();
        // Step 1 shows MOBILE masked, keeping its first three and last four digits.
        assertTrue(DoraScreens.texts(step1).toString().contains("138****8000"));

        step1.findViewById(R.id.tv_dora_login_basic_login_submit).performClick();
        DoraScreens.waitFor(step1::isFinishing);
        assertTrue(DoraAccountManager.isLogin());
        // openStarted consumes queued intents in order, so the first one left after step 1
        // finishes must be step 3.
        assertEquals(DoraLoginPortraitStep3Activity.class, DoraScreens.openStarted().getClass());
    }

    @Test
    public void settingShowsTokAndUnlinkingLogsOutAndCloses() throws Exception {
        DoraScreens.login();
        CommonPageExchange.goDoraSettingActivity(DoraScreens.host());
        Activity setting = DoraScreens.openStarted();
        // The balance of 5 comes from the dora area's authority-info answer that login read.
        DoraScreens.waitFor(() -> DoraScreens.texts(setting).contains("5"));
        assertTrue(DoraScreens.texts(setting).contains("5"));

        setting.findViewById(R.id.cl_dora_setting_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DoraScreens.waitFor(() -> !DoraAccountManager.isLogin());
        // Advances the main looper's clock by a second, so work posted with a delay runs before
        // the screen is checked for finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(DoraAccountManager.isLogin());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void settingWithAnInvalidTokenGoesBackToStep1() throws Exception {
        DoraScreens.login();
        // Replaced after login, so only the settings screen's own info request sees code 5000; the
        // screen then logs out, finishes and starts step 1 again.
        DoraScreens.answer(folder.getRoot(), "dora/authority/info/get", "{\"code\":5000,\"message\":\"请重新登录\"}");
        CommonPageExchange.goDoraSettingActivity(DoraScreens.host());
        Activity setting = DoraScreens.openStarted();
        DoraScreens.waitFor(setting::isFinishing);
        assertEquals(DoraLoginPortraitStep1Activity.class, DoraScreens.openStarted().getClass());
        assertFalse(DoraAccountManager.isLogin());
    }

    @Test
    public void step1RefusesAPhoneNumberOutsideChina() throws Exception {
        DoraScreens.signIn("1");
        CommonPageExchange.goDoraLoginPortraitStep1Activity(DoraScreens.host());
        Activity step1 = DoraScreens.openStarted();
        step1.findViewById(R.id.tv_dora_login_basic_login_submit).performClick();
        // No waitFor here: one idle of the looper is enough before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("该手机号不能关联，请关联其他monki.ai账号", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The screen stays open after the refusal, and no Dora login happens.
        assertFalse(step1.isFinishing());
    }
}
