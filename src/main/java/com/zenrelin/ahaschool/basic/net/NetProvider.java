package com.zenrelin.ahaschool.basic.net;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * @Description 配置Net框架提供者
 */

public interface NetProvider {

    /**
     * 是否开启日志打印
     *
     * @return true，debug日志开启
     */
    boolean configLogEnable();

    /**
     * 配置缓存相关
     *
     * @return 配置缓存的Cookie
     */
    CookieJar configCookie();

    /**
     * 配置请求参数拼接额外的 Header,Params
     */
    RequestHandler configHandler();

    /**
     * 网络连接超时时长
     *
     * @return 超时时长
     */
    long configConnectTimeoutMills();

    /**
     * 读取数据超时时长
     *
     * @return 超时时长
     */
    long configReadTimeoutMills();

    /**
     * 配置 Https 请求
     *
     * @param builder 请求的OkhttpClientBuilder
     */
    void configHttps(OkHttpClient.Builder builder);

    /**
     * 提供可选的全局拦截器
     */
    Interceptor[] configInterceptors();

    /**
     * 处理一些内部发现的全局异常
     * 比如自定义错误码相关 服务器自定义错误异常等
     *
     * @param error
     * @return true：表示已经被拦截处理，false，正常处理
     */
    boolean handleError(NetError error);

}
