/*
 * Describes a product's purchase button: its type, prices, ids, popup texts and images, delivery
 * type and coupon flag, plus a nested Config with display values. Most accessors read or write one
 * field without checks. Two derived checks combine fields: isNeedAddress reads delivery_type, and
 * canUseCoupon reads button_type and act_coupon. Numbers default to 0 and strings to null when
 * absent, and both checks treat those defaults as ordinary values.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class PurchaseButtonBean extends BusinessBean {

    /**
     * These codes are matched against button_type, and only BUTTON_TYPE_MEMBERSHIP is read within
     * this class, by canUseCoupon. A button_type left at its default 0 matches none of them.
     */
    public static final int BUTTON_TYPE_STUDY = 1;
    public static final int BUTTON_TYPE_SINGLE_BUY = 2;
    public static final int BUTTON_TYPE_MEMBERSHIP = 3;
    public static final int BUTTON_TYPE_SOLD_OUT = 4;
    private String free_icon;
    private String vertical_popup;
    private String horizontal_popup;
    private String horizontal_popup_img;
    private String horizontal_popup_forward_url;
    private int delivery_type;
    private boolean is_need_confirm_pay;
    private String option_id;
    private String product_id;
    private String leaning_url;
    /**
     * Prices are floats, so a value such as 0.1 is not held exactly; showing or summing prices
     * needs rounding.
     */
    private float member_price;
    private int category;
    private float buy_lowest_price;
    private int button_type;
    private String title;
    private String angle_text;
    private String act_coupon;

    public int getButton_type() {
        return button_type;
    }

    public void setButton_type(int button_type) {
        this.button_type = button_type;
    }

    public float getBuy_lowest_price() {
        return buy_lowest_price;
    }

    public void setBuy_lowest_price(float buy_lowest_price) {
        this.buy_lowest_price = buy_lowest_price;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getLeaning_url() {
        return leaning_url;
    }

    public void setLeaning_url(String leaning_url) {
        this.leaning_url = leaning_url;
    }

    public float getMember_price() {
        return member_price;
    }

    public void setMember_price(float member_price) {
        this.member_price = member_price;
    }

    public String getOption_id() {
        return option_id;
    }

    public void setOption_id(String option_id) {
        this.option_id = option_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getAct_coupon() {
        return act_coupon;
    }

    public void setAct_coupon(String act_coupon) {
        this.act_coupon = act_coupon;
    }

    public boolean isIs_need_confirm_pay() {
        return is_need_confirm_pay;
    }

    public void setIs_need_confirm_pay(boolean is_need_confirm_pay) {
        this.is_need_confirm_pay = is_need_confirm_pay;
    }

    public int getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(int delivery_type) {
        this.delivery_type = delivery_type;
    }

    public String getHorizontal_popup() {
        return horizontal_popup;
    }

    public void setHorizontal_popup(String horizontal_popup) {
        this.horizontal_popup = horizontal_popup;
    }

    public void setVertical_popup(String vertical_popup) {
        this.vertical_popup = vertical_popup;
    }

    public String getVertical_popup() {
        return vertical_popup;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAngle_text() {
        return angle_text;
    }

    public void setAngle_text(String angle_text) {
        this.angle_text = angle_text;
    }

    public String getFree_icon() {
        return free_icon;
    }

    /**
     * True for every delivery_type except 3, including the default 0 when no type was set. For
     * example, delivery_type 1 gives true and 3 gives false.
     */
    public boolean isNeedAddress() {
        return delivery_type != 3;
    }

    /**
     * True when button_type equals BUTTON_TYPE_MEMBERSHIP (3) whatever act_coupon holds, or when
     * act_coupon is exactly the string "1". TextUtils.equals gives false for a null act_coupon, so
     * button_type 2 with a null coupon gives false.
     */
    public boolean canUseCoupon() {
        return button_type == BUTTON_TYPE_MEMBERSHIP || TextUtils.equals(act_coupon, "1");
    }


    public void setFree_icon(String free_icon) {
        this.free_icon = free_icon;
    }

    public String getHorizontal_popup_img() {
        return horizontal_popup_img;
    }

    public void setHorizontal_popup_img(String horizontal_popup_img) {
        this.horizontal_popup_img = horizontal_popup_img;
    }

    public String getHorizontal_popup_forward_url() {
        return horizontal_popup_forward_url;
    }

    public void setHorizontal_popup_forward_url(String horizontal_popup_forward_url) {
        this.horizontal_popup_forward_url = horizontal_popup_forward_url;
    }

    /**
     * config has no accessors and is null unless assigned, so readers must check it before use.
     */
    public Config config;

    /**
     * Config is an inner class, not a static one, so creating it in Java code needs an enclosing
     * PurchaseButtonBean instance. Its four strings are display values with no checks.
     */
    public class Config extends BusinessBean {
        public String sku_bg_img;
        public String try_watch_popup_closed;
        public String try_watch_popup_unclosed;
        public String sku_font_color;
    }

}
