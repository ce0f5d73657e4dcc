package com.zenrelin.ahaschool.listener;

/**
 * Callbacks for the authorization page: shown, error, cancel, change of login way, and success
 * with token and operator.
 */
public interface OnJVerificationResultListener {
    /**
     * 授权页面显示后回调
     */
    void onJVerificationPageShowed();

    /**
     * 授权页内绑定失败回调
     *
     * @param message 绑定失败弹框的提示文本
     */
    void onJVerificationError(final String message, final int errorCode, final String operator);

    /**
     * 授权页内取消登录回调
     *
     * @param message 取消登录弹框的提示文本
     */
    void onJVerificationCancel(final String message);

    /**
     * 切换其他方式回调
     *
     * @param message 切换其他方式弹框的提示文本
     */
    void onJVerificationChangeWay(final String message);

    /**
     * 授权页成功回调
     *
     * @param loginToken 登录凭证
     * @param operator   运营商
     */
    void onJVerificationSuccess(final String loginToken, final String operator);
}
