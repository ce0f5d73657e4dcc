/*
 * Opens the phone-binding dialog over a logged-in FirstGuideActivity and walks it through its
 * three steps. An empty number is refused with a toast, a typed number sends the code request, and
 * the typed code completes the binding. The dialog is built for user 1002, and the final check
 * reads the recorded update request to confirm it carries that id.
 */
package com.zenrelin.ahaschool.oldaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.view.activity.FirstGuideActivity;
import com.zenrelin.ahaschool.view.fragment.DialogBindPhoneFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The older phone-binding dialog: a number first, then the code it sends, then the binding. */
@RunWith(RobolectricTestRunner.class)
public class DialogBindPhoneTest extends OldScreensTestBase {

    @Test
    public void theDialogSendsACodeToTheNumberAndBindsIt() throws Exception {
        logIn();
        AppCompatActivity host = start(FirstGuideActivity.class);
        // The first argument is the user id the dialog binds for; the other two are null here.
        DialogBindPhoneFragment dialog = DialogBindPhoneFragment.getInstance("1002", null, null);
        FragmentController.showDialogFragment(host.getSupportFragmentManager(), dialog);
        // The dialog's view does not exist as soon as it is shown, so the test waits for it before
        // reading it.
        assertTrue(waitFor(() -> dialog.getView() != null));
        View root = dialog.requireView();
        tap(root, R.id.tv_bind_phone_send_vercode);
        // Asking for a code with no number typed only shows the toast asking for a phone number
        // (请输入手机号).
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(root, R.id.et_bind_phone, "13900139000");
        tap(root, R.id.tv_bind_phone_send_vercode);
        // With a number typed, the same button sends the code request to user/mobile/bind.
        assertTrue(waitFor(() -> sent("user/mobile/bind")));
        type(root, R.id.et_et_bind_phone_vercode, "1234");
        tap(root, R.id.tv_bind_phone_bind);
        // Binding sends userbff/users/update and ends in the success toast (绑定成功).
        assertTrue(waitFor(() -> sent("userbff/users/update") && "绑定成功".equals(ShadowToast.getTextOfLatestToast())));
        // the binding names the user the dialog was opened for
        assertTrue(backend.requests().stream().anyMatch(r -> r.getRequestUrl().encodedPath().endsWith("userbff/users/update")
                && "1002".equals(r.getRequestUrl().queryParameter("user_id"))));
    }
}
