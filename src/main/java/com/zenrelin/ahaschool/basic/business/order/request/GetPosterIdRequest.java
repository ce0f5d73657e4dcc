/*
 * Request fields for looking up a poster id by product, poster type and category; every field is a
 * plain string.
 */
package com.zenrelin.ahaschool.basic.business.order.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class GetPosterIdRequest extends BusinessRequest {

    /**
     * 产品编号
     */
    public String product_id;


    /**
     * 海报类型
     */
    public String poster_type;


    public String pp;

    /**
     * 类别
     */
    public String category;
}
