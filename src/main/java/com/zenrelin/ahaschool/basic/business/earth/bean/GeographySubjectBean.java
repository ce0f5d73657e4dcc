/*
 * Holds one geography subject as a nullable Integer id and a name; GeographyCourseDetailBean lists
 * these as its child modules.
 */
package com.zenrelin.ahaschool.basic.business.earth.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class GeographySubjectBean extends BusinessBean {
    /**
     * 地理学科id
     */
    public Integer id;

    /**
     * 地理学科名称
     */
    public String name;
}
