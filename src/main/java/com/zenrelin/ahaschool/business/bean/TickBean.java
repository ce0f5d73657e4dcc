/*
 * A marker at a progress position, identified by id and carrying a checked flag.
 */
package com.zenrelin.ahaschool.business.bean;

public class TickBean extends BusinessBean {
    public String id;
    public int progressLocation;
    public boolean checked;

    public TickBean() {}

    public TickBean(String id, int progressLocation, boolean checked) {
        this.id = id;
        this.progressLocation = progressLocation;
        this.checked = checked;
    }
}
