package com.zenrelin.ahaschool.net;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 处理在请求过程中，发起请求前及获得结果后的业务处理。
 */
public interface RequestHandler {

    /**
     * 请求发起前业务处理
     * @param request 请求
     */
    Request onBeforeRequest(Request request, Interceptor.Chain chain);

    /**
     * 请求返回后的业务处理
     *
     * @param response  返回结果
     * @param url  请求的url
     */
    Response onAfterRequest(Response response, String url, Interceptor.Chain chain);
}
