// Stand-in for the missing part of the account-auth SDK copy (com/gardebex/bfc): request 4, the user's openId and unionId.
package com.gardebex.bfc.account.auth.client.request;

import android.content.Context;

public class OpenIdRequest extends BaseRequest {

    private OpenIdRequest(Builder builder) {
        super(4, builder.fields);
    }

    public static class Builder extends BaseRequest.Builder<Builder> {
        public Builder setAccessToken(String accessToken) {
            fields.put("accessToken", accessToken);
            return this;
        }

        public OpenIdRequest build(Context context) {
            return new OpenIdRequest(this);
        }
    }
}
