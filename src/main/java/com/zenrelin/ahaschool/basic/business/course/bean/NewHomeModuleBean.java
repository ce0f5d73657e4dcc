/*
 * Describes one home module: its id, title and redirect URL, the display content, and integer type
 * and position codes.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * 新首页模块
 */
public class NewHomeModuleBean extends BusinessBean {

    public String id;
    public String title;
    public String redirect_url;
    public NewHomeModuleSubjectBean display;
    public int type;//显示类型
    public int position;//位置

}
