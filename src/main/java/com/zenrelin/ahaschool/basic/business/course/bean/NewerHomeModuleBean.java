/*
 * Pairs a module's id and title with an int style and a NewerHomeModuleInfoBean display. style is
 * 0 and the other fields are null until set.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * A module of a home page column: its style picks the module's view, its display holds the content.
 */
public class NewerHomeModuleBean extends BusinessBean {

    private String id;
    private String title;
    /**
     * An int that defaults to 0, so a style that is never set reads as 0 rather than failing.
     */
    private int style; //模块样式
    private String columnName; //所在栏目名称，本地设置
    private NewerHomeModuleInfoBean display;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public NewerHomeModuleInfoBean getDisplay() {
        return display;
    }

    public void setDisplay(NewerHomeModuleInfoBean display) {
        this.display = display;
    }
}
