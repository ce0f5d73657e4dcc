/*
 * One sort option for a dropdown, pairing a label with its submitted value.
 */
package com.zenrelin.ahaschool.business.bean;

public class CourseSortBean extends BusinessBean {

    //参数名称
    public String name;
    //下拉时的取值
    public String value;
}
