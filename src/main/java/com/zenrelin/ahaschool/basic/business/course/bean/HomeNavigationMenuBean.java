/*
 * Holds one home navigation menu entry as plain fields with getters and setters. The only logic is
 * in isSchoolBag and isSingleImg, which test special_type against 1 and 2, so at most one of them
 * is true for any instance.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class HomeNavigationMenuBean extends BusinessBean {

    private String id;
    private String background_color;
    private String icon;
    /**
     * A primitive int that defaults to 0 when unset, and then neither isSchoolBag nor isSingleImg
     * is true.
     */
    private int special_type;
    private String icon_color;
    private String name;
    private String guide_audio_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBackground_color() {
        return background_color;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getSpecial_type() {
        return special_type;
    }

    public void setSpecial_type(int special_type) {
        this.special_type = special_type;
    }

    public void setIcon_color(String icon_color) {
        this.icon_color = icon_color;
    }

    public String getIcon_color() {
        return icon_color;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * True only for special_type 1. For example, a value of 2 makes this false and isSingleImg
     * true.
     */
    public boolean isSchoolBag() {
        return special_type == 1;
    }

    public boolean isSingleImg() {
        return special_type == 2;
    }

    public void setGuide_audio_url(String guide_audio_url) {
        this.guide_audio_url = guide_audio_url;
    }

    public String getGuide_audio_url() {
        return guide_audio_url;
    }
}
