// Stand-in for the Huawei account kit (not served): reports that Huawei sign-in is not available here.
package com.huawei.hms.support.account.service;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.api.client.Status;

/**
 * Silent sign-in fails with an {@link ApiException}; the sign-in page intent names the HMS
 * sign-in action, which nothing on this device answers.
 */
public class AccountAuthService {

    /** The failure code: HMS sign-in is not available. */
    public static final int NOT_AVAILABLE = 1;
    static final String SIGN_IN_ACTION = "com.huawei.hms.account.signIn";

    public AccountAuthService() {
    }

    public Task<AuthAccount> silentSignIn() {
        // Always fails here, whereas HMS returns an account that was authorised before.
        return Task.forException(new ApiException(new Status(NOT_AVAILABLE, "Huawei sign-in is not available here")));
    }

    public Intent getSignInIntent() {
        return new Intent(SIGN_IN_ACTION);
    }
}
