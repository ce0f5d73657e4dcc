// Stand-in for the missing part of the account-auth SDK copy (com/gardebex/bfc): the client credentials every request carries.
package com.gardebex.bfc.account.auth.client.request;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds a request's type and a copy of its builder's fields, and writes them in the order they
 * were set, with any settings text as a string under "settings", as one JSON string.
 */
abstract class BaseRequest implements IRequest {

    private final int type;
    private final Map<String, String> fields;

    BaseRequest(int type, Map<String, String> fields) {
        this.type = type;
        this.fields = new LinkedHashMap<>(fields);
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getParameter(Context context, String settingsJson) {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, String> field : fields.entrySet()) {
                json.put(field.getKey(), field.getValue());
            }
            if (settingsJson != null) {
                json.put("settings", settingsJson);
            }
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    @SuppressWarnings("unchecked")
    abstract static class Builder<B extends Builder<B>> {
        final Map<String, String> fields = new LinkedHashMap<>();

        public B setClientId(String clientId) {
            fields.put("clientId", clientId);
            return (B) this;
        }

        public B setClientKey(String clientKey) {
            fields.put("clientKey", clientKey);
            return (B) this;
        }

        public B setClientKeyArgument(String clientKeyArgument) {
            fields.put("clientKeyArgument", clientKeyArgument);
            return (B) this;
        }
    }
}
