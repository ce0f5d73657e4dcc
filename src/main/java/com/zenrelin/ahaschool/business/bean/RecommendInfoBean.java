/*
 * Recommendation pack info; BaseCourseListExtraActivity loads its pic_url as the header image.
 */
package com.zenrelin.ahaschool.business.bean;

public class RecommendInfoBean extends BusinessBean {
    public String pack_id;
    public String pic_url;
    public String brief;
    public String name;
}
