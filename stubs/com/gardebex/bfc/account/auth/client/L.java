// Stand-in for the missing part of the account-auth SDK copy (com/gardebex/bfc): the SDK's log.
package com.gardebex.bfc.account.auth.client;

import android.util.Log;

final class L {

    static void d(String tag, String message) {
        Log.d(tag, message);
    }

    static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
