/*
 * One popular search word and whether it is pinned, where only a top of "1" counts as pinned.
 */
package com.zenrelin.ahaschool.business.bean;

import android.text.TextUtils;

public class SearchWordPopularBean extends BusinessBean {
    //是否置顶（0-否，1-是）
    public String top;
    public String keyword;

    public boolean isTop() {
        return TextUtils.equals(top, "1");
    }

}
