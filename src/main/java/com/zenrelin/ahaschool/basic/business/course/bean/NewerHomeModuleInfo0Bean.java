/*
 * Declares no fields or methods of its own, so everything it has comes from BusinessBean.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class NewerHomeModuleInfo0Bean extends BusinessBean {
}
