// Stand-in for the missing part of the account-auth SDK copy (com/gardebex/bfc): the service's answer: success flag, state code and info; the request's own data sits under "data".
package com.gardebex.bfc.account.auth.client.response;

public class Response {

    private boolean success;
    private String stateCode;
    private String stateInfo;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getStateInfo() {
        return stateInfo;
    }

    public void setStateInfo(String stateInfo) {
        this.stateInfo = stateInfo;
    }
}
