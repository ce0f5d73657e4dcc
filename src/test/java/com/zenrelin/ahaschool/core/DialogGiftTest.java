package com.zenrelin.ahaschool.core;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.account.AccountTestBase;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.fragment.DialogGiftFragment;
import com.zenrelin.ahaschool.view.fragment.DialogShareFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older version's gift dialog, shown as the class room list and the item list show it. */
@RunWith(RobolectricTestRunner.class)
public class DialogGiftTest extends AccountTestBase {

    @Override
    protected String data() {
        return "/backend/core";
    }

    @Test
    public void givingAllGiftsSendsTheChoiceAndOpensTheShareDialog() throws Exception {
        logIn();
        CommonPageExchange.goSettingPage(caller());
        AppCompatActivity host = next();
        DialogGiftFragment gift = DialogGiftFragment.getInstance("g1", 3);
        FragmentController.showDialogFragment(host.getSupportFragmentManager(), gift);
        assertTrue(waitFor(() -> gift.getDialog() != null && gift.getDialog().isShowing()));
        assertTrue(hasText(gift.getDialog().getWindow().getDecorView(), "3 gifts left"));

        tap(gift.getDialog().getWindow().getDecorView(), R.id.tv_dialog_gift_count_all);
        tap(gift.getDialog().getWindow().getDecorView(), R.id.tv_dialog_gift_commit);
        assertTrue(waitFor(() -> host.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogShareFragment)));
        assertTrue(backend.requests().stream().anyMatch(request -> {
            String body = request.getBody().clone().readUtf8();
            return request.getPath().equals("/v3/appbff/gift/created") && body.contains("\"give_type\":\"2\"") && body.contains("\"user_group_id\":\"g1\"");
        }));
        assertTrue(waitFor(() -> !gift.isAdded()));
    }
}
