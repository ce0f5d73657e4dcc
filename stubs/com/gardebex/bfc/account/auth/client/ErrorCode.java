// Stand-in for the missing part of the account-auth SDK copy (com/gardebex/bfc): error answers made on the client side, in the service's answer form.
package com.gardebex.bfc.account.auth.client;

import org.json.JSONException;
import org.json.JSONObject;

final class ErrorCode {

    static String createErrorResponse(String stateCode, String stateInfo) {
        JSONObject json = new JSONObject();
        try {
            json.put("success", false);
            json.put("stateCode", stateCode);
            json.put("stateInfo", stateInfo);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
