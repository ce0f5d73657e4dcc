/*
 * Holds a category id and name. isPblGameCategory is true only when id is exactly the string "4";
 * TextUtils.equals gives false for a null id.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class PblCourseCategoryDetailBean extends BusinessBean {

    public String id;

    public String name;

    public boolean isPblGameCategory() {
        return TextUtils.equals(id, "4");
    }
}
