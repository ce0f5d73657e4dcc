/*
 * Holds one currency history record: its source, the amount added and the creation time, kept as
 * the server's raw string.
 */
package com.zenrelin.ahaschool.basic.business.earth.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class CurrencyRecordBean extends BusinessBean {

    /**
     * 来源
     */
    public String source;

    /**
     * 增加的元素地球币数量
     */
    public int aec;

    /**
     * 创建时间
     */
    public String created_at;

}
