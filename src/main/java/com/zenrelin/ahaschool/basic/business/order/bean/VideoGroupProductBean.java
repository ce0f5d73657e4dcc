/*
 * Extends ProductBean with a short title, a float lowest price in yuan and a catalog URL.
 */
package com.zenrelin.ahaschool.basic.business.order.bean;

public class VideoGroupProductBean extends ProductBean {
    public String short_title;//产品短标题
    public float lowest_price;//最低价，单位：元
    public String catalog_rich_text_url; //目录
}
