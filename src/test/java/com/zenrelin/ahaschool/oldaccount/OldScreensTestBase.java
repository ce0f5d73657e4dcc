package com.zenrelin.ahaschool.oldaccount;

import android.app.Activity;
import android.content.Intent;

import com.zenrelin.ahaschool.account.AccountTestBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Part 11's account, gift, coupon, group-buy and short-video screens: the stand-in on src/test/resources/backend/oldaccount. */
public abstract class OldScreensTestBase extends AccountTestBase {

    @Override
    protected String data() {
        return "/backend/oldaccount";
    }

    /** The screen started as the host starts it: an Intent naming it, with the extras its code reads. */
    protected static <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
