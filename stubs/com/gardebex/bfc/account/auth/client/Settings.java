// Stand-in for the missing part of the account-auth SDK copy (com/gardebex/bfc): the calling app, sent with every request.
package com.gardebex.bfc.account.auth.client;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

final class Settings {

    private final String packageName;
    private final String versionName;
    private final int versionCode;

    Settings(Context context) {
        packageName = context.getPackageName();
        versionName = Utils.getVersionName(context);
        versionCode = Utils.getVersionCode(context);
    }

    String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("packageName", packageName);
            json.put("versionName", versionName);
            json.put("versionCode", versionCode);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
