/*
 * Carries one privilege update entry as three plain strings (id, type and content), with no logic
 * of its own.
 */
package com.zenrelin.ahaschool.basic.business.earth.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class EarthPrivilegeUpdateBean extends BusinessBean {

    public String id;

    public String type;

    public String content;
}
