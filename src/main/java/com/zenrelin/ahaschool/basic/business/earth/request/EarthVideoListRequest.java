/*
 * Request with five optional fields behind getters and setters. Each uses a wrapper type or
 * String, so an unset field stays null rather than 0.
 */
package com.zenrelin.ahaschool.basic.business.earth.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class EarthVideoListRequest extends BusinessRequest {
    /**
     * Integer rather than int lets a caller leave this out: null can stand for not given, distinct
     * from a real 0.
     */
    private Integer parameter_type;
    private Integer diglist_id;
    private String label;
    private Integer poiv_id;
    private Integer level;

    public Integer getParameter_type() {
        return parameter_type;
    }

    public void setParameter_type(Integer parameter_type) {
        this.parameter_type = parameter_type;
    }

    public Integer getDiglist_id() {
        return diglist_id;
    }

    public void setDiglist_id(Integer diglist_id) {
        this.diglist_id = diglist_id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getPoiv_id() {
        return poiv_id;
    }

    public void setPoiv_id(Integer poiv_id) {
        this.poiv_id = poiv_id;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }
}
