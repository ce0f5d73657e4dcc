/*
 * A single search keyword with a top tag.
 */
package com.zenrelin.ahaschool.basic.business.operation.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * @desc 搜索词
 */

public class SearchWordPopularBean extends BusinessBean {

    public String keyword; // 搜索词
    public String top; // 标签，1：热，其他：无

    /**
     * Gives true only when top is "1", so a null top gives false.
     */
    public boolean isTop(){
        return TextUtils.equals(top, "1");
    }
}
