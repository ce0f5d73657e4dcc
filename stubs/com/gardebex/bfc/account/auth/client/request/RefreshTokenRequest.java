// Stand-in for the missing part of the account-auth SDK copy (com/gardebex/bfc): request 3, a new token for a refresh token.
package com.gardebex.bfc.account.auth.client.request;

import android.content.Context;

public class RefreshTokenRequest extends BaseRequest {

    private RefreshTokenRequest(Builder builder) {
        super(3, builder.fields);
    }

    public static class Builder extends BaseRequest.Builder<Builder> {
        public Builder setRefreshToken(String refreshToken) {
            fields.put("refreshToken", refreshToken);
            return this;
        }

        public RefreshTokenRequest build(Context context) {
            return new RefreshTokenRequest(this);
        }
    }
}
