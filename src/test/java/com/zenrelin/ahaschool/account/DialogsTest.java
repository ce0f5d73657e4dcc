package com.zenrelin.ahaschool.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.basic.business.account.bean.UserInfoBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CertificateInfoBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.fragment.DialogNewUserGiftFragment;
import com.zenrelin.ahaschool.view.fragment.DialogNewUserGiftReceiveFailFragment;
import com.zenrelin.ahaschool.view.fragment.DialogNewUserGiftReceiveSuccessFragment;
import com.zenrelin.ahaschool.view.fragment.DialogNewUserWelfareFragment;
import com.zenrelin.ahaschool.view.fragment.DialogCertificateUpdateNicknameFragment;
import com.zenrelin.ahaschool.view.fragment.DialogChildImageFragment;
import com.zenrelin.ahaschool.view.fragment.DialogChildSelectFragment;
import com.zenrelin.ahaschool.view.fragment.DialogLessonProtectEyeFragment;
import com.zenrelin.ahaschool.view.fragment.DialogOpenSystemNotificationFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Part 06's dialogs that other parts' screens show (the new-user gift offer as home shows it), shown as their callers do. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest extends AccountTestBase {

    private AppCompatActivity host;

    @Before
    public void openAScreen() throws Exception {
        logIn();
        CommonPageExchange.goSettingPage(caller());
        host = next();
    }

    /** Shows the dialog as its callers do; true once it is on the screen. */
    private boolean show(DialogFragment dialog) throws Exception {
        FragmentController.showDialogFragment(host.getSupportFragmentManager(), dialog);
        return waitFor(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
    }

    private static boolean says(DialogFragment dialog, String text) throws InterruptedException {
        return waitFor(() -> hasText(dialog.getDialog().getWindow().getDecorView(), text));
    }

    @Test
    public void newUserGiftDialogsNameTheGiftAndCloseOnTheirButtons() throws Exception {
        // home offers a new user the backend's gift; the user's tap on it opens the gift's page and closes the offer
        AppHost.stop(backend);
        backend = AppHost.start(Screens.dataWith("home", "v3/operationbff/new/user/gift/get",
                "{\"code\":0,\"message\":\"\",\"data\":{\"id\":\"g1\",\"title\":\"Starter pack\",\"pic_url\":\"\",\"forward_url\":\"https://example.org/gift\"}}"));
        UserInfoBean newUser = UserInfoManager.getInstance().getUserInfo();
        newUser.tag = 2;
        UserInfoManager.getInstance().saveUserInfo(newUser);
        CommonPageExchange.goHome(caller(), null);
        AppCompatActivity home = next();
        assertTrue(waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("DialogNewUserGiftFragment") instanceof DialogNewUserGiftFragment));
        DialogFragment offer = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("DialogNewUserGiftFragment");
        assertTrue(waitFor(() -> offer.getDialog() != null && offer.getDialog().isShowing()));
        tap(offer.getDialog().findViewById(R.id.iv_billboard_picture), View.NO_ID);
        assertTrue(waitFor(() -> !offer.isAdded()));
        assertEquals("https://example.org/gift", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("argumentUrl"));
        DialogFragment received = DialogNewUserGiftReceiveSuccessFragment.getInstance("Starter pack");
        assertTrue(show(received) && says(received, "Starter pack"));
        tap(received.getDialog().findViewById(R.id.tv_new_user_gift_receive_success_confirm), View.NO_ID);
        assertTrue(waitFor(() -> !received.isAdded()));
        DialogFragment welfare = DialogNewUserWelfareFragment.getInstance("Starter pack");
        assertTrue(show(welfare) && says(welfare, "Starter pack"));
        tap(welfare.getDialog().findViewById(R.id.tv_new_user_gift_receive_confirm), View.NO_ID);
        assertTrue(waitFor(() -> !welfare.isAdded()));
        assertTrue(show(DialogNewUserGiftReceiveFailFragment.getInstance()));
    }

    @Test
    public void childSelectListsTheChildren() throws Exception {
        DialogFragment select = DialogChildSelectFragment.getInstance();
        assertTrue(show(select) && says(select, "Mia"));
    }

    @Test
    public void notificationAndProtectEyeRemindersShow() throws Exception {
        DialogFragment notification = DialogOpenSystemNotificationFragment.getInstance(R.string.attend_class_open_notification_title, R.string.attend_class_open_notification_subtitle, false);
        assertTrue(show(notification) && says(notification, "Turn on notifications"));
        assertTrue(show(DialogLessonProtectEyeFragment.getInstance()));
    }
    @Test
    public void childImageShowsTheChildFromTheBackend() throws Exception {
        DialogFragment image = DialogChildImageFragment.getInstance("1001", "2002", "web");
        assertTrue(show(image) && says(image, "Leo"));
        assertTrue(sent("users/card/info"));
    }

    @Test
    public void certificateNicknameIsSaved() throws Exception {
        CertificateInfoBean certificate = new CertificateInfoBean();
        certificate.course_id = "c1";
        certificate.nike_name = "Leo";
        DialogFragment nickname = DialogCertificateUpdateNicknameFragment.getInstance(certificate, "1");
        assertTrue(show(nickname));
        type(nickname.requireView(), R.id.et_edit_nick_name, "Leo L");
        tap(nickname.requireView(), R.id.tv_update_nickname);
        assertTrue(waitFor(() -> sent("plan/achievement/child/update")));
    }
}
