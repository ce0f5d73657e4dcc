/*
 * Request fields for building a poster: the user's uid, a parameter string and a promotion code.
 */
package com.zenrelin.ahaschool.basic.business.order.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class BuildPosterRequest extends BusinessRequest {

    /**
     * 用户uid
     */
    public String user_id;

    /**
     * 参数
     */
    public String param;

    /**
     * 推广码
     */
    public String code;
}
