/*
 * Looks up a poster id for a product by poster type, with the optional pp parameter.
 */
package com.zenrelin.ahaschool.business.request;

public class GetPosterIdRequest extends BusinessRequest {

    public String product_id;
    // 海报类型。”o“：海报，“e”：二维码
    public String poster_type;

    // 参数
    // 需在退款时加pp=REFUND，缺省为空
    public String pp;
}
