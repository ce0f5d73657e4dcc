package com.zenrelin.ahaschool.basic.business.earth.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * 举报选项 from the earth basic config; nothing reads its fields yet.
 */
public class ReportBean extends BusinessBean {
}
