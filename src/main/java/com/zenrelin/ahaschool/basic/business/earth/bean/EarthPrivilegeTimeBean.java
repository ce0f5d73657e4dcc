/*
 * Carries a single integer count of added days, read and written through a getter and setter pair.
 */
package com.zenrelin.ahaschool.basic.business.earth.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class EarthPrivilegeTimeBean extends BusinessBean {
    private int added_days;

    public int getAdded_days() {
        return added_days;
    }

    public void setAdded_days(int added_days) {
        this.added_days = added_days;
    }
}
