/*
 * One payment option. The type-only constructor leaves enable null, so such an entry reports
 * disabled until enable is set to "1".
 */
package com.zenrelin.ahaschool.business.bean;

import android.text.TextUtils;

public class PaymentWayBean extends BusinessBean {

    public String type; //支付类型
    public String enable; //是否可用
    public String name; //支付名称

    public PaymentWayBean(String type) {
        this.type = type;
    }

    public PaymentWayBean(){

    }

    public boolean isEnable(){
        return TextUtils.equals(enable, "1");
    }
}
