package com.zenrelin.ahaschool.net;

/**
 * Lets the subscriber layer inspect a response for business, auth and null results without knowing
 * its type.
 */
public interface IModel {

    /**
     * 判断业务逻辑错误
     *
     * @return true-业务逻辑错误 false-返回正确
     */
    boolean isBizError();

    /**
     * 判断认证失败错误
     *
     * @return true-认证失败 false-返回正确
     */
    boolean isAuthError();

    /**
     * 得到错误消息
     *
     * @return 错误消息
     */
    String getErrorMsg();

    /**
     * 判断返回值是否为NULL
     *
     * @return true-为NULL false-不为NULL
     */
    boolean isNull();
}
