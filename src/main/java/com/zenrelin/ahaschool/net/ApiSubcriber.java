/*
 * Base RxJava subscriber for API results: it turns any failure into a NetError and offers it to
 * the shared provider before the subclass sees it. Subclasses supply onNext and onFail, and
 * onCompleted does nothing.
 */
package com.zenrelin.ahaschool.net;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.zenrelin.ahaschool.basic.net.NetError;
import com.zenrelin.ahaschool.basic.net.XApi;

import java.net.UnknownHostException;

import org.json.JSONException;

import rx.Subscriber;

public abstract class ApiSubcriber<T extends IModel> extends Subscriber<T> {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // A null throwable is dropped: neither the common handler nor onFail runs.
        if (e != null) {
            NetError error;

            // An error that is already a NetError passes through unchanged and keeps its code.
            if (e instanceof NetError) {
                error = (NetError) e;
            } else {
                // 1: no connection, 0: parse error, 5: other error
                if (e instanceof UnknownHostException) {
                    error = new NetError(e, 1);
                } else if (e instanceof JSONException
                        || e instanceof JsonParseException
                        || e instanceof JsonSyntaxException) {
                    error = new NetError(e, 0);
                } else {
                    error = new NetError(e, 5);
                }
            }
            // onFail runs only when the common handler is switched off, no provider is registered,
            // or the provider's handleError returns false; a provider that returns true consumes
            // the error.
            if (!useCommonErrorHandler() || XApi.getCommonProvider() == null || !XApi.getCommonProvider().handleError(error)) {
                onFail(error);
            }
        }
    }

    /**
     * 是否使用通用的错误处理
     *
     * @return true：使用，先交给通用处理器处理；false：不使用，直接回调 onFail
     */
    protected boolean useCommonErrorHandler() {
        return true;
    }

    protected abstract void onFail(NetError error);
}
