/*
 * Retrofit callback that sorts each reply into success, forced re-login or error, and hands it to
 * hooks that subclasses override. A BusinessResponse with code 0 goes to onBusinessOk. Codes 1000,
 * 5000, 5100 and 5200 call LoginManager.reLogin with the server message when a user is logged in.
 * Any other code goes to onBusinessException. Other bodies and all transport failures reach
 * onBusinessException as a built response with code -999.
 */
package com.zenrelin.ahaschool.business;

import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.util.LogUtil;

import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T inData = response.body();
        // A null body, which Retrofit gives for non-2xx replies, fails this check and takes the
        // generic error path.
        if (inData instanceof BusinessResponse) {
            BusinessResponse businessResponse = ((BusinessResponse) inData);
            if (businessResponse.code == 0) {
                onBusinessOk((T) businessResponse);
            } else {
                if (businessResponse.code == 1000 ||
                        businessResponse.code == 5000 ||
                        businessResponse.code == 5100 ||
                        businessResponse.code == 5200) {
                    // When no user is logged in, these codes end here and neither hook runs.
                    if (LoginManager.getInstance().isLogin()) {
                        LoginManager.getInstance().reLogin(businessResponse.message);
                    }
                } else {
                    onBusinessException(businessResponse);
                }
            }
        } else {
            onBusinessException(genExceptionBusinessResponse());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        // Only host lookup failures get the network message; every other throwable gets the
        // generic busy message.
        if(throwable instanceof UnknownHostException){
            onBusinessException(genExceptionBusinessResponse("网络超时，请在稳定的网络下重试"));
            return;
        }
        onBusinessException(genExceptionBusinessResponse());
    }

    public void onBusinessException(BusinessResponse businessResponse) {
        if (businessResponse != null) {
            LogUtil.logError(businessResponse.code + ":" + businessResponse.message);
        }
    }

    public BusinessResponse genExceptionBusinessResponse(String exceptionMessage) {
        return new BusinessResponse(-999, exceptionMessage);
    }

    public BusinessResponse genExceptionBusinessResponse() {
        return genExceptionBusinessResponse("系统繁忙，请稍候再试");
    }

    /**
     * Does nothing by default; it is reached only for code 0, with the body cast back to T.
     */
    public void onBusinessOk(T businessResponse) {

    }
}
