/*
 * Global OkHttp interceptor that hands each request to the configured RequestHandler before
 * sending and the response after it; with no handler, requests and responses pass through
 * unchanged.
 */
package com.zenrelin.ahaschool.basic.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description：全局 Interceptor 及时访问 request 以及所有的 response 和网络状态
 *
 */

public class XInterceptor implements Interceptor {

    RequestHandler handler;

    public XInterceptor(RequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        request = handler == null ? request:handler.onBeforeRequest(request, chain);
        Response proceed = chain.proceed(request);
        // The body is read to text here and passed to the handler alongside the response.
        return handler == null ? proceed : handler.onAfterRequest(proceed, proceed.body().string(), chain);
    }
}
