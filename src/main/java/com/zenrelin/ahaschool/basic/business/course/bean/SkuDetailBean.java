/*
 * Describes one sellable item: thumbnails, product, course and goods ids, titles, a brief, the
 * lowest price, the sales count, several content addresses and an optional grade range. Accessors
 * read or write single fields without checks. Three checks sit on top. The two grade checks treat
 * a null or non-positive grade as absent, and isSingleCourse treats any non-empty course_id as
 * marking a single course.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;

public class SkuDetailBean extends BusinessBean {

    private List<PictureBean> thumbnail_pics;

    private String product_id;

    /**
     * 短标题
     */
    private String short_title;

    /**
     * 简介
     */
    private String brief;

    /**
     * 标题
     */
    private String title;

    /**
     * 最低价格
     */
    private float buy_lowest_price;

    /**
     * 总销量
     */
    private int sale_count;

    /**
     * 课程id
     */
    private String course_id;

    private String product_url;

    /**
     * 目录信息
     */
    private String catalog_rich_text_url;

    /**
     * 商品id
     */
    private String goods_id;

    private String richtext_gift_url;

    /**
     * The grades are boxed, so an absent grade stays null instead of becoming 0. The checks below
     * treat null and 0 alike, and nothing here compares min_grade with max_grade.
     */
    private Integer max_grade;

    private Integer min_grade;

    public List<PictureBean> getThumbnail_pics() {
        return thumbnail_pics;
    }

    public void setThumbnail_pics(List<PictureBean> thumbnail_pics) {
        this.thumbnail_pics = thumbnail_pics;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getShort_title() {
        return short_title;
    }

    public void setShort_title(String short_title) {
        this.short_title = short_title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The price is a float that defaults to 0 when absent, so 0 cannot be told apart from a
     * missing price here.
     */
    public float getBuy_lowest_price() {
        return buy_lowest_price;
    }

    public void setBuy_lowest_price(float buy_lowest_price) {
        this.buy_lowest_price = buy_lowest_price;
    }

    public int getSale_count() {
        return sale_count;
    }

    public void setSale_count(int sale_count) {
        this.sale_count = sale_count;
    }

    public String getRichtext_gift_url() {
        return richtext_gift_url;
    }

    public void setRichtext_gift_url(String richtext_gift_url) {
        this.richtext_gift_url = richtext_gift_url;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getProduct_url() {
        return product_url;
    }

    public void setProduct_url(String product_url) {
        this.product_url = product_url;
    }

    public String getCatalog_rich_text_url() {
        return catalog_rich_text_url;
    }

    public void setCatalog_rich_text_url(String catalog_rich_text_url) {
        this.catalog_rich_text_url = catalog_rich_text_url;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public Integer getMax_grade() {
        return max_grade;
    }

    public void setMax_grade(Integer max_grade) {
        this.max_grade = max_grade;
    }

    public Integer getMin_grade() {
        return min_grade;
    }

    public void setMin_grade(Integer min_grade) {
        this.min_grade = min_grade;
    }

    /**
     * The null test runs first, so the unboxing in min_grade > 0 never sees null. For example,
     * null gives false, 0 gives false and 3 gives true.
     */
    public boolean isLegalMinGrade() {
        return min_grade != null && min_grade > 0;
    }

    /**
     * Applies the same rule to max_grade; a negative grade such as -1 is also rejected.
     */
    public boolean isLegalMaxGrade() {
        return max_grade != null && max_grade > 0;
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty, so only a course_id with at least one
     * character makes this true.
     */
    public boolean isSingleCourse() {
        return !TextUtils.isEmpty(course_id);
    }

}
