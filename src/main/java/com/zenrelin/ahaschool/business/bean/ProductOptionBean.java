/*
 * One product option identified by its option id.
 */
package com.zenrelin.ahaschool.business.bean;

public class ProductOptionBean extends BusinessBean {
    public String option_id; //规格名
}
