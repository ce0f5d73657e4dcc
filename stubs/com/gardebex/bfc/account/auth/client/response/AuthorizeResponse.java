// Stand-in for the missing part of the account-auth SDK copy (com/gardebex/bfc): data of an authorization answer.
package com.gardebex.bfc.account.auth.client.response;

public class AuthorizeResponse {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
