/*
 * One interest tag with its user count; it counts as selected only when label_status equals 1.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class InterestLabelBean extends BusinessBean {

    public String label_name; //标签名字
    public Integer label_status;//标签状态（1：选中）
    public Integer num; //标签人数


    //标签是否选中
    public boolean isLabelSelect(){
        return ObjectUtil.equals(label_status, 1);
    }
}
