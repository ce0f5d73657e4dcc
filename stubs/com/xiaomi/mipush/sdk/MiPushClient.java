// Stand-in for the Xiaomi MiPush SDK (not served): registers nothing with a push service and hands
// on no message; the user accounts set are kept in memory.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MiPushClient {

    private static final List<String> USER_ACCOUNTS = new ArrayList<>();

    public static synchronized List<String> getAllUserAccount(Context context) {
        return new ArrayList<>(USER_ACCOUNTS);
    }

    public static synchronized void setUserAccount(Context context, String userAccount, String category) {
        if (userAccount != null && !USER_ACCOUNTS.contains(userAccount)) {
            USER_ACCOUNTS.add(userAccount);
        }
    }

    public static synchronized void unsetUserAccount(Context context, String userAccount, String category) {
        USER_ACCOUNTS.remove(userAccount);
    }
}
