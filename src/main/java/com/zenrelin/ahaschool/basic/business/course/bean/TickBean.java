/*
 * Pairs an id with a progress position and a checked flag. The full constructor sets all three,
 * while the empty one leaves null, 0 and false.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class TickBean extends BusinessBean {

    public String id;

    public int progressLocation;

    public boolean checked;

    public TickBean() {

    }

    public TickBean(String id, int progressLocation, boolean checked) {
        this.id = id;
        this.progressLocation = progressLocation;
        this.checked = checked;
    }
}
