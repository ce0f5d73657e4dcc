package com.zenrelin.ahaschool.account;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.zenrelin.ahaschool.basic.business.operation.bean.NewUserGiftBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.fragment.DialogNewUserGiftFragment;
import com.zenrelin.ahaschool.view.fragment.DialogNewUserGiftReceiveFailFragment;
import com.zenrelin.ahaschool.view.fragment.DialogNewUserGiftReceiveSuccessFragment;
import com.zenrelin.ahaschool.view.fragment.DialogNewUserWelfareFragment;
import com.zenrelin.ahaschool.view.fragment.DialogChildSelectFragment;
import com.zenrelin.ahaschool.view.fragment.DialogLessonProtectEyeFragment;
import com.zenrelin.ahaschool.view.fragment.DialogOpenSystemNotificationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Part 06's dialogs that other parts' screens show (and the new-user gift dialogs nothing shows yet), shown as their callers do. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest extends AccountTestBase {

    private AppCompatActivity host;

    private boolean show(DialogFragment dialog) throws Exception {
        if (host == null) {
            CommonPageExchange.goSettingPage(caller());
            host = next();
        }
        FragmentController.showDialogFragment(host.getSupportFragmentManager(), dialog);
        waitFor(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        StringBuilder t = new StringBuilder();
        System.out.println("DIALOG " + dialog.getClass().getSimpleName() + " shown=" + (dialog.getDialog() != null && dialog.getDialog().isShowing()));
        return dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    @Test
    public void explore() throws Exception {
        logIn();
        NewUserGiftBean gift = new NewUserGiftBean();
        gift.title = "Starter pack";
        String[] names = {"gift", "success", "welfare", "fail", "childSelect", "protectEye", "notification"};
        DialogFragment[] dialogs = {DialogNewUserGiftFragment.getInstance(gift), DialogNewUserGiftReceiveSuccessFragment.getInstance("Starter pack"),
                DialogNewUserWelfareFragment.getInstance("Starter pack"), DialogNewUserGiftReceiveFailFragment.getInstance(), DialogChildSelectFragment.getInstance(),
                DialogLessonProtectEyeFragment.getInstance(), DialogOpenSystemNotificationFragment.getInstance(com.zenrelin.ahaschool.R.string.login, com.zenrelin.ahaschool.R.string.login, true)};
        for (int i = 0; i < dialogs.length; i++) {
            try {
                show(dialogs[i]);
            } catch (Throwable e) {
                System.out.println("DIALOG " + names[i] + " FAIL " + e);
                for (int k = 0; k < Math.min(6, e.getStackTrace().length); k++) System.out.println("DIALOG    at " + e.getStackTrace()[k]);
            }
        }
    }
}
