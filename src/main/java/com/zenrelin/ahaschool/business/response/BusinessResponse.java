/*
 * Generic result holder with an int code, a message, a typed data payload and a cursor; the
 * two-argument constructor leaves data and cursor null.
 */
package com.zenrelin.ahaschool.business.response;

import java.io.Serializable;

public class BusinessResponse<T> implements Serializable {
    public int code;
    public String message;
    public T data;
    public String cursor;

    public BusinessResponse() {
    }

    public BusinessResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
