/*
 * Page identifiers reported by the analytics base classes; the TA page name defaults to empty.
 */
package com.zenrelin.ahaschool.base;

public interface PageAnalyticsTracker {

    /**
     * 获取页面对应的唯一变量标识
     */
    String getPageVariable();

    default String getTaPageName(){
        return "";
    }

    /**
     * 获取页面模块对应的唯一变量标识
     */
    String getModuleVariable();
}
