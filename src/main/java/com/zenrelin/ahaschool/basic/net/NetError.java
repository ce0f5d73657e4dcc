/*
 * Exception that carries a type code from the constants below, given at construction. getMessage
 * prefers the wrapped throwable's message, so a wrapped error reports its cause's text, while the
 * string constructor reports its own message.
 */
package com.zenrelin.ahaschool.basic.net;

/**
 * A failed request, sorted by type so it can be handled in one place.
 */
public class NetError extends Exception {

    public static final int ParseError = 0;   //数据解析异常
    public static final int NoConnectError = 1;   //无连接异常
    public static final int AuthError = 2;   //用户验证异常
    public static final int NoDataError = 3;   //无数据返回异常
    public static final int BusinessError = 4;   //业务异常
    public static final int OtherError = 5;   //其他异常

    private Throwable exception;
    /**
     * Both constructors overwrite this default, so it never survives construction.
     */
    private int type = NoConnectError;

    public NetError(Throwable exception, int type) {
        super(exception);
        this.exception = exception;
        this.type = type;
    }

    public NetError(String detailMessage, int type) {
        super(detailMessage);
        this.type = type;
    }

    @Override
    public String getMessage() {
        if (exception != null) {
            return exception.getMessage();
        }
        return super.getMessage();
    }

    public int getType() {
        return type;
    }
}
