// Stand-in for the missing part of the account-auth SDK copy (com/gardebex/bfc): request 1, authorization: answers with a code.
package com.gardebex.bfc.account.auth.client.request;

import android.content.Context;

public class AuthorizeRequest extends BaseRequest {

    private AuthorizeRequest(Builder builder) {
        super(1, builder.fields);
    }

    public static class Builder extends BaseRequest.Builder<Builder> {
        public Builder setScope(String scope) {
            fields.put("scope", scope);
            return this;
        }

        public Builder setState(String state) {
            fields.put("state", state);
            return this;
        }

        public AuthorizeRequest build(Context context) {
            return new AuthorizeRequest(this);
        }
    }
}
