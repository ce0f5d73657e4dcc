package com.zenrelin.ahaschool.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.NewLoginFullScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first install's login: phone number and code on the full-screen login, then the child profile. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AccountTestBase {

    @Test
    public void phoneAndCodeLogInANewUserAndLeadToTheChildProfile() throws Exception {
        // as LaunchActivity opens it on the first install
        CommonPageExchange.goLoginPage(new AhaschoolHost(RuntimeEnvironment.getApplication()), "", "launch", true, false);
        NewLoginFullScreenActivity login = next();
        View root = login.getWindow().getDecorView();
        type(root, R.id.et_phone_input, "13800138000");
        tap(root, R.id.ll_verify_code_btn);
        assertTrue(waitFor(() -> sent("visitor/captcha/get")));
        type(root, R.id.et_verify_code_input, "1234");
        tap(root, R.id.cl_login_agreement_container);
        tap(root, R.id.ll_phone_verify_btn);
        assertTrue(waitFor(() -> sent("user/v1/get") && login.isFinishing()));
        assertEquals(".view.activity.LoginEditChildInfoActivity", nextStarted());
    }
}
