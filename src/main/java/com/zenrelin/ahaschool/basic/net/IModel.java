/*
 * Contract for parsed API results, and the type bound of ApiSubcriber, reporting business failure,
 * its message, empty data and authentication failure.
 */
package com.zenrelin.ahaschool.basic.net;

/**
 * 请求结果本地验证，可实现针对相应请求结果结果的验证
 */
public interface IModel {

    /**
     * 是否业务性失败，（比如服务器告诉你，你的获取数据的token失效了，等本地验证）
     *
     * @return true 为失败
     */
    boolean isBizError();

    /**
     * 返回业务错误信息
     *
     * @return 对应错误信息
     */
    String getErrorMsg();


    /**
     * Model 数据是否为空，业务约定为null，子类可实现自己的判断
     *
     * @return Model 是否为 null
     */
    boolean isNull();

    boolean isAuthError();
}
