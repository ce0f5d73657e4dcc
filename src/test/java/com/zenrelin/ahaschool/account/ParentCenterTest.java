package com.zenrelin.ahaschool.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.util.CommonPageExchange;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The parent centre and the screens it opens, logged in, on the stand-in's account data. */
@RunWith(RobolectricTestRunner.class)
public class ParentCenterTest extends AccountTestBase {

    @Before
    public void logInFirst() throws Exception {
        logIn();
    }

    @Test
    public void parentCenterShowsTheAccountAndOpensSettings() throws Exception {
        CommonPageExchange.goParentCenterPage(caller());
        Activity center = next();
        assertTrue(waitFor(() -> sent("users/kid/all")));
        assertTrue(shows(center, "138****8000"));
        while (nextStarted() != null) {
            // screens the centre started by itself before the tap
        }
        tap(center.getWindow().getDecorView(), R.id.tv_system_setting);
        assertEquals(".view.activity.SettingActivity", nextStarted());
    }

    @Test
    public void settingsOpenAccountManagement() throws Exception {
        CommonPageExchange.goSettingPage(caller());
        Activity setting = next();
        tap(setting.getWindow().getDecorView(), R.id.tv_edit_profile_account_manage);
        assertEquals(".view.activity.AccountManageActivity", nextStarted());
    }

    @Test
    public void aboutUsShowsTheVersion() throws Exception {
        CommonPageExchange.showAboutUs(caller());
        assertTrue(shows(next(), "Version 7.4.6"));
    }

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

    @Test
    public void addressesAreListed() throws Exception {
        CommonPageExchange.goAddressListPage(caller(), true, 1);
        Activity list = next();
        assertTrue(shows(list, "1 Garden Road") && shows(list, "Lin Parent"));
    }

    @Test
    public void messageCentreListsCategoriesAndOpensOne() throws Exception {
        CommonPageExchange.goMessageCenterPage(caller());
        assertTrue(shows(next(), "System news"));
        CommonPageExchange.goSystematicNotificationPage(caller(), "2");
        assertTrue(shows(next(), "Course reminder"));
    }

    @Test
    public void countryCodesAreListed() throws Exception {
        CommonPageExchange.goSelectCountryCodePage(caller(), 1);
        assertTrue(shows(next(), "Singapore"));
    }

    @Test
    public void personalInfoDownloadShowsTheAccount() throws Exception {
        CommonPageExchange.goPersonalInfoDownloadActivity(caller());
        assertTrue(shows(next(), "138****8000"));
    }

    @Test
    public void deleteAccountCountsDown() throws Exception {
        CommonPageExchange.goDeleteAccountActivity(caller());
        assertTrue(shows(next(), "（5s）"));
    }

    @Test
    public void systemPermissionsAreListed() throws Exception {
        CommonPageExchange.goSystemPermissionActivity(caller());
        assertTrue(shows(next(), "No permissions requested"));
    }

    @Test
    public void changingThePhoneSendsACodeAndVerifiesIt() throws Exception {
        CommonPageExchange.goChangeBindPhonePage(caller(), "4", "tok-1", null, 1);
        Activity bind = next();
        View root = bind.getWindow().getDecorView();
        type(root, R.id.et_phone_input, "13900139000");
        tap(root, R.id.tv_login_phone_input_verification_code);
        assertTrue(waitFor(() -> sent("visitor/captcha/get")));
        Activity code = next();
        assertTrue(shows(code, "13900139000"));
        type(code.getWindow().getDecorView(), R.id.et_verification_code_input, "1234");
        assertTrue(waitFor(() -> sent("users/newmobile/update") && code.isFinishing()));
    }
}
