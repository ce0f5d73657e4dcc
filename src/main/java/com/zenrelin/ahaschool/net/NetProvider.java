package com.zenrelin.ahaschool.net;

import com.zenrelin.ahaschool.basic.net.NetError;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Supplies client settings and the shared error hook; handleError returning true means the error
 * was consumed and the subscriber's onFail is skipped. Timeouts are in milliseconds.
 */
public interface NetProvider {
    /**
     * 解析请求结果错误时需要执行的钩子
     *
     * @param error 返回错误结果
     */
    boolean handleError(NetError error);

    /**
     * 获取请求超时时间 mills
     */
    long configConnectTimeoutMills();

    /**
     * 获取读取超时时间 mills
     */
    long configReadTimeoutMills();

    /**
     * 获取拦截器
     */
    Interceptor[] configInterceptors();

    /**
     * 获取统一的 header 和 params
     */
    RequestHandler configHandler();

    /**
     * 配置 Https 请求
     */
    void configHttps(OkHttpClient.Builder builder);

    /**
     * 获取 CookieJar
     */
    CookieJar configCookie();

    /**
     * 是否打印 log 日志
     */
    boolean configLogEnable();

}
