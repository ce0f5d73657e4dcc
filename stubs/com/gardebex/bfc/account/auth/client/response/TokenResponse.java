// Stand-in for the missing part of the account-auth SDK copy (com/gardebex/bfc): data of a token answer.
package com.gardebex.bfc.account.auth.client.response;

public class TokenResponse {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    private String refreshToken;

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
