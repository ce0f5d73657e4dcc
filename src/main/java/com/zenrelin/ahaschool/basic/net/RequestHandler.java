/*
 * Hooks that XInterceptor calls around each call: onBeforeRequest returns the request to send, and
 * onAfterRequest gets the response with its body already read as text.
 */
package com.zenrelin.ahaschool.basic.net;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @Description 请求回调，可在请求前后拿到request和response
 */

public interface RequestHandler {

    /**
     * 配置请求参数拼接额外的 Header,Params 可以针对不同的Request 进行动态判断拼接
     *
     * @param request 请求数据，结构，有时候需要修改请求的 Header 可能需拼接的参数在Body中仅仅放在 Url 后
     */
    Request onBeforeRequest(Request request, Interceptor.Chain chain);

    Response onAfterRequest(Response response, String responseStr, Interceptor.Chain chain);
}
