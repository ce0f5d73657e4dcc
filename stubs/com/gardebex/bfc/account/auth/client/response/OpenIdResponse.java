// Stand-in for the missing part of the account-auth SDK copy (com/gardebex/bfc): data of an openId answer.
package com.gardebex.bfc.account.auth.client.response;

public class OpenIdResponse {

    private String openId;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    private String unionId;

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
