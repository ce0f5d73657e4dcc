// Stand-in for the missing part of the account-auth SDK copy (com/gardebex/bfc): a request to the account service: its type and its parameters as JSON.
package com.gardebex.bfc.account.auth.client.request;

import android.content.Context;

public interface IRequest {

    int getType();

    /** @param settingsJson the calling app's settings, or null to leave them out */
    String getParameter(Context context, String settingsJson);
}
