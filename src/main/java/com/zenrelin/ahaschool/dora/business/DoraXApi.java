/*
 * Holds the single request-content provider for Dora calls and turns it into an OkHttp interceptor
 * that stamps four headers on each request.
 */
package com.zenrelin.ahaschool.dora.business;

import com.zenrelin.ahaschool.dora.DoraRequestContentProvider;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Dora接口的公共请求内容，App启动时注册一次，每个请求发出前读取
 */
public class DoraXApi {

    /**
     * Until a provider is registered, requests pass through without the Dora headers.
     */
    private static DoraRequestContentProvider requestContentProvider;

    public static void registerRequestContentProvider(DoraRequestContentProvider provider) {
        requestContentProvider = provider;
    }

    /**
     * 为每个Dora请求加上登录凭证与客户端信息的请求头，值在发出时读取，登录或退出后无需重建
     */
    public static Interceptor getHeaderInterceptor() {
        return chain -> {
            Request request = chain.request();
            if (requestContentProvider != null) {
                // header replaces any header of the same name already set, and OkHttp rejects a
                // null value, so the provider must return non-null strings.
                request = request.newBuilder()
                        .header("Authorization", requestContentProvider.getAuthorization())
                        .header("client", requestContentProvider.getClient())
                        .header("channel", requestContentProvider.getChannel())
                        .header("service", requestContentProvider.getService())
                        .build();
            }
            return chain.proceed(request);
        };
    }
}
