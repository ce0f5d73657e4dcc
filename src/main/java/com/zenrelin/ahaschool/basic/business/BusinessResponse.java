/*
 * Generic envelope for a server reply: a business code, a message, a paging cursor, a payload of
 * type T, and redirect and timing strings.
 */
package com.zenrelin.ahaschool.basic.business;

import com.zenrelin.ahaschool.basic.util.DateUtil;

import java.io.Serializable;

public class BusinessResponse<T> implements Serializable {

    public String cursor;//获取下一页数据返回的分页信息
    /**
     * Defaults to -1, so an instance is not success() until a code of 0 is set.
     */
    public int code = -1;
    public String message;
    public T data;
    public String redirect_url;
    public String response_time;

    public BusinessResponse() {
    }

    public BusinessResponse(final int code, final String message) {
        this.code = code;
        this.message = message;
    }

    public boolean success() {
        return code == 0;
    }

    public long getResponseTimeMillis() {
        return DateUtil.date2millis(response_time);
    }
}
