package com.zenrelin.ahaschool.account;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.operation.bean.NewUserGiftBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CertificateInfoBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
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

/** Part 06's dialogs that other parts' screens show (and the new-user gift dialogs nothing shows yet), shown as their callers do. */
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
        NewUserGiftBean gift = new NewUserGiftBean();
        gift.title = "Starter pack";
        DialogFragment offer = DialogNewUserGiftFragment.getInstance(gift);
        assertTrue(show(offer));
        // a signed-in user's tap on the gift takes it (on home) and closes the offer
        tap(offer.getDialog().findViewById(R.id.iv_billboard_picture), View.NO_ID);
        assertTrue(waitFor(() -> !offer.isAdded()));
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
