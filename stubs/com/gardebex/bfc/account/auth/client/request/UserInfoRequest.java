// Stand-in for the missing part of the account-auth SDK copy (com/gardebex/bfc): request 5, the user's nickname and picture.
package com.gardebex.bfc.account.auth.client.request;

import android.content.Context;

public class UserInfoRequest extends BaseRequest {

    private UserInfoRequest(Builder builder) {
        super(5, builder.fields);
    }

    public static class Builder extends BaseRequest.Builder<Builder> {
        public Builder setAccessToken(String accessToken) {
            fields.put("accessToken", accessToken);
            return this;
        }

        public Builder setRequestUri(String requestUri) {
            fields.put("requestUri", requestUri);
            return this;
        }

        public UserInfoRequest build(Context context) {
            return new UserInfoRequest(this);
        }
    }
}
