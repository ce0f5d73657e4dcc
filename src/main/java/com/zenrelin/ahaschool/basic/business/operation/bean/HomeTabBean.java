/*
 * Plain data holder for one home-page tab; isShowVip returns show_vip unchanged, so the field and
 * the getter always give the same flag.
 */
package com.zenrelin.ahaschool.basic.business.operation.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * A tab or button of the home page: its name, its picture and the page it opens.
 */
public class HomeTabBean extends BusinessBean {
    public String name;
    public String light_pic;
    public String forward_url;
    public boolean show_vip;

    /**
     * Whether the home page shows this as its VIP button.
     */
    public boolean isShowVip() {
        return show_vip;
    }
}
