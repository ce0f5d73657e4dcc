// Stand-in for the missing part of the account-auth SDK copy (com/gardebex/bfc): request 2, the access token for an authorization code.
package com.gardebex.bfc.account.auth.client.request;

import android.content.Context;

public class TokenRequest extends BaseRequest {

    private TokenRequest(Builder builder) {
        super(2, builder.fields);
    }

    public static class Builder extends BaseRequest.Builder<Builder> {
        public Builder setCode(String code) {
            fields.put("code", code);
            return this;
        }

        public TokenRequest build(Context context) {
            return new TokenRequest(this);
        }
    }
}
