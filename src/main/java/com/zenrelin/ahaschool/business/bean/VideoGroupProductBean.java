/*
 * Video group product with a catalog rich text link, lowest price and short title.
 */
package com.zenrelin.ahaschool.business.bean;

public class VideoGroupProductBean extends ProductBean {
    //课程目录配图详情描述
    public String catalog_rich_text_url;
    //最低价格
    public float lowest_price;
    //短标题
    public String short_title;
}
