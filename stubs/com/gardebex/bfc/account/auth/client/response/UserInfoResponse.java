// Stand-in for the missing part of the account-auth SDK copy (com/gardebex/bfc): data of a user info answer.
package com.gardebex.bfc.account.auth.client.response;

public class UserInfoResponse {

    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    private String pictureUrl;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
