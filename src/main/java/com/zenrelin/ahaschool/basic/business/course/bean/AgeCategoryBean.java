/*
 * Age-range category that extends CategoryBean with inclusive min and max bounds and maps known
 * ids to fixed suffix strings. BasicDataConfigBean reads these bounds to pick the category for a
 * given age, and treats TOTAL_AGE_CATEGORY_ID as the catch-all entry.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import android.text.TextUtils;

public class AgeCategoryBean extends CategoryBean {

    public static final String TOTAL_AGE_CATEGORY_ID = "1";

    public Integer max;
    public Integer min;

    public AgeCategoryBean() {
    }

    /**
     * Takes name first and id second, the same order as CategoryBean's constructor.
     */
    public AgeCategoryBean(String name, String id) {
        super(name, id);
    }

    /**
     * Looks up the id against six fixed ids through the null-safe TextUtils.equals; for example id
     * "3" yields "4_6". The total id "1", a null id or any other id falls through to an empty
     * string.
     */
    public String getSuffix() {
        if (TextUtils.equals(id, "2")) {
            return "Before3";
        } else if (TextUtils.equals(id, "3")) {
            return "4_6";
        } else if (TextUtils.equals(id, "4")) {
            return "7_8";
        } else if (TextUtils.equals(id, "5")) {
            return "9_10";
        } else if (TextUtils.equals(id, "6")) {
            return "11_12";
        } else if (TextUtils.equals(id, "7")) {
            return "13";
        }
        return "";
    }
}
