/*
 * Base for the older-screen tests: it points the inherited account-test setup at the oldaccount
 * data directory and starts activities the way these screens expect, with their arguments inside a
 * Bundle stored under argumentBundleExtra. The String overload turns name/value pairs into that
 * Bundle, and the Bundle overload builds the Intent and takes the activity through setup.
 */
package com.zenrelin.ahaschool.oldaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenrelin.ahaschool.account.AccountTestBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The older account, gift, coupon, group-buy and short-video screens: the stand-in on src/test/resources/backend/oldaccount. */
public abstract class OldScreensTestBase extends AccountTestBase {

    /**
     * Subclasses may override this, as the error test does, to serve a different data set.
     */
    @Override
    protected String data() {
        return "/backend/oldaccount";
    }

    /**
     * The screen started as the host starts it: an Intent naming it, with the arguments its code
     * reads in the Bundle the older screens take ("argumentBundleExtra").
     */
    protected static <T extends Activity> T start(Class<T> type, String... arguments) {
        Bundle bundle = new Bundle();
        // Pairs are read two at a time. With an odd count the last name has no value and is
        // skipped, and no arguments gives an empty Bundle.
        for (int i = 0; i + 1 < arguments.length; i += 2) {
            bundle.putString(arguments[i], arguments[i + 1]);
        }
        return start(type, bundle);
    }

    /** The same, with arguments of other types than text. */
    protected static <T extends Activity> T start(Class<T> type, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("argumentBundleExtra", bundle);
        // setup() takes the activity through create, start and resume, so it is showing when
        // returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
