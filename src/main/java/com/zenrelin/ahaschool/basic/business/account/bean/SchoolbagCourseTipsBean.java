/*
 * Holds only the title text of a schoolbag course tip.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class SchoolbagCourseTipsBean extends BusinessBean {
    public String title;
}
