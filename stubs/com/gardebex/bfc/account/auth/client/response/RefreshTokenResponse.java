// Stand-in for the missing part of the account-auth SDK copy (com/gardebex/bfc): data of a refresh-token answer.
package com.gardebex.bfc.account.auth.client.response;

public class RefreshTokenResponse {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
