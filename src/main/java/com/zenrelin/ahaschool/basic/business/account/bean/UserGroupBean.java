/*
 * Describes a user's group: learning time, progress, count, expiry date and a permission flag.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class UserGroupBean extends BusinessBean {

    public String group_permission;
    public long sum_learn_time;
    public float learn_progress;
    public int learn_num;
    public String expire_date;

    public boolean hasGroupPermission() {
        // TextUtils.equals accepts null, so a missing group_permission gives false, and only the
        // exact string "1" grants permission.
        return TextUtils.equals(group_permission, "1");
    }
}
