/*
 * Describes one payment option with a type, a display name and a string enable flag.
 */
package com.zenrelin.ahaschool.basic.business.order.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class PaymentWayBean extends BusinessBean {

    public String type;//支付类型
    public String name;//支付方式名称
    public String enable;//1表示可用0不可用
    public PaymentWayBean() {

    }

    public PaymentWayBean(String type) {
        this.type = type;
    }

    //是否可用
    public boolean isEnable() {
        // Only "1" counts as enabled; a null flag or any other value gives false.
        return TextUtils.equals(enable, "1");
    }
}
