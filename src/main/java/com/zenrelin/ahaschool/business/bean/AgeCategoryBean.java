/*
 * An age bracket for course filtering, with optional inclusive min and max bounds that
 * CourseConfigBean.getAgeCategoryByAge matches against.
 */
package com.zenrelin.ahaschool.business.bean;

import android.text.TextUtils;

public class AgeCategoryBean extends BusinessBean {

    /**
     * Id of the synthetic total entry that CourseConfigBean.getAgeLabelList puts first.
     */
    public static final String TOTAL_AGE_CATEGORY_ID = "0";

    public String name;
    public String id;
    public Integer min;
    public Integer max;

    public AgeCategoryBean() {
    }

    public AgeCategoryBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    /**
     * Maps ids "2" to "7" to fixed suffixes; for example, id "3" gives "4_6". Any other id,
     * including null and TOTAL_AGE_CATEGORY_ID, gives the empty string.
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
