/*
 * Holds a single is_join flag, false unless set.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class StateInSchoolbagBean extends BusinessBean {

    public boolean is_join;
}
