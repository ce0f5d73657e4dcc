package com.zenrelin.ahaschool.basic.business.earth.bean.order;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * 获得的权益; nothing reads its fields yet.
 */
public class PrivilegeGainedBean extends BusinessBean {
}
