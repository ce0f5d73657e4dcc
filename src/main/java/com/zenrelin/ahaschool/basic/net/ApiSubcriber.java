/*
 * Base RxJava subscriber for API calls: onError wraps any throwable in a NetError, offers it to
 * the global provider from XApi, and calls the subclass's onFail only if the provider does not
 * consume it.
 */
package com.zenrelin.ahaschool.basic.net;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.net.UnknownHostException;

import org.json.JSONException;

import rx.Subscriber;

public abstract class ApiSubcriber<T extends IModel> extends Subscriber<T> {

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (e != null) {
            NetError error;
            // A NetError passes through as it is; other errors get type 1 for an unknown host, 0
            // for JSON parse failures and 5 otherwise.
            if (e instanceof NetError) {
                //用户自定义服务器和本地异常
                error = (NetError) e;
            } else if (e instanceof UnknownHostException) {
                error = new NetError(e, 1);
            } else if (e instanceof JSONException
                    || e instanceof JsonParseException
                    || e instanceof JsonSyntaxException){
                error = new NetError(e, 0);
            } else {
                error = new NetError(e, 5);
            }
            //自定义一些错误处理,比如针对toke的验证失败
            if (useCommonErrorHandler() && XApi.getCommonProvider() != null) {
                // A true return means the provider consumed the error, so onFail is skipped.
                if (XApi.getCommonProvider().handleError(error))
                    return;
            }
            onFail(error);
        }
    }

    /**
     * 是否使用通用的错误处理
     */
    protected boolean useCommonErrorHandler(){
        return true;
    }

    protected abstract void onFail(NetError error);
}
