/*
 * Holds one flag, recent_one_hour_add, from a schoolbag status check.
 */
package com.zenrelin.ahaschool.basic.business.operation.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class CheckSchoolbagStatusBean extends BusinessBean {

    public boolean recent_one_hour_add;

}
