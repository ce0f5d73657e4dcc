// Stand-in for the missing part of the account-auth SDK copy (com/gardebex/bfc): data of a refresh-token answer.
package com.gardebex.bfc.account.auth.client.response;

public class RefreshTokenResponse {

    private String refreshToken;

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
